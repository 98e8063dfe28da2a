// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import java.util.Map;

/**
 * Value-equal, unlike Minecraft's.
 */
public record ItemStack(String item, int count, Map<String, Integer> enchantments) {
    public ItemStack(String item, int count) { this(item, count, Map.of()); }

    public ItemStack(String item) { this(item, 1); }
}
