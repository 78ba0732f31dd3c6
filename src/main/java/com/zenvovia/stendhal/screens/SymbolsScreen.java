/*
 * Shows a GuiDescription, such as a SymbolsGUI, as a CottonClientScreen and adds nothing of its
 * own.
 */
package com.zenvovia.stendhal.screens;

import io.github.cottonmc.cotton.gui.GuiDescription;
import io.github.cottonmc.cotton.gui.client.CottonClientScreen;

public class SymbolsScreen extends CottonClientScreen {
    public SymbolsScreen(GuiDescription description) {
        super(description);
    }
}
