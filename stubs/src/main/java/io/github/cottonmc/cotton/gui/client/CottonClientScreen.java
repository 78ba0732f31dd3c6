// Stand-in for LibGui's CottonClientScreen: a game screen that shows a GuiDescription's widgets;
// typed characters go into its first text field.
package io.github.cottonmc.cotton.gui.client;

import io.github.cottonmc.cotton.gui.GuiDescription;
import io.github.cottonmc.cotton.gui.widget.WTextField;
import io.github.cottonmc.cotton.gui.widget.WWidget;

import java.util.List;

import net.minecraft.class_2561;
import net.minecraft.class_437;

public class CottonClientScreen extends class_437 {
    public final GuiDescription description;

    public CottonClientScreen(GuiDescription description) {
        super(class_2561.method_30163(""));
        this.description = description;
    }

    /** Every widget of the description, panels first, then what they hold. */
    public List<WWidget> widgets() {
        return description.getRootPanel().all();
    }

    @Override
    public boolean method_25400(char chr, int modifiers) {
        for (WWidget widget : widgets()) {
            // This stub sends typed characters to the first text field, whereas LibGui sends them
            // to the focused widget.
            if (widget instanceof WTextField field) {
                field.setText(field.getText() + chr);
                return true;
            }
        }
        return false;
    }
}
