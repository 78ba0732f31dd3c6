// Stand-in for the game's TextRenderer: records what is drawn in the current frame; every character
// is 6 px wide, and a § code takes no room.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_327 {
    public final List<String> drawn = new ArrayList<>();

    public int method_30883(class_4587 matrices, class_2561 text, float x, float y, int color) {
        drawn.add(text.getString());
        return (int) x + method_1727(text.getString());
    }

    /**
     * The game's measures each glyph's own width instead.
     */
    public int method_1727(String string) {
        return 6 * string.replaceAll("§.?", "").length();
    }
}
