// Stands in for the game's frame tick counter, which the HUD event hands on.
package net.minecraft;

public class class_9779 {
}
