// Stand-in for the game's ClickableWidget: a box with a label; nothing is drawn.
package net.minecraft;

public abstract class class_339 {
    public int field_22760;
    public int field_22761;
    public int width;
    public int height;
    public boolean field_22763 = true;
    public boolean field_22764 = true;
    private boolean hovered;
    private class_2561 message;

    protected class_339(int x, int y, int width, int height, class_2561 message) {
        this.field_22760 = x;
        this.field_22761 = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    public void method_25358(int width) {
        this.width = width;
    }

    public void method_25355(class_2561 message) {
        this.message = message;
    }

    public class_2561 getMessage() {
        return message;
    }

    public boolean method_25367() {
        return hovered;
    }

    public void render(double mouseX, double mouseY) {
        hovered = field_22764 && isMouseOver(mouseX, mouseY);
    }

    /**
     * No sound plays and no mouse button is checked here, unlike the game's.
     */
    public boolean mouseClicked(double mouseX, double mouseY) {
        if (field_22763 && field_22764 && isMouseOver(mouseX, mouseY)) {
            onClick();
            return true;
        }
        return false;
    }

    private boolean isMouseOver(double mouseX, double mouseY) {
        return mouseX >= field_22760 && mouseY >= field_22761 && mouseX < field_22760 + width && mouseY < field_22761 + height;
    }

    protected abstract void onClick();
}
