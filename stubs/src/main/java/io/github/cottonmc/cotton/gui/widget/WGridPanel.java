// Stand-in for LibGui's WGridPanel: widgets placed at cells; the cells only order them here.
package io.github.cottonmc.cotton.gui.widget;

public class WGridPanel extends WPanel {
    public void add(WWidget widget, int x, int y) {
        children.add(widget);
    }

    public void add(WWidget widget, int x, int y, int width, int height) {
        children.add(widget);
    }
}
