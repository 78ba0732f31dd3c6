// Stand-in for LibGui's WTextField: a text field with a suggestion shown while it is empty.
package io.github.cottonmc.cotton.gui.widget;

import net.minecraft.class_2561;

public class WTextField extends WWidget {
    public final class_2561 suggestion;
    private String text = "";

    public WTextField(class_2561 suggestion) {
        this.suggestion = suggestion;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
