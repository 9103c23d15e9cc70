/*
 * Exercises the mod against the host classes. load() runs once first: it passes the tree class
 * through the plugin's transformers, registers the host's blocks and renderers, copies the
 * renderer map, runs postInit alone and opens a GL display that close() destroys last. The tests
 * share the Tessellator's box list, the live renderer map and the patched tree class. render()
 * draws one block at one meta through ApricornRenderer.
 */
package net.teldatra.fixelmon;

import static org.junit.Assert.*;
import static org.lwjgl.opengl.GL11.*;

import com.pixelmonmod.pixelmon.HostMod;
import com.pixelmonmod.pixelmon.blocks.apricornTrees.BlockApricornTree;

import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import java.nio.FloatBuffer;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.init.Blocks;
import net.minecraft.launchwrapper.IClassTransformer;
import net.minecraft.world.IBlockAccess;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;
import org.lwjgl.opengl.GL14;

public class FixelmonTest {
	static final String TREE = BlockApricornTree.class.getName();
	static final List<String> drawn = Tessellator.field_78398_a.boxes;
	static final Map renderers = TileEntityRendererDispatcher.field_147556_a.field_147559_m;
	/**
	 * Copied before postInit runs, so the tests can compare each original renderer with what
	 * postInit put in its place.
	 */
	static final Map<Class, Object> before = new HashMap<>();
	static Class<? extends Block> tree;

	// As the host does: the tree's bytes through the plugin's transformers, then loaded beside the rest.
	@BeforeClass
	public static void load() throws Exception {
		byte[] bytes = Files.readAllBytes(Paths.get(FixelmonTest.class.getResource("/" + TREE.replace('.', '/') + ".class").toURI()));
		for (String name : new FMLoadingPlugin().getASMTransformerClass())
			bytes = ((IClassTransformer) Class.forName(name).newInstance()).transform(TREE, TREE, bytes);
		byte[] patched = bytes;
		tree = (Class) new ClassLoader(FixelmonTest.class.getClassLoader()) {
			@Override
			protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
				return name.equals(TREE) ? defineClass(name, patched, 0, patched.length) : super.loadClass(name, resolve);
			}
		}.loadClass(TREE);
		HostMod.register(tree);
		before.putAll(renderers);
		new Fixelmon().postInit(new FMLPostInitializationEvent());
		Display.setDisplayMode(new DisplayMode(64, 64));
		Display.create();
	}

	@AfterClass
	public static void close() {
		Display.destroy();
	}

	static List<String> render(Block block, int meta) {
		drawn.clear();
		IBlockAccess world = (x, y, z) -> meta;
		// The renderer reports drawing for every meta except 15.
		assertEquals(meta != 15, new ApricornRenderer().renderWorldBlock(world, 0, 0, 0, block, 0, new RenderBlocks(world)));
		// Bounds must be back to the full cube after drawing the smaller stage boxes.
		assertArrayEquals(new float[]{0, 0, 0, 1, 1, 1}, block.bounds, 0);
		// Leaves are drawn opaque (see meta 1 below), yet the shared leaves block must be back on
		// fancy afterwards.
		assertEquals("leaves_oak", Blocks.field_150362_t.func_149691_a(0, 0).getIconName());
		return drawn;
	}

	@Test
	public void postInitWrapsRenderersAndDrawsTreesThroughApricornRenderer() {
		// The tree's tile entity is the one entry postInit removes outright; each of the other
		// nine must now be a wrapper holding its original renderer.
		before.remove(HostMod.ApricornTree.class);
		for (Class c : before.keySet())
			assertSame(before.get(c), ((TESRWrapper) renderers.get(c)).innerTESR);
		assertEquals(9, before.size());
		assertFalse(renderers.containsKey(HostMod.ApricornTree.class));
		drawn.clear();
		assertTrue(new RenderBlocks((x, y, z) -> 0).func_147805_b(GameRegistry.findBlock("pixelmon", "Red_Apricorn_Tree"), 0, 0, 0));
		assertFalse(drawn.isEmpty());
	}

	@Test
	public void transformerPatchesOnlyTheTreesRenderType() throws Exception {
		// The patched class answers the mod's render type, which differs from the -1 the unpatched
		// class returns.
		assertEquals(Fixelmon.getApricornRenderType(), tree.newInstance().func_149645_b());
		assertNotEquals(-1, Fixelmon.getApricornRenderType());
		byte[] bytes = {1, 2, 3};
		assertSame(bytes, new FMClassTransformer().transform("other.Block", "other.Block", bytes));
	}

	@Test
	public void wrapperRestoresMatrixAndGlState() {
		FloatBuffer matrix = BufferUtils.createFloatBuffer(16), after = BufferUtils.createFloatBuffer(16);
		// The leaky renderer translates by (1, 2, 3); the matrix read afterwards must match the
		// one read here.
		glGetFloat(GL_MODELVIEW_MATRIX, matrix);
		((TESRWrapper) renderers.get(HostMod.Anvil.class)).func_147500_a(new HostMod.Anvil(), 1, 2, 3, 0);
		glGetFloat(GL_MODELVIEW_MATRIX, after);
		assertEquals(matrix, after);
		// The capabilities the leaky renderer turns off, and the lighting set, must all be on
		// afterwards.
		for (int cap : new int[]{GL_TEXTURE_2D, GL_BLEND, GL_ALPHA_TEST, GL_LIGHTING, GL_LIGHT0, GL_LIGHT1, GL_COLOR_MATERIAL})
			assertTrue(glIsEnabled(cap));
		assertFalse(glIsEnabled(GL_CULL_FACE));
		assertTrue(glGetBoolean(GL_DEPTH_WRITEMASK));
		assertEquals(GL_SMOOTH, glGetInteger(GL_SHADE_MODEL));
		assertEquals(GL_SRC_ALPHA, glGetInteger(GL14.GL_BLEND_SRC_RGB));
		assertEquals(GL_ONE_MINUS_SRC_ALPHA, glGetInteger(GL14.GL_BLEND_DST_RGB));
		assertEquals(GL_ONE, glGetInteger(GL14.GL_BLEND_SRC_ALPHA));
		assertEquals(GL_ZERO, glGetInteger(GL14.GL_BLEND_DST_ALPHA));
	}

	@Test
	public void apricornRendererDrawsEachStage() {
		Block red = GameRegistry.findBlock("pixelmon", "Red_Apricorn_Tree");
		// Meta 0 is one trunk box, 0.25 high and 0.25 wide, untinted. Its six faces collapse to
		// the single name log_oak, which the log block gives on top and bottom only for meta 12.
		assertEquals(Arrays.asList("[0.375, 0.0, 0.375, 0.625, 0.25, 0.625] [log_oak] #FFFFFF"), render(red, 0));
		assertEquals("[0.3125, 0.25, 0.3125, 0.6875, 0.75, 0.6875] [leaves_oak_opaque] #88FF88", render(red, 1).get(1));
		assertEquals(5, render(red, 2).size());
		assertEquals(6, render(red, 3).size());
		// For the red tree, the seventh box at meta 4 is a quartz box tinted #FF2222, 0.25 high.
		assertEquals(Arrays.asList("[0.375, 1.4375, 0.375, 0.625, 1.6875, 0.625] [quartz_block] #FF2222"), render(red, 4).subList(6, 7));
		assertEquals(Arrays.asList("[0.375, 1.4375, 0.375, 0.625, 1.8125, 0.625] [quartz_block] #FF2222",
				"[0.3125, 1.5, 0.3125, 0.6875, 1.75, 0.6875] [quartz_block] #FF2222"), render(red, 5).subList(6, 8));
		assertTrue(render(red, 15).isEmpty());
	}

	@Test
	public void blockImitatorShowsTheImitatedBlock() {
		BlockImitator tinted = new BlockImitator();
		tinted.color(0x123456);
		BlockImitator bi = new BlockImitator();
		bi.imitate(Blocks.field_150364_r, 0);
		for (int side = 0; side < 6; side++)
			assertEquals(Blocks.field_150364_r.func_149691_a(side, 0).getIconName(), bi.func_149673_e((x, y, z) -> 12, 0, 0, 0, side).getIconName());
		bi.imitate(tinted);
		assertEquals(0x123456, bi.func_149720_d(null, 0, 0, 0));
		bi.color(0x88FF88);
		assertEquals(0x88FF88, bi.func_149720_d(null, 0, 0, 0));
		bi.icon(() -> "dirt");
		assertEquals("dirt", bi.func_149673_e(null, 0, 0, 0, 0).getIconName());
	}
}
