/*
 * Gives every screen test a fresh start and small helpers: reset clears files and shared state
 * before each test, run feeds commands to Main.run, and the assertions search the printed text.
 */
package com.zenvovia.stendhal;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zenvovia.stendhal.utils.StendhalBook;
import com.zenvovia.stendhal.utils.StendhalClipboard;
import com.zenvovia.stendhal.utils.StendhalSign;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.stream.Stream;

import net.minecraft.class_310;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.BeforeEach;

/**
 * Works the screens as the start does, with the mixins applied by the loader agent, from a clean
 * state: no saved files, nothing copied, nothing pending.
 */
abstract class StendhalTest {
    @BeforeEach
    void reset() throws IOException {
        if (Files.exists(Path.of("config"))) {
            try (Stream<Path> paths = Files.walk(Path.of("config"))) {
                // Reverse order deletes the deepest paths first, so each folder is already empty
                // when its turn comes.
                paths.sorted(Comparator.reverseOrder()).forEach(path -> path.toFile().delete());
            }
        }
        // These statics outlive screens, so without this a copy or a pick made in one test would
        // leak into the next.
        StendhalClipboard.symbol = "";
        StendhalClipboard.previousScreen = null;
        StendhalClipboard.content = "";
        StendhalClipboard.chat = "";
        StendhalClipboard.sign.clear();
        StendhalBook.tempBook = null;
        StendhalBook.importBook = null;
        StendhalBook.copyBook = null;
        StendhalSign.importSign = null;
        class_310.method_1551().field_1774.clipboard = "";
        class_310.method_1551().field_1724.spectator = false;
        // Closes any open screen, so no test starts inside another test's screen.
        class_310.method_1551().method_1507(null);
    }

    /** Runs the start's commands and returns what the last one printed. */
    static String run(String... commands) {
        String out = "";
        for (String command : commands) {
            // Every command runs, but only the last output is kept, so the assertions see the
            // final command's screen.
            out = Main.run(command);
        }
        return out;
    }

    static void assertShows(String out, String... texts) {
        for (String text : texts) {
            // A plain substring test; the failure message prints the whole output.
            assertTrue(out.contains(text), "expected " + text + " in\n" + out);
        }
    }

    static void assertHides(String out, String... texts) {
        for (String text : texts) {
            assertFalse(out.contains(text), "did not expect " + text + " in\n" + out);
        }
    }
}
