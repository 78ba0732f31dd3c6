package com.zenvovia.stendhal.utils;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_437;

/**
 * What the mod's screens hand each other.
 */
public class StendhalClipboard {
    /** The symbol picked in the symbol browser, "" when none is pending. */
    public static String symbol = "";
    /** The screen that the mod's screens return to. */
    public static class_437 previousScreen;
    /** The copied page. */
    public static String content = "";
    /** The last page that Clean All cleaned. */
    public static String page = "";
    /** The chat text kept while the symbol browser is open. */
    public static String chat = "";
    /** The copied sign lines. */
    public static List<String> sign = new ArrayList<>();
}
