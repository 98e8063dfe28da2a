// Stand-in for Minecraft's ServerLevel.
package net.minecraft.server.level;

import java.util.List;
import net.minecraft.world.entity.Entity;

public record ServerLevel(List<Entity> entities) {
    public boolean addFreshEntity(Entity entity) { return entities.add(entity); }
}
