// Stand-in for the game's SignEditScreen: edits the four lines of a sign, one row at a time.
package net.minecraft;

import java.util.Arrays;

public class class_498 extends class_437 {
    private final class_2625 field_3031;
    private final String[] field_24285 = new String[4];
    private int field_3029;
    private class_3728 field_3032;
    private class_4719 field_27390;
    private class_837.class_4702 field_21525;

    public class_498(class_2625 sign) {
        super(class_2561.method_30163("Sign"));
        this.field_3031 = sign;
        for (int row = 0; row < 4; row++) {
            field_24285[row] = sign.rows[row].getString();
        }
    }

    @Override
    protected void method_25426() {
        method_37063(new class_4185(field_22789 / 2 - 100, field_22790 / 4 + 120, 200, 20, class_5244.field_24334, button -> method_2526()));
        // The sign type and model fields stay null, unlike the game's init.
        field_3032 = new class_3728(() -> field_24285[field_3029], text -> field_24285[field_3029] = text, class_3728.method_27550(field_22787), class_3728.method_27561(field_22787), text -> field_22787.field_1772.method_1727(text) <= 90);
    }

    /**
     * The edited rows are never written back to the sign here, while the game sends them to the
     * server when the screen closes.
     */
    protected void method_2526() {
        field_22787.method_1507(null);
    }

    @Override
    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
        super.method_25394(matrices, mouseX, mouseY, delta);
    }

    /** Up goes to the row above, Down and Enter to the row below. */
    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        if (keyCode == 265 || keyCode == 264 || keyCode == 257 || keyCode == 335) {
            field_3029 = (field_3029 + (keyCode == 265 ? 3 : 1)) % 4;
            field_3032.putCursorAtEnd();
            return true;
        }
        return super.method_25404(keyCode, scanCode, modifiers);
    }

    @Override
    public boolean method_25400(char chr, int modifiers) {
        field_3032.method_16197(String.valueOf(chr));
        return true;
    }

    @Override
    public String content() {
        return "row " + field_3029 + ": " + Arrays.toString(field_24285);
    }
}
