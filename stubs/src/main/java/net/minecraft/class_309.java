// Stand-in for the game's Keyboard: holds the system clipboard.
package net.minecraft;

public class class_309 {
    public String clipboard = "";

    /**
     * Does nothing here, while the game's turns key repeat on or off.
     */
    public void method_1462(boolean repeatEvents) {
    }
}
