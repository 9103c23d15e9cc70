// Example, not part of the mod: does the host's part (game window, coremod loading, host mod, FML's events), then prints what the mod draws.
import static org.lwjgl.opengl.GL11.*;

import com.pixelmonmod.pixelmon.HostMod;
import com.pixelmonmod.pixelmon.blocks.apricornTrees.BlockApricornTree;

import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import java.nio.file.Files;
import java.nio.file.Paths;

import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.launchwrapper.IClassTransformer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

import net.teldatra.fixelmon.FMLoadingPlugin;
import net.teldatra.fixelmon.Fixelmon;

import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.DisplayMode;
import org.lwjgl.opengl.GL14;

public class FixelmonExample {
	/**
	 * Binary name of the host's tree class: it locates the .class resource (dots become slashes)
	 * and picks the one class the loader below defines.
	 */
	static final String TREE = BlockApricornTree.class.getName();

	public static void main(String[] args) throws Exception {
		// A current GL context must exist before the renderers run and the GL state is read.
		Display.setDisplayMode(new DisplayMode(64, 64));
		Display.create();

		// the coremod: the tree's bytes through each transformer the loading plugin names
		byte[] bytes = Files.readAllBytes(Paths.get(FixelmonExample.class.getResource("/" + TREE.replace('.', '/') + ".class").toURI()));
		for (String name : new FMLoadingPlugin().getASMTransformerClass())
			bytes = ((IClassTransformer) Class.forName(name).newInstance()).transform(TREE, TREE, bytes);
		byte[] patched = bytes;
		// Defines the patched bytes only for TREE and defers every other name to the parent, so
		// Block and the other classes stay the same ones the rest of the program uses.
		Class tree = new ClassLoader(FixelmonExample.class.getClassLoader()) {
			@Override
			protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
				return name.equals(TREE) ? defineClass(name, patched, 0, patched.length) : super.loadClass(name, resolve);
			}
		}.loadClass(TREE);

		// Registers seven trees built from the patched class and binds a leaky renderer to each
		// host tile entity; postInit then works on these bound renderers.
		HostMod.register(tree);
		Fixelmon mod = new Fixelmon();
		mod.init(new FMLInitializationEvent());
		mod.postInit(new FMLPostInitializationEvent());

		// Apricorn Tree is left out: postInit removes its renderer, so looking it up below would
		// give null.
		for (String id : new String[]{"Anvil", "Pokemon PC", "Healer", "Trade Machine", "Fossil Cleaner", "Fossil Machine", "Ranch Block", "Cloning Machine", "Evolution Rock"}) {
			NBTTagCompound tag = new NBTTagCompound();
			tag.func_74778_a("id", id);
			TileEntity te = TileEntity.func_145827_c(tag);
			TileEntitySpecialRenderer renderer = (TileEntitySpecialRenderer) TileEntityRendererDispatcher.field_147556_a.field_147559_m.get(te.getClass());
			// The host renderer inside translates and switches GL settings off; the check on the
			// next line shows whether they were put back by the time the call returns.
			renderer.func_147500_a(te, 1, 2, 3, 0);
			boolean clean = glIsEnabled(GL_TEXTURE_2D) && glIsEnabled(GL_BLEND) && glGetInteger(GL_SHADE_MODEL) == GL_SMOOTH
					&& glIsEnabled(GL_ALPHA_TEST) && !glIsEnabled(GL_CULL_FACE) && glGetBoolean(GL_DEPTH_WRITEMASK) && glIsEnabled(GL_LIGHTING)
					&& glGetInteger(GL14.GL_BLEND_SRC_RGB) == GL_SRC_ALPHA && glGetInteger(GL14.GL_BLEND_DST_RGB) == GL_ONE_MINUS_SRC_ALPHA;
			System.out.println(id + ": " + renderer.getClass().getSimpleName() + ", GL state as glClean leaves it: " + clean);
		}

		// a small world whose metadata at each block is its x
		RenderBlocks blocks = new RenderBlocks((x, y, z) -> x);
		for (int meta = 0; meta < 6; meta++) {
			drawTree(blocks, "Red", meta);
			drawTree(blocks, "Blue", meta);
		}
		// Meta 15 makes the renderer draw nothing, so this prints nothing.
		drawTree(blocks, "Red", 15);
		Display.destroy();
	}

	// the host's block pass draws the tree by its render type; each box it drew is read back from the Tessellator
	static void drawTree(RenderBlocks blocks, String colour, int meta) {
		// The Tessellator keeps one shared list, emptied first so it holds only this tree's boxes.
		Tessellator.field_78398_a.boxes.clear();
		// The meta goes in as x, which the world above returns as metadata; the name must be one
		// HostMod.register used, or findBlock gives null.
		blocks.func_147805_b(GameRegistry.findBlock(Fixelmon.pixelmon, colour + "_Apricorn_Tree"), meta, 0, 0);
		System.out.println(colour + " tree, meta " + meta + ":" + (Tessellator.field_78398_a.boxes.isEmpty() ? " nothing" : ""));
		for (String box : Tessellator.field_78398_a.boxes)
			System.out.println("  " + box);
	}
}
