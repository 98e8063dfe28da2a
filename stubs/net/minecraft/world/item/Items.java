// Stand-in for Minecraft's Items: an item is its id.
package net.minecraft.world.item;

public class Items {
    public static final String ENCHANTED_GOLDEN_APPLE = "enchanted_golden_apple", TOTEM_OF_UNDYING = "totem_of_undying";
}
