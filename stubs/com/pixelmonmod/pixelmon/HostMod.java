// Stand-in for the host mod: its trees, tile entities and their renderers, which leak GL state.
package com.pixelmonmod.pixelmon;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.common.registry.GameRegistry;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;

import static org.lwjgl.opengl.GL11.*;

public class HostMod {
	public static class Anvil extends TileEntity {}
	public static class PC extends TileEntity {}
	public static class Healer extends TileEntity {}
	public static class TradeMachine extends TileEntity {}
	public static class FossilCleaner extends TileEntity {}
	public static class FossilMachine extends TileEntity {}
	public static class Ranch extends TileEntity {}
	public static class CloningMachine extends TileEntity {}
	public static class EvolutionRock extends TileEntity {}
	public static class ApricornTree extends TileEntity {}

	/**
	 * Unlike the host mod's renderers, which draw models, this one draws nothing: it only
	 * translates and switches GL state (texture, blend, shading, alpha test, culling, depth
	 * writes) and leaves it changed.
	 */
	public static class LeakyRenderer extends TileEntitySpecialRenderer {
		@Override
		public void func_147500_a(TileEntity te, double x, double y, double z, float partialTicks) {
			glTranslated(x, y, z);
			glDisable(GL_TEXTURE_2D);
			glDisable(GL_BLEND);
			glBlendFunc(GL_ONE, GL_ONE);
			glShadeModel(GL_FLAT);
			glDisable(GL_ALPHA_TEST);
			glEnable(GL_CULL_FACE);
			glDepthMask(false);
		}
	}

	public static void register(Class<? extends Block> treeClass) throws ReflectiveOperationException {
		for (String colour : new String[]{"Black", "White", "Pink", "Green", "Blue", "Yellow", "Red"})
			GameRegistry.registerBlock(treeClass.newInstance(), "pixelmon", colour + "_Apricorn_Tree");
		String[] ids = {"Anvil", "Pokemon PC", "Healer", "Trade Machine", "Fossil Cleaner", "Fossil Machine", "Ranch Block", "Cloning Machine", "Evolution Rock", "Apricorn Tree"};
		Class[] classes = {Anvil.class, PC.class, Healer.class, TradeMachine.class, FossilCleaner.class, FossilMachine.class, Ranch.class, CloningMachine.class, EvolutionRock.class, ApricornTree.class};
		for (int i = 0; i < ids.length; i++) {
			TileEntity.addMapping(classes[i], ids[i]);
			ClientRegistry.bindTileEntitySpecialRenderer(classes[i], new LeakyRenderer());
		}
	}
}
