package kill.sonicnoah;

import net.fabricmc.api.ModInitializer;

public class Multiplayersetup implements ModInitializer {
    /**
     * Runs once when the loader starts the mod and only writes a banner to standard output.
     */
    @Override
    public void onInitialize() {
        // This prints our boot-up stamp straight into your loader terminal log
        System.out.println("=================================================");
        System.out.println("[System] Vantor's Multiplayer Setup has activated! 🪐✨");
        System.out.println("=================================================");
    }
}
