// Stand-in for Minecraft's ItemParser.
package net.minecraft.commands.arguments.item;

import com.mojang.brigadier.StringReader;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.commands.CommandBuildContext;

public class ItemParser {
    public ItemParser(CommandBuildContext registryAccess) {}

    /**
     * Only splits the string, while Minecraft validates against registries and throws
     * CommandSyntaxException.
     */
    public ItemInput parse(StringReader reader) {
        String[] parts = reader.string().split("[\\[\\]{}=,:]+");
        Map<String, Integer> enchantments = new LinkedHashMap<>();
        for (int i = 2; i < parts.length; i += 2) enchantments.put(parts[i], Integer.parseInt(parts[i + 1]));
        return new ItemInput(parts[0], enchantments);
    }
}
