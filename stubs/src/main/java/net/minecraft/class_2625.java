// Stand-in for the game's SignBlockEntity: four rows of text.
package net.minecraft;

public class class_2625 {
    public final class_2561[] rows = new class_2561[4];
    public boolean editable = true;
    private final class_2680 state = new class_2680();

    /**
     * Takes row text, not position and state as the game does; absent rows are empty.
     */
    public class_2625(String... lines) {
        for (int row = 0; row < 4; row++) {
            rows[row] = class_2561.method_30163(row < lines.length ? lines[row] : "");
        }
    }

    public void method_11303(boolean editable) {
        this.editable = editable;
    }

    public void method_11299(int row, class_2561 text) {
        rows[row] = text;
    }

    public class_2680 method_11010() {
        return state;
    }
}
