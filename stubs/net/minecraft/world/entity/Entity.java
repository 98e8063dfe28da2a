// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import net.minecraft.world.phys.Vec3;

public class Entity {
    public final EntityType type;
    public Vec3 position, motion;

    public Entity(EntityType type) { this.type = type; }

    public void setPos(double x, double y, double z) { position = new Vec3(x, y, z); }

    public void setDeltaMovement(double x, double y, double z) { motion = new Vec3(x, y, z); }

    @Override
    public String toString() { return type.id() + " at " + position + " moving " + motion; }
}
