// Stand-in for the game's Screen: holds its widgets and hands them the mouse and the keys; what it
// draws is recorded by the text renderer.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 {
    protected final class_2561 title;
    protected class_310 field_22787;
    public int field_22789;
    public int field_22790;
    protected class_327 field_22793;
    public final List<class_339> children = new ArrayList<>();
    public class_342 focused;

    protected class_437(class_2561 title) {
        this.title = title;
    }

    public final void method_25423(class_310 client, int width, int height) {
        field_22787 = client;
        field_22793 = client.field_1772;
        field_22789 = width;
        field_22790 = height;
        children.clear();
        focused = null;
        method_25426();
    }

    protected void method_25426() {
    }

    public void method_25410(class_310 client, int width, int height) {
        method_25423(client, width, height);
    }

    protected <T extends class_339> T method_37063(T widget) {
        children.add(widget);
        return widget;
    }

    protected void method_37066(class_339 widget) {
        children.remove(widget);
    }

    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
        for (class_339 widget : children) {
            widget.render(mouseX, mouseY);
        }
    }

    public void method_25424(class_4587 matrices, class_2561 text, int x, int y) {
        field_22793.method_30883(matrices, text, x, y, 0xFFFFFF);
    }

    public static void method_27534(class_4587 matrices, class_327 textRenderer, class_2561 text, int centerX, int y, int color) {
        textRenderer.method_30883(matrices, text, centerX - textRenderer.method_1727(text.getString()) / 2f, y, color);
    }

    /**
     * Unlike the game's Screen, a click does not move the focus to the clicked widget.
     */
    public boolean mouseClicked(double mouseX, double mouseY) {
        for (class_339 widget : new ArrayList<>(children)) {
            if (widget.mouseClicked(mouseX, mouseY)) {
                return true;
            }
        }
        return false;
    }

    /** Tab moves the focus to the next text field; Backspace deletes from the focused one. */
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        // Escape does not close the screen here, and other keys are not passed to the focused
        // widget as they are in the game.
        if (keyCode == 258) {
            List<class_339> fields = children.stream().filter(widget -> widget instanceof class_342).toList();
            focused = fields.isEmpty() ? null : (class_342) fields.get((fields.indexOf(focused) + 1) % fields.size());
            return focused != null;
        }
        if (keyCode == 259 && focused != null && !focused.method_1882().isEmpty()) {
            focused.method_1852(focused.method_1882().substring(0, focused.method_1882().length() - 1));
            return true;
        }
        return false;
    }

    public boolean method_25400(char chr, int modifiers) {
        if (focused == null) {
            return false;
        }
        focused.method_1867(String.valueOf(chr));
        return true;
    }

    /** What the screen shows beside its widgets, for the start's printout. */
    public String content() {
        return "";
    }
}
