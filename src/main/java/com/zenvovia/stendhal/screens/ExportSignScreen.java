/*
 * Shows a GuiDescription, such as an ExportSignGUI, as a CottonClientScreen and adds nothing of
 * its own.
 */
package com.zenvovia.stendhal.screens;

import io.github.cottonmc.cotton.gui.GuiDescription;
import io.github.cottonmc.cotton.gui.client.CottonClientScreen;

public class ExportSignScreen extends CottonClientScreen {
    public ExportSignScreen(GuiDescription description) {
        super(description);
    }
}
