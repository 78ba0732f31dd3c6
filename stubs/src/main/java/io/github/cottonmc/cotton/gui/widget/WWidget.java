// Stand-in for LibGui's WWidget: one part of a LibGui screen; nothing is drawn.
package io.github.cottonmc.cotton.gui.widget;

import java.util.List;

public class WWidget {
    public List<WWidget> all() {
        return List.of(this);
    }
}
