/*
 * Lays out StendhalUtils.symbolsList as buttons, ten to a row under a title, with Cancel below;
 * every button returns to StendhalClipboard.previousScreen.
 */
package com.zenvovia.stendhal.screens;

import com.zenvovia.stendhal.utils.StendhalClipboard;
import com.zenvovia.stendhal.utils.StendhalUtils;

import io.github.cottonmc.cotton.gui.client.LightweightGuiDescription;
import io.github.cottonmc.cotton.gui.widget.WButton;
import io.github.cottonmc.cotton.gui.widget.WGridPanel;
import io.github.cottonmc.cotton.gui.widget.WLabel;

import net.minecraft.class_2561;
import net.minecraft.class_310;

/**
 * A grid of every symbol. Picking one sets StendhalClipboard.symbol, which the next init of the
 * screen that opened this one inserts.
 */
public class SymbolsGUI extends LightweightGuiDescription {
    public SymbolsGUI() {
        WGridPanel root = new WGridPanel();
        setRootPanel(root);
        root.add(new WLabel(class_2561.method_43471("stendhal.symbols.title")), 0, 0);
        for (int i = 0; i < StendhalUtils.symbolsList.length; i++) {
            // The local copy gives each lambda its own symbol, since i changes and cannot be
            // captured.
            String symbol = StendhalUtils.symbolsList[i];
            root.add(new WButton(class_2561.method_30163(symbol)).setOnClick(() -> {
                StendhalClipboard.symbol = symbol;
                class_310.method_1551().method_1507(StendhalClipboard.previousScreen);
            }), i % 10, 1 + i / 10);
        }
        // Cells are column i % 10 and row 1 + i / 10, so index 39 lands at column 9, row 4; Cancel
        // on row 6 stays clear while the list holds at most 50 symbols.
        root.add(new WButton(class_2561.method_43471("stendhal.cancel")).setOnClick(() -> class_310.method_1551().method_1507(StendhalClipboard.previousScreen)), 0, 6, 10, 1);
    }
}
