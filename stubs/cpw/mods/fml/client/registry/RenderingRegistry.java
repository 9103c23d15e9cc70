// Stand-in for Forge's RenderingRegistry: fresh render ids and the handler of each.
package cpw.mods.fml.client.registry;

import java.util.HashMap;
import java.util.Map;

public class RenderingRegistry {
	public static final Map<Integer, ISimpleBlockRenderingHandler> handlers = new HashMap<>();
	static int nextId = 42; // the game's own render types end at 41

	public static int getNextAvailableRenderId() {
		return nextId++;
	}

	public static void registerBlockHandler(int renderId, ISimpleBlockRenderingHandler handler) {
		handlers.put(renderId, handler);
	}
}
