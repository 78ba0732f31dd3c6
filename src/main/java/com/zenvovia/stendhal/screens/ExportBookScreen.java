/*
 * Shows a GuiDescription, such as an ExportBookGUI, as a CottonClientScreen and adds nothing of
 * its own.
 */
package com.zenvovia.stendhal.screens;

import io.github.cottonmc.cotton.gui.GuiDescription;
import io.github.cottonmc.cotton.gui.client.CottonClientScreen;

public class ExportBookScreen extends CottonClientScreen {
    public ExportBookScreen(GuiDescription description) {
        super(description);
    }
}
