// Stand-in for the game's BookScreen: reads the pages of a signed book.
package net.minecraft;

import java.util.List;

public class class_3872 extends class_437 {
    private class_3931 field_17418;
    private int field_17119;

    public class_3872(class_3931 contents) {
        super(class_2561.method_30163("Book"));
        this.field_17418 = contents;
    }

    @Override
    protected void method_25426() {
        method_17557();
    }

    /**
     * Only the Done button is added, while the game's BookScreen also adds page-turn buttons, so
     * here pages change only through method_17556.
     */
    protected void method_17557() {
        method_37063(new class_4185(field_22789 / 2 - 100, 196, 200, 20, class_5244.field_24334, button -> field_22787.method_1507(null)));
    }

    protected int method_17055() {
        return field_17418.pages.size();
    }

    public boolean method_17556(int index) {
        int page = Math.max(0, Math.min(index, method_17055() - 1));
        if (page == field_17119) {
            return false;
        }
        field_17119 = page;
        return true;
    }

    @Override
    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
        super.method_25394(matrices, mouseX, mouseY, delta);
    }

    @Override
    public String content() {
        return "page " + (field_17119 + 1) + " of " + method_17055() + ": " + field_17418.pages;
    }

    /** Stand-in for the game's BookScreen.Contents. */
    public static class class_3931 {
        private final List<String> pages;

        public class_3931(List<String> pages) {
            this.pages = pages;
        }

        public class_2561 method_17563(int index) {
            return class_2561.method_30163(index >= 0 && index < pages.size() ? pages.get(index) : "");
        }
    }
}
