// Stand-in for Minecraft's dedicated server with Fabric Loader.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;
import java.util.ArrayList;
import java.util.Scanner;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.commands.CommandBuildContext;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.phys.Vec3;

public class Main {
    public static CommandDispatcher<CommandSourceStack> loadMod() throws Exception {
        // Pulls out only the main entrypoint array by regex, while Fabric Loader parses the JSON
        // and also handles other entrypoint kinds.
        String main = new String(Main.class.getResourceAsStream("/fabric.mod.json").readAllBytes()).replaceAll("(?s).*\"main\"\\s*:\\s*\\[([^]]*)].*", "$1").replaceAll("[\\s\"]", "");
        // Each call builds the mods anew, so listeners pile up in the static EVENT list, whereas
        // Fabric initializes mods once.
        for (String entrypoint : main.split(",")) ((ModInitializer) Class.forName(entrypoint).getConstructor().newInstance()).onInitialize();
        var dispatcher = new CommandDispatcher<CommandSourceStack>();
        for (var listener : CommandRegistrationCallback.EVENT.listeners) listener.register(dispatcher, new CommandBuildContext(), Commands.CommandSelection.DEDICATED);
        return dispatcher;
    }

    public static void main(String[] args) throws Exception {
        var dispatcher = loadMod();
        double[] at = {0, 64, 0, 0, 0, 1};
        for (int i = 0; i < args.length; i++) at[i] = Double.parseDouble(args[i]);
        var level = new ServerLevel(new ArrayList<>());
        var player = new ServerPlayer(new Vec3(at[3], at[4], at[5]));
        var chat = new CommandSourceStack(level, new Vec3(at[0], at[1], at[2]), player, 4);
        var console = new CommandSourceStack(level, new Vec3(0, 64, 0), null, 4);
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            String line = in.nextLine();
            try {
                dispatcher.execute(line.replaceFirst("^/", ""), line.startsWith("/") ? chat : console);
            } catch (RuntimeException e) {
                System.out.println(e.getMessage());
            }
            System.out.println(level.entities().size() + " entities, first: " + level.entities().stream().findFirst().orElse(null));
            System.out.println("equipment: " + player.equipment());
            for (int i = 0; i < 36; i++) if (player.inventory().items[i] != null) System.out.println("slot " + i + ": " + player.inventory().items[i]);
        }
    }
}
