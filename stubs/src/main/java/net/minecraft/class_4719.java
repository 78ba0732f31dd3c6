// Stand-in for the game's SignType.
package net.minecraft;

public class class_4719 {
}
