// Stand-in for the game's TextFieldWidget: the cursor stays at the end of the text.
package net.minecraft;

public class class_342 extends class_339 {
    private String text = "";
    private int maxLength = 32;

    public class_342(class_327 textRenderer, int x, int y, int width, int height, class_2561 message) {
        super(x, y, width, height, message);
    }

    public void method_1880(int maxLength) {
        this.maxLength = maxLength;
    }

    public void method_1852(String text) {
        this.text = text.length() > maxLength ? text.substring(0, maxLength) : text;
    }

    public String method_1882() {
        return text;
    }

    /**
     * Unlike the game's, this appends at the end and keeps characters the game strips as invalid.
     */
    public void method_1867(String string) {
        method_1852(text + string);
    }

    @Override
    protected void onClick() {
    }
}
