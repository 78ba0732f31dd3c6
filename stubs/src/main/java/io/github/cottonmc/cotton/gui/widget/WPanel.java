// Stand-in for LibGui's WPanel: a widget that holds widgets.
package io.github.cottonmc.cotton.gui.widget;

import java.util.ArrayList;
import java.util.List;

public class WPanel extends WWidget {
    protected final List<WWidget> children = new ArrayList<>();

    @Override
    public List<WWidget> all() {
        List<WWidget> all = new ArrayList<>(super.all());
        for (WWidget child : children) {
            all.addAll(child.all());
        }
        return all;
    }
}
