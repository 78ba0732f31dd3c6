/*
 * Serves the mod's settings from one shared instance, layering config/stendhal.properties over
 * three built-in defaults; every value comes back as a String.
 */
package com.zenvovia.stendhal.utils;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

/**
 * The settings in config/stendhal.properties of the game directory.
 */
public class StendhalConfig {
    private static final StendhalConfig INSTANCE = new StendhalConfig();
    private static final Path FILE = Path.of("config", "stendhal.properties");
    private final Properties defaults = new Properties();

    private StendhalConfig() {
        defaults.setProperty("chatutils.symbols.toggle", "true");
        defaults.setProperty("chatutils.symbols.amount", "14");
        defaults.setProperty("chatutils.symbols.position", "right");
    }

    public static StendhalConfig getInstance() {
        return INSTANCE;
    }

    /**
     * Reads the file on each call, so an edit shows on the next screen. A missing file is written
     * with the defaults, and a key missing from the file reads as its default.
     */
    public String getValue(String key) {
        try {
            if (!Files.exists(FILE)) {
                Files.createDirectories(FILE.getParent());
                try (Writer writer = Files.newBufferedWriter(FILE)) {
                    defaults.store(writer, "Stendhal");
                }
            }
            // Built over the defaults, so getProperty falls back to them: a file holding only
            // chatutils.symbols.amount=5 gives "5" for that key and "true" for
            // chatutils.symbols.toggle, and a key found in neither gives null.
            Properties properties = new Properties(defaults);
            try (Reader reader = Files.newBufferedReader(FILE)) {
                properties.load(reader);
            }
            return properties.getProperty(key);
        } catch (IOException e) {
            // Any read or write failure, including failing to create the folder, reaches the
            // caller unchecked.
            throw new UncheckedIOException(e);
        }
    }
}
