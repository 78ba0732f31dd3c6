// Stand-in for the game's BookEditScreen: edits the pages of a writable book, handed in as a list
// that finalizeBook writes back to.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_473 extends class_437 {
    private final List<String> book;
    private class_4185 field_2831;
    private class_4185 field_2848;
    private class_4185 previousPageButton;
    private class_4185 nextPageButton;
    private final class_3728 field_24269;
    private final List<String> field_17116 = new ArrayList<>();
    private int field_2840;
    private boolean field_2828;

    public class_473(List<String> book) {
        super(class_2561.method_30163("Book"));
        this.book = book;
        field_17116.addAll(book);
        if (field_17116.isEmpty()) {
            field_17116.add("");
        }
        // The game's filter also rejects text whose wrapped lines would be taller than the page.
        field_24269 = new class_3728(this::method_2427, this::method_2439, class_3728.method_27550(class_310.method_1551()), this::method_27584, string -> string.length() < 1024);
        field_24269.putCursorAtEnd();
    }

    @Override
    protected void method_25426() {
        field_22787.field_1774.method_1462(true);
        field_2831 = method_37063(new class_4185(field_22789 / 2 - 100, 196, 98, 20, class_2561.method_43471("book.signButton"), button -> {
            field_2828 = true;
            method_2413();
        }));
        field_2848 = method_37063(new class_4185(field_22789 / 2 + 2, 196, 98, 20, class_5244.field_24334, button -> {
            field_22787.method_1507(null);
            method_2407(false);
        }));
        previousPageButton = method_37063(new class_4185(field_22789 / 2 - 78, 157, 23, 13, class_2561.method_30163("<"), button -> method_2437()));
        nextPageButton = method_37063(new class_4185(field_22789 / 2 + 56, 157, 23, 13, class_2561.method_30163(">"), button -> method_2444()));
        method_2413();
    }

    protected int method_17046() {
        return field_17116.size();
    }

    protected String method_2427() {
        return field_2840 >= 0 && field_2840 < field_17116.size() ? field_17116.get(field_2840) : "";
    }

    protected void method_2439(String string) {
        if (field_2840 >= 0 && field_2840 < field_17116.size()) {
            field_17116.set(field_2840, string);
        }
    }

    protected void method_27584(String string) {
        class_3728.method_27561(class_310.method_1551()).accept(string);
    }

    protected void method_2437() {
        if (field_2840 > 0) {
            field_2840--;
        }
        changePage();
    }

    protected void method_2444() {
        if (field_2840 < method_17046() - 1) {
            field_2840++;
        } else {
            if (method_17046() < 100) {
                field_17116.add("");
            }
            if (field_2840 < method_17046() - 1) {
                field_2840++;
            }
        }
        changePage();
    }

    private void changePage() {
        field_24269.putCursorAtEnd();
        method_2413();
    }

    protected void method_17047() {
        while (!field_17116.isEmpty() && field_17116.get(field_17116.size() - 1).isEmpty()) {
            field_17116.remove(field_17116.size() - 1);
        }
    }

    /**
     * While signing, the game's also shows a title field with finalize and cancel buttons, but
     * here signing only hides these buttons.
     */
    protected void method_2413() {
        previousPageButton.field_22764 = !field_2828 && field_2840 > 0;
        nextPageButton.field_22764 = !field_2828;
        field_2831.field_22764 = !field_2828;
        field_2848.field_22764 = !field_2828;
    }

    /**
     * signBook is ignored and the list is written even when nothing changed, while the game's
     * sends the pages to the server.
     */
    protected void method_2407(boolean signBook) {
        method_17047();
        book.clear();
        book.addAll(field_17116);
    }

    @Override
    public void method_25394(class_4587 matrices, int mouseX, int mouseY, float delta) {
        super.method_25394(matrices, mouseX, mouseY, delta);
    }

    @Override
    public boolean method_25400(char chr, int modifiers) {
        // Unlike the game's, any character is inserted, even ones it rejects as invalid.
        if (field_2828) {
            return false;
        }
        field_24269.method_16197(String.valueOf(chr));
        return true;
    }

    public void select(int start, int end) {
        field_24269.setSelection(start, end);
    }

    @Override
    public String content() {
        return "page " + (field_2840 + 1) + " of " + field_17116.size() + ": " + field_17116;
    }
}
