/*
 * Delegates tile entity rendering to a wrapped renderer, then puts GL state back to a fixed set,
 * so changes the inner renderer leaves behind do not leak into later drawing.
 */
package net.teldatra.fixelmon;

import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;

import org.lwjgl.opengl.GL11;

public class TESRWrapper extends TileEntitySpecialRenderer {
	
	TileEntitySpecialRenderer innerTESR;
	
	// we need this to cache the renderers from the stuff we wrap
	public TESRWrapper(TileEntitySpecialRenderer inner) { innerTESR = inner; }
	
	@Override
	public void func_147500_a(TileEntity tileEntity, double x, double y, double z, float partialTicks) {
		// Push and pop restore only the matrix; the other GL state is reset by glClean afterwards.
		GL11.glPushMatrix();
		innerTESR.func_147500_a(tileEntity, x, y, z, partialTicks);
		GL11.glPopMatrix();
		glClean();
	}
	
	void glClean() {
		GL11.glEnable(GL11.GL_TEXTURE_2D);
		GL11.glEnable(GL11.GL_BLEND);
		GL11.glShadeModel(GL11.GL_SMOOTH);
		GL11.glEnable(GL11.GL_ALPHA_TEST);
		GL11.glDisable(GL11.GL_CULL_FACE);
		GL11.glDepthMask(true);
		RenderHelper.func_74518_a();
		OpenGlHelper.func_148821_a(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA, GL11.GL_ONE, GL11.GL_ZERO);
		RenderHelper.func_74519_b();
	}
	
}
