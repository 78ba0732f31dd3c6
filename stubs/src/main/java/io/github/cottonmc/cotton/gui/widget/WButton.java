// Stand-in for LibGui's WButton: a labelled button whose click runs its action.
package io.github.cottonmc.cotton.gui.widget;

import net.minecraft.class_2561;

/**
 * No enabled check or click sound here, unlike LibGui's button.
 */
public class WButton extends WWidget {
    private class_2561 label;
    private Runnable onClick;

    public WButton(class_2561 label) {
        this.label = label;
    }

    public class_2561 getLabel() {
        return label;
    }

    public WButton setLabel(class_2561 label) {
        this.label = label;
        return this;
    }

    public WButton setOnClick(Runnable onClick) {
        this.onClick = onClick;
        return this;
    }

    public void onClick() {
        if (onClick != null) {
            onClick.run();
        }
    }
}
