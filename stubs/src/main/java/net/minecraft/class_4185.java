// Stand-in for the game's ButtonWidget.
package net.minecraft;

public class class_4185 extends class_339 {
    private final class_4241 onPress;

    /**
     * Only this constructor exists; the game's button also offers ones taking a tooltip.
     */
    public class_4185(int x, int y, int width, int height, class_2561 message, class_4241 onPress) {
        super(x, y, width, height, message);
        this.onPress = onPress;
    }

    @Override
    protected void onClick() {
        onPress.onPress(this);
    }

    public interface class_4241 {
        void onPress(class_4185 button);
    }
}
