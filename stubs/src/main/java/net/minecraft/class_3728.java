// Stand-in for the game's SelectionManager: edits a string through a getter and a setter, at a
// cursor or over a selection.
package net.minecraft;

import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.function.Supplier;

public class class_3728 {
    private final Supplier<String> getter;
    private final Consumer<String> setter;
    private final Supplier<String> clipboardGetter;
    private final Predicate<String> filter;
    private int selectionStart;
    private int selectionEnd;

    /**
     * clipboardSetter is dropped here, so nothing can copy to the clipboard, while the game's uses
     * it to copy and cut.
     */
    public class_3728(Supplier<String> getter, Consumer<String> setter, Supplier<String> clipboardGetter, Consumer<String> clipboardSetter, Predicate<String> filter) {
        this.getter = getter;
        this.setter = setter;
        this.clipboardGetter = clipboardGetter;
        this.filter = filter;
    }

    public static Supplier<String> method_27550(class_310 client) {
        return () -> client.field_1774.clipboard;
    }

    public static Consumer<String> method_27561(class_310 client) {
        return string -> client.field_1774.clipboard = string;
    }

    /**
     * Unlike the game's, characters that the game strips as invalid are kept.
     */
    public void method_16197(String string) {
        String text = getter.get();
        int start = Math.min(Math.min(selectionStart, selectionEnd), text.length());
        int end = Math.min(Math.max(selectionStart, selectionEnd), text.length());
        String result = text.substring(0, start) + string + text.substring(end);
        if (filter.test(result)) {
            setter.accept(result);
            method_35727(start + string.length());
        }
    }

    public void method_27554() {
        method_16197(clipboardGetter.get());
    }

    public int method_16201() {
        return selectionStart;
    }

    public int method_16203() {
        return selectionEnd;
    }

    public void method_35727(int position) {
        setSelection(position, position);
    }

    public void setSelection(int start, int end) {
        int length = getter.get().length();
        selectionStart = Math.max(0, Math.min(start, length));
        selectionEnd = Math.max(0, Math.min(end, length));
    }

    public void putCursorAtEnd() {
        method_35727(getter.get().length());
    }
}
