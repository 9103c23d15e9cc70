// Stand-in for Minecraft's Block: bounds, icons, tints and render type.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;

public class Block {
	public float[] bounds = {0, 0, 0, 1, 1, 1};

	/**
	 * The material is dropped here, unlike Minecraft's Block, which stores it.
	 */
	protected Block(Material material) {}

	public void func_149676_a(float minX, float minY, float minZ, float maxX, float maxY, float maxZ) {
		bounds = new float[]{minX, minY, minZ, maxX, maxY, maxZ};
	}

	public IIcon func_149691_a(int side, int meta) {
		return null;
	}

	public IIcon func_149673_e(IBlockAccess world, int x, int y, int z, int side) {
		return func_149691_a(side, world.func_72805_g(x, y, z));
	}

	public int func_149741_i(int meta) {
		return 0xFFFFFF;
	}

	public int func_149720_d(IBlockAccess world, int x, int y, int z) {
		return 0xFFFFFF;
	}

	public int func_149635_D() {
		return 0xFFFFFF;
	}

	public int func_149645_b() {
		return 0;
	}
}
