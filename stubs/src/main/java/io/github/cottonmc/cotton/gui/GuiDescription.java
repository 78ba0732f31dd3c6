// Stand-in for LibGui's GuiDescription: what a LibGui screen shows.
package io.github.cottonmc.cotton.gui;

import io.github.cottonmc.cotton.gui.widget.WPanel;

public interface GuiDescription {
    WPanel getRootPanel();
}
