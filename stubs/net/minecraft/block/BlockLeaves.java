// Stand-in for Minecraft's leaves: see-through icon when fancy, opaque when fast.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.util.IIcon;

public class BlockLeaves extends Block {
	boolean fancy = true;

	public BlockLeaves() {
		super(Material.field_151579_a);
	}

	public void func_150122_b(boolean fancy) {
		this.fancy = fancy;
	}

	@Override
	public IIcon func_149691_a(int side, int meta) {
		return () -> fancy ? "leaves_oak" : "leaves_oak_opaque";
	}
}
