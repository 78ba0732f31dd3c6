/*
 * Reuses the generic pick list for signs: getSigns is read once when this list is built, and each
 * button shows the sign's file name.
 */
package com.zenvovia.stendhal.screens;

import com.zenvovia.stendhal.utils.StendhalSign;

import net.minecraft.class_2561;

/**
 * Lists the saved signs by name; picking one sets StendhalSign.importSign, which the sign
 * editor's next init applies.
 */
public class ImportSignGUI extends ImportBookGUI {
    public ImportSignGUI() {
        super("stendhal.importSign.title", StendhalSign.getSigns(), sign -> class_2561.method_30163(sign.getName()), sign -> StendhalSign.importSign = sign);
    }
}
