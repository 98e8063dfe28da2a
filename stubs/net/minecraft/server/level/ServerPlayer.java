// Stand-in for Minecraft's ServerPlayer and its Inventory.
package net.minecraft.server.level;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.Map;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

public record ServerPlayer(Vec3 view, Inventory inventory, Map<EquipmentSlot, ItemStack> equipment) {
    public ServerPlayer(Vec3 view) { this(view, new Inventory(), new EnumMap<>(EquipmentSlot.class)); }

    /**
     * Ignores partialTick and returns the fixed view, unlike Minecraft's look-angle computation.
     */
    public Vec3 getViewVector(float partialTick) { return view; }

    public Inventory getInventory() { return inventory; }

    public void setItemSlot(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }

    public static class Inventory {
        public final ItemStack[] items = new ItemStack[36];

        public void setItem(int slot, ItemStack stack) { items[slot] = stack; }

        public void clearContent() { Arrays.fill(items, null); }
    }
}
