// Stand-in for Minecraft's Blocks: the four the mod draws with, with icons a reader can tell apart.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockLeaves;
import net.minecraft.block.material.Material;
import net.minecraft.util.IIcon;

public class Blocks {
	public static final Block field_150346_d = block("dirt", "dirt");
	public static final Block field_150364_r = block("log_oak", "log_oak_top");
	public static final BlockLeaves field_150362_t = new BlockLeaves();
	public static final Block field_150371_ca = block("quartz_block", "quartz_block");

	// sides show one icon; top and bottom the other, but for meta 12 (a log all bark)
	static Block block(String side, String ends) {
		return new Block(Material.field_151579_a) {
			@Override
			public IIcon func_149691_a(int s, int meta) {
				return () -> s > 1 || meta == 12 ? side : ends;
			}
		};
	}
}
