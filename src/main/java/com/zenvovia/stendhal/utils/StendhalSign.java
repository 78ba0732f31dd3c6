/*
 * Stores sign text as a JSON array of strings, one file per name. getSigns builds the objects
 * through the private constructor, saveSign writes them, and importSign carries a pick to the sign
 * editor.
 */
package com.zenvovia.stendhal.utils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.class_2561;

/**
 * A saved sign, and the saved signs in config/stendhal/signs.
 */
public class StendhalSign {
    private static final Path SIGNS = Path.of("config", "stendhal", "signs");
    /** The sign picked in the load screen, applied by the sign editor's next init. */
    public static StendhalSign importSign;
    private final String name;
    private final List<class_2561> signText = new ArrayList<>();

    private StendhalSign(String name, JsonArray lines) {
        this.name = name;
        // Each string becomes a class_2561 through method_30163, in the file's order.
        lines.forEach(line -> signText.add(class_2561.method_30163(line.getAsString())));
    }

    public String getName() {
        return name;
    }

    public List<class_2561> getSignText() {
        return signText;
    }

    /**
     * Every saved sign, sorted by name.
     */
    public static List<StendhalSign> getSigns() {
        List<StendhalSign> signs = new ArrayList<>();
        // readJsonFiles returns a TreeMap keyed by file name, so the list comes out sorted by name
        // with no sort here; each file must hold an array.
        for (Map.Entry<String, JsonElement> file : StendhalUtils.readJsonFiles(SIGNS).entrySet()) {
            signs.add(new StendhalSign(file.getKey(), file.getValue().getAsJsonArray()));
        }
        return signs;
    }

    public static void saveSign(String name, List<String> lines) {
        JsonArray json = new JsonArray();
        lines.forEach(json::add);
        StendhalUtils.writeJsonFile(SIGNS, name, json);
    }
}
