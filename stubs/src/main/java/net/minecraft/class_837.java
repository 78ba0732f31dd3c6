// Stand-in for the game's SignBlockEntityRenderer: nothing is drawn, so the sign type and model are
// plain objects.
package net.minecraft;

public class class_837 {
    public static class_4719 method_32155(class_2248 block) {
        return new class_4719();
    }

    public static class_4702 method_32157(class_5599 loader, class_4719 type) {
        return new class_4702();
    }

    /** Stand-in for the game's SignModel. */
    public static class class_4702 {
    }
}
