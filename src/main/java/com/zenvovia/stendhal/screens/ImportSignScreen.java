/*
 * Shows a GuiDescription, such as an ImportSignGUI, as a CottonClientScreen and adds nothing of
 * its own.
 */
package com.zenvovia.stendhal.screens;

import io.github.cottonmc.cotton.gui.GuiDescription;
import io.github.cottonmc.cotton.gui.client.CottonClientScreen;

public class ImportSignScreen extends CottonClientScreen {
    public ImportSignScreen(GuiDescription description) {
        super(description);
    }
}
