/*
 * Checks the sign editor's copy, paste, clear, save and load buttons, its symbol row and browser,
 * its space key, its header and its tooltips.
 */
package com.zenvovia.stendhal;

import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.class_310;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class SignEditScreenTest extends StendhalTest {
    @Test
    void copyPasteAndClearTheFourLines() {
        run("open sign a|b|c|d", "click Copy");
        assertShows(run("click Clear"), "row 0: [, , , ]");
        assertShows(run("click Paste"), "row 0: [a, b, c, d]");
    }

    @Test
    void saveAndLoadASign() {
        run("open sign a|b|c|d", "click Copy", "key 264", "type X", "click Save", "type mine");
        assertShows(run("click Save"), "screen class_498");
        // Paste shows bX, so Save copied the current lines before opening the name prompt; loading
        // mine gives them back in a fresh sign.
        assertShows(run("click Paste"), "[a, bX, c, d]");
        assertShows(run("open sign", "click Load", "click mine"), "row 0: [a, bX, c, d]");
    }

    @Test
    void pasteAndSaveDoNothingBeforeACopy() {
        run("open sign a|b|c|d");
        assertShows(run("click Paste"), "row 0: [a, b, c, d]");
        // Before any copy, Paste leaves the lines as they are and Save keeps the sign editor open.
        assertShows(run("click Save"), "screen class_498");
    }

    @Test
    void symbolRowBrowserSpaceKeyHeaderAndTooltips() {
        String out = run("open sign", "key 264", "click ★");
        assertShows(out, "Sign Editor §81.0.0", "row 1: [, ★, , ]");
        assertShows(run("click ▶"), "\"♫\"");
        run("click ↑");
        assertShows(run("click ✿"), "row 1: [, ★✿, , ]");
        // The editor reports the space key as handled.
        assertTrue(class_310.method_1551().field_1755.method_25404(GLFW.GLFW_KEY_SPACE, 0, 0));
        assertShows(run("hover Copy"), "drawn \"Copies the four lines.\"");
    }
}
