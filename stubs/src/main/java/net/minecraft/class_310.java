// Stand-in for the game's MinecraftClient: one window of 854 x 480 that shows one screen at a time.
package net.minecraft;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    public class_437 field_1755;
    public class_746 field_1724 = new class_746();
    public final class_327 field_1772 = new class_327();
    public final class_309 field_1774 = new class_309();
    private final class_5599 entityModelLoader = new class_5599();

    public static class_310 method_1551() {
        return INSTANCE;
    }

    /**
     * The old screen gets no removed call here, unlike the game's.
     */
    public void method_1507(class_437 screen) {
        field_1755 = screen;
        if (screen != null) {
            screen.method_25423(this, 854, 480);
        }
    }

    public class_5599 method_31974() {
        return entityModelLoader;
    }
}
