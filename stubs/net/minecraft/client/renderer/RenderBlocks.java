// Stand-in for Minecraft's RenderBlocks: draws block boxes onto the Tessellator, and the block pass.
package net.minecraft.client.renderer;

import cpw.mods.fml.client.registry.ISimpleBlockRenderingHandler;
import cpw.mods.fml.client.registry.RenderingRegistry;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.world.IBlockAccess;

public class RenderBlocks {
	final IBlockAccess world;

	public RenderBlocks(IBlockAccess world) {
		this.world = world;
	}

	// a block is drawn by the handler registered for its render type; -1 draws nothing
	public boolean func_147805_b(Block block, int x, int y, int z) {
		int type = block.func_149645_b();
		ISimpleBlockRenderingHandler handler = RenderingRegistry.handlers.get(type);
		return handler != null && handler.renderWorldBlock(world, x, y, z, block, type, this);
	}

	// the block's current bounds as one box: its faces' icons, bottom to east, and its tint
	public void func_147769_a(Block block, int x, int y, int z) {
		Set<String> icons = new LinkedHashSet<>();
		for (int side = 0; side < 6; side++)
			icons.add(block.func_149673_e(world, x, y, z, side).getIconName());
		Tessellator.field_78398_a.boxes.add(String.format("%s %s #%06X", Arrays.toString(block.bounds), icons, block.func_149720_d(world, x, y, z)));
	}
}
