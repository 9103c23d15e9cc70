// Stand-in for Minecraft's RenderHelper: item lighting off and on, in real GL.
package net.minecraft.client.renderer;

import static org.lwjgl.opengl.GL11.*;

public class RenderHelper {
	static final int[] caps = {GL_LIGHTING, GL_LIGHT0, GL_LIGHT1, GL_COLOR_MATERIAL};

	public static void func_74518_a() {
		for (int cap : caps)
			glDisable(cap);
	}

	public static void func_74519_b() {
		for (int cap : caps)
			glEnable(cap);
	}
}
