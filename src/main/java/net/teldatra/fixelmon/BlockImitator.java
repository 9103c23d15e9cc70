package net.teldatra.fixelmon;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.init.Blocks;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;

public class BlockImitator extends Block {

	Block imitate = null;
	int meta = 0;
	IIcon icon = Blocks.field_150346_d.func_149691_a(0, 0);
	int color = 0xffffff;
	
	protected BlockImitator() {
		super(Material.field_151579_a);
	}
	
	public void imitate(Block b) {
		imitate(b, 0);
	}
	
	public void imitate(Block b, int m) {
		color = 0xffffff;
		imitate = b;
		meta = m;
	}
	
	public void icon(IIcon i) {
		color = 0xffffff;
		imitate = null;
		icon = i;
	}
	
	public void color(int c) {
		color = c;
	}
	
	@Override
	public IIcon func_149673_e(IBlockAccess world, int x, int y, int z, int side) {
		if (imitate != null)
			return imitate.func_149691_a(side, meta);
		return icon;
	}
	
	@Override
	public IIcon func_149691_a(int side, int meta) {
		// Uses the meta stored by imitate and ignores the meta argument.
		if (imitate != null)
			return imitate.func_149691_a(side, this.meta);
		return icon;
	}
	
	@Override
	public int func_149741_i(int meta) {
		// 0xffffff doubles as "no override": only then is the imitated block's color used, and
		// with no imitated block the stored color is returned.
		if (imitate != null && color == 0xffffff)
			return imitate.func_149741_i(meta);
		return color;
	}
	
	@Override
	public int func_149720_d(IBlockAccess world, int x, int y, int z) {
		if (imitate != null && color == 0xffffff)
			return imitate.func_149720_d(world, x, y, z);
		return color;
	}
	
		
	@Override
	public int func_149635_D() {
		if (imitate != null && color == 0xffffff)
			return imitate.func_149635_D();
		return color;
	}
	
}
