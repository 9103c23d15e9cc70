// Stand-in for Forge's GameRegistry: blocks by mod id and name.
package cpw.mods.fml.common.registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;

public class GameRegistry {
	static Map<String, Block> blocks = new HashMap<>();

	public static void registerBlock(Block block, String modId, String name) {
		blocks.put(modId + ":" + name, block);
	}

	public static Block findBlock(String modId, String name) {
		return blocks.get(modId + ":" + name);
	}
}
