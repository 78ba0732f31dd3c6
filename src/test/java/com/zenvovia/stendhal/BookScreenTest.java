/*
 * Checks the tools on signed books and lecterns: button positions, Go to Page, Search, export, and
 * the lectern layout with and without spectator mode.
 */
package com.zenvovia.stendhal;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.zenvovia.stendhal.utils.StendhalBook;

import java.util.List;

import net.minecraft.class_310;

import org.junit.jupiter.api.Test;

class BookScreenTest extends StendhalTest {
    @Test
    void signedBookToolsGoToSearchAndExport() {
        String out = run("open signed apple|b|Apple pie|c|an apple");
        assertShows(out, "Signed Book Tools §81.0.0", "\"Export Book\" x=327 y=194", "\"Done\" x=327 y=218");
        assertShows(run("key 258", "key 259", "type 2", "click Go to Page"), "page 2 of 5");
        // Search ignores case and starts after the current page, so from page 2, APPLE finds Apple
        // pie on page 3.
        assertShows(run("key 258", "type APPLE", "click Search"), "page 3 of 5");
        run("click Export Book", "type signed", "click Save");
        assertEquals(List.of("apple", "b", "Apple pie", "c", "an apple"), StendhalBook.getBooks().get(0).getPages());
    }

    @Test
    void goToPageIgnoresBadNumbersAndSearchDoesNotWrap() {
        run("open signed apple|b|Apple pie", "key 258", "key 259", "type 2", "click Go to Page");
        for (String bad : List.of("0", "9", "x")) {
            // 0 and 9 fall outside pages 1 to 3 and x is not a number, so each leaves page 2 in
            // view.
            assertShows(run("key 259", "type " + bad, "click Go to Page"), "page 2 of 3");
        }
        assertShows(run("key 258", "type apple", "click Search"), "page 3 of 3");
        // No page after page 3 holds apple, and the search does not wrap back to page 1.
        assertShows(run("click Search"), "page 3 of 3");
    }

    @Test
    void lecternMovesExportDownUnlessSpectator() {
        assertShows(run("open lectern a|b"), "\"Export Book\" x=327 y=218");
        class_310.method_1551().field_1724.spectator = true;
        assertShows(run("open lectern a|b"), "\"Export Book\" x=327 y=194");
    }
}
