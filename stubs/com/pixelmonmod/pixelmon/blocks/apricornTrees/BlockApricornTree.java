// Stand-in for the host mod's apricorn tree block: its tile entity's renderer draws it, so it is no block shape.
package com.pixelmonmod.pixelmon.blocks.apricornTrees;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class BlockApricornTree extends Block {
	public BlockApricornTree() {
		super(Material.field_151579_a);
	}

	@Override
	public int func_149645_b() {
		return -1;
	}
}
