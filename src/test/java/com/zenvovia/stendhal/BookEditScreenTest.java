/*
 * Drives the book editor through StendhalTest's text commands and checks the output for the
 * whole-book tools, saving and loading, page tools, formatting codes, the symbol row and the
 * display.
 */
package com.zenvovia.stendhal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.class_310;

import org.junit.jupiter.api.Test;

class BookEditScreenTest extends StendhalTest {
    @Test
    void importBookReplacesThePagesWithASavedBook() throws IOException {
        // With no books folder, Import Book is inactive; once saga.json exists, picking Saga
        // brings the editor back with the saved pages.
        assertShows(run("open book x"), "\"Import Book\" x=4 y=16 inactive");
        Files.createDirectories(Path.of("config/stendhal/books"));
        Files.writeString(Path.of("config/stendhal/books/saga.json"), "{\"title\": \"Saga\", \"author\": \"\", \"pages\": [\"one\", \"two\"]}");
        run("open book x", "click Import Book");
        assertShows(run("click Saga"), "screen class_473", "page 2 of 2: [one, two]");
    }

    @Test
    void exportBookSavesThePagesUnderAName() throws IOException {
        run("open book a|b", "click Export Book", "type mine");
        // Saving returns to the editor with its pages unchanged and writes mine.json with the
        // typed name as its title.
        assertShows(run("click Save"), "screen class_473", "page 1 of 2: [a, b]");
        assertShows(Files.readString(Path.of("config/stendhal/books/mine.json")), "\"title\": \"mine\"", "\"a\",", "\"b\"");
    }

    @Test
    void exportWithAnEmptyNameOrCancelSavesNothing() {
        run("open book a", "click Export Book");
        assertShows(run("click Save"), "screen ExportBookScreen");
        assertShows(run("type mine", "click Cancel"), "screen class_473");
        // The books folder appears only on a real save, so its absence shows that neither path
        // wrote anything.
        assertFalse(Files.exists(Path.of("config/stendhal/books")));
    }

    @Test
    void wholeBookToolsClearCopyAndPaste() {
        assertShows(run("open book a|b|c", "click Clear Book"), "page 1 of 1: []");
        assertShows(run("open book a|b|c", "click Copy Book"), "no screen");
        // The copy survives opening another book, so x|y is replaced by a, b and c.
        assertShows(run("open book x|y", "click Paste Book"), "[a, b, c]");
    }

    @Test
    void pasteBookIsConsumedOnce() {
        run("open book a|b", "click Copy Book", "open book x", "click Paste Book", "click Clear Book");
        // After one paste the copy is gone, so a second paste leaves the cleared page blank.
        assertShows(run("click Paste Book"), "page 1 of 1: []");
    }

    @Test
    void pageToolsEditTheCurrentPage() {
        run("open book ab|cd", "click Copy Page");
        assertEquals("ab", class_310.method_1551().field_1774.clipboard);
        // Copy Page also fills the system clipboard; Add Page inserts a blank page after the
        // current one and moves to it.
        assertShows(run("click Add Page"), "page 2 of 3: [ab, , cd]");
        assertShows(run("click Paste Page"), "[ab, ab, cd]");
        assertShows(run("click Clear Page", "click §4⬛"), "[ab, §4, cd]");
        class_310.method_1551().field_1774.clipboard = "zz";
        assertShows(run("click Paste Clipboard"), "[ab, §4zz, cd]");
        assertShows(run("click Remove Page"), "page 2 of 2: [ab, cd]");
    }

    @Test
    void removePageBlanksTheOnlyPageAndStepsBackFromTheLast() {
        assertShows(run("open book a", "click Remove Page"), "page 1 of 1: []");
        // Removing the only page blanks it, and removing page 2 of 2 leaves page 1 in view.
        assertShows(run("open book a|b", "click >", "click Remove Page"), "page 1 of 1: [a]");
    }

    @Test
    void formattingInsertsCodesAndCleanAllStripsThem() {
        run("open book", "type hi", "click §4⬛", "click B", "click I", "click U", "click S", "click O");
        // Each button appends its code at the cursor and Reset appends §r; Clean All then strips
        // every code.
        assertShows(run("click Reset"), "[hi§4§l§o§n§m§k§r]");
        assertShows(run("click Clean All"), "page 1 of 1: [hi]");
    }

    @Test
    void formattingWrapsTheSelectionAndCleanAllKeepsThePages() {
        // With a selection from 1 to 3, the code goes before it and §r after it, so hello becomes
        // h§4el§rlo.
        assertShows(run("open book hello", "select 3 1", "click §4⬛"), "[h§4el§rlo]");
        assertShows(run("open book §la|§lb", "click Clean All"), "page 1 of 2: [a, §lb]");
        // Clean All cleans only the page in view, so page 2 keeps §lb until it is cleaned from
        // there.
        assertShows(run("click >", "click Clean All"), "page 2 of 2: [a, b]");
    }

    @Test
    void symbolRowInsertsPagesAndBrowses() {
        String out = run("open book", "click ❤🔥★");
        // The toggle replaces the §0⬛ buttons with the first fourteen symbols, ending at ♪; ▶ then
        // shows the next fourteen, starting at ♫.
        assertShows(out, "\"♪\"");
        assertHides(out, "§0⬛");
        run("click ★");
        out = run("click ▶");
        assertShows(out, "\"♫\"");
        assertHides(out, "\"♪\"");
        assertShows(run("click ↑"), "screen SymbolsScreen");
        assertShows(run("click ✿"), "[★✿]");
    }

    @Test
    void displayShowsHeaderCountTooltipsAndHidesToolsWhileSigning() {
        String out = run("open book", "type " + "x".repeat(257));
        // 257 characters show the count over the 256 limit, marked with §c.
        assertShows(out, "Book Editor §81.0.0", "\"§c257§r/256\"", "\"✉ §lSign\" x=781 y=160", "\"✘ §lDone\" x=704 y=160");
        assertShows(run("hover Copy Page"), "drawn \"Copies this page, also to the system clipboard.\"");
        assertHides(run("click Sign"), "Import Book", "⬛", "Clean All");
    }
}
