/*
 * Shows a GuiDescription, such as an ImportBookGUI, as a CottonClientScreen and adds nothing of
 * its own.
 */
package com.zenvovia.stendhal.screens;

import io.github.cottonmc.cotton.gui.GuiDescription;
import io.github.cottonmc.cotton.gui.client.CottonClientScreen;

public class ImportBookScreen extends CottonClientScreen {
    public ImportBookScreen(GuiDescription description) {
        super(description);
    }
}
