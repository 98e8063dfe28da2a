// Stand-in for Minecraft's CommandSourceStack; player is null for the console.
package net.minecraft.commands;

import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.phys.Vec3;

public record CommandSourceStack(ServerLevel level, Vec3 position, ServerPlayer player, int permissionLevel) {
    public ServerLevel getLevel() { return level; }

    public Vec3 getPosition() { return position; }

    public ServerPlayer getPlayerOrException() {
        // Minecraft throws CommandSyntaxException instead.
        if (player == null) throw new IllegalStateException("A player is required to run this command here");
        return player;
    }

    public boolean hasPermission(int level) { return permissionLevel >= level; }

    /**
     * Prints to stdout, ignoring broadcastToAdmins.
     */
    public void sendSuccess(Supplier<Component> message, boolean broadcastToAdmins) { System.out.println(message.get().text()); }
}
