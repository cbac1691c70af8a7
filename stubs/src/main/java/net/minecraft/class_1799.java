// Stands in for the game's item stack: an item name, or null when empty, with its damage.
package net.minecraft;

public record class_1799(String item, int maxDamage, int damage) {

    public boolean method_7960() {
        return item == null;
    }

    public boolean method_7963() {
        return maxDamage > 0;
    }

    public int method_7936() {
        return maxDamage;
    }

    public int method_7919() {
        return damage;
    }
}
