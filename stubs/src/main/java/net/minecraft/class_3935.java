// Stand-in for the game's LecternScreen: a book screen shown at a lectern, whose own Done button
// sits at y 196.
package net.minecraft;

public class class_3935 extends class_3872 {
    public class_3935(class_3931 contents) {
        super(contents);
    }

    @Override
    protected void method_17557() {
        // The game's lectern screen also adds a Take Book button beside it.
        method_37063(new class_4185(field_22789 / 2 - 100, 196, 98, 20, class_5244.field_24334, button -> field_22787.method_1507(null)));
    }
}
