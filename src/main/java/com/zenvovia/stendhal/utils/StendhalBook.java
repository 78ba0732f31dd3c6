/*
 * Keeps the books that screens pass along in static fields, and reads and writes saved books as
 * JSON objects with title, author and pages through StendhalUtils' file helpers.
 */
package com.zenvovia.stendhal.utils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.minecraft.class_2561;

/**
 * The books that the mod's screens hand each other, and the saved books in config/stendhal/books.
 */
public class StendhalBook {
    /**
     * Relative, so it resolves against the working directory.
     */
    private static final Path BOOKS = Path.of("config", "stendhal", "books");
    /** The book handed to the export screen. */
    public static Book tempBook;
    /** The book picked in the import screen, applied by the editor's next init. */
    public static Book importBook;
    /** The copied book. */
    public static Book copyBook;

    /**
     * Every saved book, sorted by title.
     */
    public static List<Book> getBooks() {
        List<Book> books = new ArrayList<>();
        for (JsonElement element : StendhalUtils.readJsonFiles(BOOKS).values()) {
            // Each file must hold an object with a pages array and with title and author strings.
            JsonObject json = element.getAsJsonObject();
            List<String> pages = new ArrayList<>();
            json.getAsJsonArray("pages").forEach(page -> pages.add(page.getAsString()));
            books.add(new Book(class_2561.method_30163(json.get("title").getAsString()), class_2561.method_30163(json.get("author").getAsString()), pages));
        }
        // The sort is stable and the files arrive in file-name order, so two books both titled
        // Saga, from a.json and b.json, stay in that order.
        books.sort(Comparator.comparing(book -> book.getTitle().getString()));
        return books;
    }

    /**
     * Saves the book's pages under the name, which becomes its title.
     */
    public static void saveBook(String name, Book book) {
        JsonObject json = new JsonObject();
        // The given name is stored, not the book's title: saving a book titled Saga as mine writes
        // mine.json with the title mine, over any earlier mine.json.
        json.addProperty("title", name);
        json.addProperty("author", book.author.getString());
        JsonArray pages = new JsonArray();
        book.getPages().forEach(pages::add);
        json.add("pages", pages);
        StendhalUtils.writeJsonFile(BOOKS, name, json);
    }
}
