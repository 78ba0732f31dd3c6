/*
 * Checks the chat symbol row: inserting, paging and opening the browser, writing the default
 * config, and the effect of each setting.
 */
package com.zenvovia.stendhal;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

class ChatScreenTest extends StendhalTest {
    @Test
    void symbolRowInsertsPagesAndBrowses() {
        assertShows(run("open chat hi"), "\"★\" x=604 y=454", "\"§c▶§r\" x=812");
        assertShows(run("click ★"), "field \"hi★\"");
        // Slots are 16 apart: ★ at 604 puts the first slot at 588, where page two starts with ♫,
        // and ▶ follows fourteen slots later at 588 + 224 = 812.
        assertShows(run("click ▶"), "\"♫\" x=588");
        assertShows(run("click ↑"), "screen SymbolsScreen");
        assertShows(run("click ✿"), "field \"hi★✿\"");
    }

    @Test
    void missingConfigIsWrittenWithItsDefaults() throws IOException {
        run("open chat");
        assertShows(Files.readString(Path.of("config/stendhal.properties")),
                "chatutils.symbols.toggle=true", "chatutils.symbols.amount=14", "chatutils.symbols.position=right");
    }

    @Test
    void settingsPlaceSizeAndToggleTheRow() throws IOException {
        Files.createDirectories(Path.of("config"));
        Files.writeString(Path.of("config/stendhal.properties"), "chatutils.symbols.amount=5\nchatutils.symbols.position=left\n");
        assertShows(run("open chat"), "\"❤\" x=32", "\"§c▶§r\" x=112");
        String out = run("click ▶", "click ▶", "click ▶", "click ▶", "click ▶", "click ▶", "click ▶");
        // Five per page makes eight pages for 40 symbols, so seven clicks reach the last page, ✿
        // included, with no ▶; ◀ sits one slot left of ❤, at 16.
        assertShows(out, "\"✿\"", "\"§c◀§r\" x=16");
        assertHides(out, "▶");
        Files.writeString(Path.of("config/stendhal.properties"), "chatutils.symbols.amount=0\nchatutils.symbols.position=center\n");
        out = run("open chat");
        assertShows(out, "\"❤\" x=121", "\"✿\"");
        assertHides(out, "▶");
        Files.writeString(Path.of("config/stendhal.properties"), "chatutils.symbols.toggle=false\n");
        assertHides(run("open chat"), "button");
    }
}
