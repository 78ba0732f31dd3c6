// Stand-in for the game's EntityModelLoader: no models are loaded.
package net.minecraft;

public class class_5599 {
}
