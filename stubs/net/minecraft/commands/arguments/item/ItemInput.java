// Stand-in for Minecraft's ItemInput.
package net.minecraft.commands.arguments.item;

import java.util.Map;
import net.minecraft.world.item.ItemStack;

public record ItemInput(String item, Map<String, Integer> enchantments) {
    public ItemStack createItemStack(int count) { return new ItemStack(item, count, enchantments); }
}
