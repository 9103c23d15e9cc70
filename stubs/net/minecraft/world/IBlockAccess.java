// Stand-in for Minecraft's world as a renderer reads it.
package net.minecraft.world;

public interface IBlockAccess {
	int func_72805_g(int x, int y, int z);
}
