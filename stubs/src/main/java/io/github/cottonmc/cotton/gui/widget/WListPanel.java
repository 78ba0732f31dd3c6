// Stand-in for LibGui's WListPanel: one widget a data entry, made by the supplier and set up by the
// configurator.
package io.github.cottonmc.cotton.gui.widget;

import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Supplier;

public class WListPanel<D, W extends WWidget> extends WPanel {
    public WListPanel(List<D> data, Supplier<W> supplier, BiConsumer<D, W> configurator) {
        // Builds every row now; LibGui configures only the visible rows.
        for (D entry : data) {
            W widget = supplier.get();
            configurator.accept(entry, widget);
            children.add(widget);
        }
    }
}
