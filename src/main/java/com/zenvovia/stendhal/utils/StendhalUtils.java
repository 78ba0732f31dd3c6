/*
 * Holds the constants shared by the editors' buttons, and the JSON helpers that StendhalBook and
 * StendhalSign use to keep one NAME.json file per saved entry in a folder.
 */
package com.zenvovia.stendhal.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.TreeMap;

public class StendhalUtils {
    /**
     * The tests expect it after the editor headers, as in "Book Editor §81.0.0".
     */
    public static final String version = "1.0.0";

    /**
     * Symbols that the game's font draws. More than 28, so every symbol row pages three times.
     */
    public static final String[] symbolsList = {
            "❤", "★", "☆", "☀", "☁", "☂", "☃", "⚡", "❄", "♠", "♣", "♥", "♦", "♪",
            "♫", "♩", "♬", "✔", "✘", "✎", "✉", "☎", "☺", "☹", "⚔", "⚑", "⚐", "⌛",
            "←", "↑", "→", "↓", "↔", "↕", "☠", "☢", "☣", "☯", "☮", "✿"
    };

    /**
     * Sixteen entries: the section sign followed by 0 to 9, then a to f.
     */
    public static final String[] colorsList = {
            "§0", "§1", "§2", "§3", "§4", "§5", "§6", "§7", "§8", "§9", "§a", "§b", "§c", "§d", "§e", "§f"
    };

    /**
     * Pretty printing puts each page or line of a saved file on its own line.
     */
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    /**
     * Every NAME.json in a folder of the game directory, by NAME.
     */
    static Map<String, JsonElement> readJsonFiles(Path folder) {
        // A TreeMap gives the callers name order; a missing folder yields an empty map rather than
        // an error.
        Map<String, JsonElement> files = new TreeMap<>();
        if (!Files.isDirectory(folder)) {
            return files;
        }
        try (DirectoryStream<Path> paths = Files.newDirectoryStream(folder, "*.json")) {
            for (Path path : paths) {
                try (Reader reader = Files.newBufferedReader(path)) {
                    String name = path.getFileName().toString();
                    // Strips the five-character .json suffix, so saga.json becomes saga.
                    files.put(name.substring(0, name.length() - ".json".length()), GSON.fromJson(reader, JsonElement.class));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return files;
    }

    /**
     * Writes NAME.json in a folder of the game directory, over any file of that name.
     */
    static void writeJsonFile(Path folder, String name, JsonElement json) {
        try {
            // The folder is created on the first save, so any read before a save finds no folder.
            Files.createDirectories(folder);
            try (Writer writer = Files.newBufferedWriter(folder.resolve(name + ".json"))) {
                GSON.toJson(json, writer);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
