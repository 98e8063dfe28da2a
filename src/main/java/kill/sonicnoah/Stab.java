/*
 * Registers two server commands, each open only to sources with permission level 2 or higher,
 * through Fabric's command registration callback when the mod initializes. The first spawns 500
 * moving TNT minecarts in front of the calling player. The second clears the caller's inventory,
 * then gives enchanted netherite armor and tools parsed from item strings, plus golden apples and
 * totems. Both reply to the caller and return 1 on success, 0 otherwise.
 */
package kill.sonicnoah;

import com.mojang.brigadier.StringReader;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.item.ItemInput;
import net.minecraft.commands.arguments.item.ItemParser;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.Vec3;

/**
 * Holds no state; both commands read everything they need from the command context when run.
 */
public class Stab implements ModInitializer {
    /**
     * The callback may fire again when commands are reloaded, so registration lives inside it
     * rather than running once here.
     */
    @Override
    public void onInitialize() {
        // Registers /stab to fire 500 warheads and /autogear to give Level 255 gear
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
            
            // --- COMMAND 1: /stab (The TNT Minecart Warhead Rain) ---
            dispatcher.register(Commands.literal("stab")
                .requires(source -> source.hasPermission(2))
                .executes(context -> {
                    // The level the command source is in; the carts are added to this level.
                    ServerLevel world = context.getSource().getLevel();
                    // Throws a command error when the source is not a player, such as the server
                    // console, so neither command runs for non-player sources.
                    ServerPlayer player = context.getSource().getPlayerOrException();
                    // Uses the source position rather than the player's eye position, so the 1.5
                    // offset below stands in for eye height.
                    Vec3 pos = context.getSource().getPosition();

                    if (world != null && player != null) {
                        // Unit vector of where the player is looking; the partial-tick argument of
                        // 1.0 takes the current rotation.
                        Vec3 lookDir = player.getViewVector(1.0F);

                        // Each iteration spawns a separate entity; all 500 share the same start
                        // point and velocity.
                        for (int i = 0; i < 500; i++) {
                            // The entity type's create can return null, hence the check below;
                            // failed carts are skipped without being counted.
                            Entity tntCart = EntityType.TNT_MINECART.create(world, EntitySpawnReason.COMMAND);
                            
                            if (tntCart != null) {
                                // Places the cart 4 blocks along the view direction; for a player
                                // at (0,64,0) looking along +x, lookDir is (1,0,0) and the cart
                                // starts at (4,65.5,0).
                                double spawnX = pos.x + (lookDir.x * 4.0);
                                double spawnY = pos.y + 1.5 + (lookDir.y * 4.0);
                                double spawnZ = pos.z + (lookDir.z * 4.0);

                                tntCart.setPos(spawnX, spawnY, spawnZ);
                                // Velocity is in blocks per tick, so the same example gives
                                // (8,0,0), eight blocks per tick straight ahead.
                                tntCart.setDeltaMovement(lookDir.x * 8.0, lookDir.y * 8.0, lookDir.z * 8.0);
                                
                                // Until this call the cart exists only in memory and is not
                                // simulated or sent to clients.
                                world.addFreshEntity(tntCart);
                            }
                        }
                        // The false flag keeps the message from being broadcast to other
                        // operators; the supplier builds the text only when it is sent.
                        context.getSource().sendSuccess(() -> Component.literal("§d[System] §5500 WARHEAD APOCALYPSE UNLEASHED!!! 💥☄️🌋"), false);
                        return 1;
                    }
                    // Reached only if the level or player is null.
                    return 0;
                })
            );

            // --- COMMAND 2: /autogear (Level 255 NBT Loadout) ---
            dispatcher.register(Commands.literal("autogear")
                .requires(source -> source.hasPermission(2))
                .executes(context -> {
                    ServerPlayer player = context.getSource().getPlayerOrException();
                    // The clear runs before any parsing, so a parse failure leaves the inventory
                    // empty of old items.
                    if (player != null) {
                        // 1. Clear any old armor or items first
                        player.getInventory().clearContent();

                        // 2. Define the OP NBT component strings
                        try {
                            // Each string uses item-argument syntax: an item id followed by an
                            // enchantments component mapping enchantment ids to levels.
                            String helmNbt = "netherite_helmet[enchantments={protection:255,blast_protection:255,projectile_protection:255,fire_protection:255,unbreaking:255,aqua_affinity:255}]";
                            String chestNbt = "netherite_chestplate[enchantments={protection:255,blast_protection:255,projectile_protection:255,fire_protection:255,unbreaking:255}]";
                            String legsNbt = "netherite_leggings[enchantments={protection:255,blast_protection:255,projectile_protection:255,fire_protection:255,unbreaking:255}]";
                            String bootsNbt = "netherite_boots[enchantments={protection:255,blast_protection:255,projectile_protection:255,fire_protection:255,unbreaking:255}]";
                            String swordNbt = "netherite_sword[enchantments={sharpness:255,unbreaking:255}]";
                            String pickNbt = "netherite_pickaxe[enchantments={efficiency:255,fortune:255,unbreaking:255}]";
                            String axeNbt = "netherite_axe[enchantments={efficiency:255,fortune:255,unbreaking:255}]";
                            String shovelNbt = "netherite_shovel[enchantments={efficiency:255,unbreaking:255}]";

                            // 3. Parse the NBT strings into native item object structures
                            ItemParser parser = new ItemParser(registryAccess);

                            // All eight parses run before any item is placed, so if any string
                            // fails to parse the catch skips every armor and tool assignment.
                            ItemInput helmInput = parser.parse(new StringReader(helmNbt));
                            ItemInput chestInput = parser.parse(new StringReader(chestNbt));
                            ItemInput legsInput = parser.parse(new StringReader(legsNbt));
                            ItemInput bootsInput = parser.parse(new StringReader(bootsNbt));
                            ItemInput swordInput = parser.parse(new StringReader(swordNbt));
                            ItemInput pickInput = parser.parse(new StringReader(pickNbt));
                            ItemInput axeInput = parser.parse(new StringReader(axeNbt));
                            ItemInput shovelInput = parser.parse(new StringReader(shovelNbt));

                            // 4. Assign Armor Slots
                            player.setItemSlot(EquipmentSlot.HEAD, helmInput.createItemStack(1));
                            // Armor goes into equipment slots, not inventory indices, so it is
                            // unaffected by the hotbar indices below.
                            player.setItemSlot(EquipmentSlot.CHEST, chestInput.createItemStack(1));
                            player.setItemSlot(EquipmentSlot.LEGS, legsInput.createItemStack(1));
                            player.setItemSlot(EquipmentSlot.FEET, bootsInput.createItemStack(1));

                            // 5. Assign Active Hotbar Inventory Slots
                            player.getInventory().setItem(0, swordInput.createItemStack(1));  // Slot 1
                            // Indices 0 to 8 are the hotbar, so tools fill the first four hotbar
                            // positions.
                            player.getInventory().setItem(1, pickInput.createItemStack(1));   // Slot 2
                            player.getInventory().setItem(2, axeInput.createItemStack(1));    // Slot 3
                            player.getInventory().setItem(3, shovelInput.createItemStack(1)); // Slot 4

                        } catch (Exception e) {
                            // Parse failures are silently ignored
                        }

                        // 6. Add a stack of 64 Enchanted Golden Apples as life insurance
                        player.getInventory().setItem(4, new ItemStack(Items.ENCHANTED_GOLDEN_APPLE, 64));
                        // Apples are placed outside the try, so they are given even when parsing
                        // fails.
                        player.getInventory().setItem(5, new ItemStack(Items.ENCHANTED_GOLDEN_APPLE, 64)); // 128 Total Golden Apples

                        // 7. Equip an off-hand Totem and fill slots 6-13 with spare Totems
                        player.setItemSlot(EquipmentSlot.OFFHAND, new ItemStack(Items.TOTEM_OF_UNDYING));
                        // Eight spare totems: indices 6, 7 and 8 are the last hotbar positions and
                        // 9 to 13 are in the main inventory.
                        for (int t = 6; t <= 13; t++) { player.getInventory().setItem(t, new ItemStack(Items.TOTEM_OF_UNDYING)); }

                        // Sent whether or not the parsing succeeded, since the catch swallows the
                        // failure.
                        context.getSource().sendSuccess(() -> Component.literal("§d[System] §5LEVEL 255 OVERLORD LOADOUT DEPLOYED!!! 🛡️⚔️⚡"), false);
                        return 1;
                    }
                    // Reached only if the player is null.
                    return 0;
                })
            );
        });
    }
}
