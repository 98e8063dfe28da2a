// Stand-in for Minecraft's EntityType.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;

public record EntityType(String id) {
    public static final EntityType TNT_MINECART = new EntityType("tnt_minecart");

    /**
     * Never null, unlike Minecraft's.
     */
    public Entity create(ServerLevel level, EntitySpawnReason reason) { return new Entity(this); }
}
