/*
 * Holds one book's title, author and pages as the mod copies, imports and exports it.
 */
package com.zenvovia.stendhal.utils;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2561;

public class Book {
    private final class_2561 title;
    final class_2561 author;
    private final List<String> pages;

    /**
     * Keeps its own copy of the pages, so later edits of the list leave the book as it was.
     */
    public Book(class_2561 title, class_2561 author, List<String> pages) {
        this.title = title;
        this.author = author;
        this.pages = new ArrayList<>(pages);
    }

    public class_2561 getTitle() {
        return title;
    }

    public List<String> getPages() {
        // Returns the book's own list, so changes made to it change this book.
        return pages;
    }
}
