// Stands in for the game's screen type, which config screens extend.
package net.minecraft;

public class class_437 {
}
