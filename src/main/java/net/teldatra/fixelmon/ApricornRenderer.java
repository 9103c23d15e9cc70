/*
 * Draws Pixelmon apricorn tree blocks as small cuboids chosen by the block's metadata stage.
 * renderWorldBlock picks the shapes for each stage. setBounds scales each box from eighths and
 * applies it to both the real block and the shared BlockImitator. The renderer then draws the
 * imitator, which borrows textures and tint from vanilla blocks. After each drawn stage, the real
 * block gets func_149676_a(0,0,0,1,1,1) back. Fixelmon registers one instance, so target and bi
 * are shared by every call.
 */
package net.teldatra.fixelmon;

import cpw.mods.fml.client.registry.ISimpleBlockRenderingHandler;
import cpw.mods.fml.common.registry.GameRegistry;

import java.util.HashMap;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.init.Blocks;
import net.minecraft.world.IBlockAccess;

public class ApricornRenderer implements ISimpleBlockRenderingHandler {
	
	/**
	 * Keyed by the block objects Pixelmon registered under these names; the fruit step reads the
	 * tint for the block being drawn from here.
	 */
	HashMap<Block, Integer> colors = new HashMap();
	BlockImitator bi = new BlockImitator();
	
	public ApricornRenderer() {
		colors.put(GameRegistry.findBlock(Fixelmon.pixelmon, "Black_Apricorn_Tree"), 0x444444);
		colors.put(GameRegistry.findBlock(Fixelmon.pixelmon, "White_Apricorn_Tree"), 0xFFFFFF);
		colors.put(GameRegistry.findBlock(Fixelmon.pixelmon, "Pink_Apricorn_Tree"), 0xFFAAAA);
		colors.put(GameRegistry.findBlock(Fixelmon.pixelmon, "Green_Apricorn_Tree"), 0x22DD22);
		colors.put(GameRegistry.findBlock(Fixelmon.pixelmon, "Blue_Apricorn_Tree"), 0x2222FF);
		colors.put(GameRegistry.findBlock(Fixelmon.pixelmon, "Yellow_Apricorn_Tree"), 0xFFFF22);
		colors.put(GameRegistry.findBlock(Fixelmon.pixelmon, "Red_Apricorn_Tree"), 0xFF2222);
	}

	@Override
	public void renderInventoryBlock(Block block, int metadata, int modelId, RenderBlocks renderer) {}
	
	@Override
	public boolean renderWorldBlock(IBlockAccess world, int x, int y, int z, Block block, int modelId, RenderBlocks renderer) {
		// setBounds writes to target, so this must be set before any setBounds call below.
		target = block;
		
		int meta = world.func_72805_g(x, y, z);
		// Metadata 15 draws nothing and returns false.
		if (meta == 15) return false;

		// sapling
		if (meta == 0) {
			bi.imitate(Blocks.field_150364_r, 12);
			// Each value is divided by 8: (3,0,3)-(5,2,5) becomes 0.375,0,0.375 to
			// 0.625,0.25,0.625, a thin stub centred in the block.
			setBounds(3, 0, 3, 5, 2, 5);
			renderer.func_147769_a(bi, x, y, z);
			block.func_149676_a(0, 0, 0, 1, 1, 1); //reset
			return true;
		}
		
		// young
		if (meta == 1) {
			bi.imitate(Blocks.field_150364_r, 12);
			setBounds(3, 0, 3, 5, 2, 5);
			renderer.func_147769_a(bi, x, y, z);
			
			// inner foliage
			bi.imitate(Blocks.field_150362_t, 3);
			// Switches this shared vanilla block instance to false only for these passes; the
			// matching call after them restores it from the client setting, so other drawing of
			// that block is unaffected.
			Blocks.field_150362_t.func_150122_b(false);
			// A non-white color makes BlockImitator return 0x88ff88 instead of the imitated
			// block's own tint.
			bi.color(0x88ff88);
			setBounds(2.5f, 2, 2.5f, 5.5f, 6, 5.5f);
			renderer.func_147769_a(bi, x, y, z);
			setBounds(2, 2.5f, 2, 6, 5.5f, 6);
			renderer.func_147769_a(bi, x, y, z);
			Blocks.field_150362_t.func_150122_b(Minecraft.func_71410_x().field_71474_y.field_74347_j);
			
			block.func_149676_a(0, 0, 0, 1, 1, 1); //reset
			return true;
		}
		
		// growing
		if (meta == 2) {
			// curlgrowths
			bi.imitate(Blocks.field_150364_r, 12);
			setBounds(2.5f, 0, 2.5f, 5.5f, 2, 5.5f);
			renderer.func_147769_a(bi, x, y, z);
			setBounds(1.5f, 0, 2.5f, 6.5f, 1, 5.5f);
			renderer.func_147769_a(bi, x, y, z);
			setBounds(2.5f, 0, 1.5f, 5.5f, 1, 6.5f);
			renderer.func_147769_a(bi, x, y, z);
			
			// inner foliage
			bi.imitate(Blocks.field_150362_t, 3);
			Blocks.field_150362_t.func_150122_b(false);
			bi.color(0x88ff88);
			setBounds(1.5f, 2, 1.5f, 6.5f, 8, 6.5f);
			renderer.func_147769_a(bi, x, y, z);
			setBounds(1, 2.5f, 1, 7, 7.5f, 7);
			renderer.func_147769_a(bi, x, y, z);
			Blocks.field_150362_t.func_150122_b(Minecraft.func_71410_x().field_71474_y.field_74347_j);
			
			block.func_149676_a(0, 0, 0, 1, 1, 1); //reset
			return true;
		}
		
		// "treen" growing/mature
		// trunk
		bi.imitate(Blocks.field_150364_r, 12);
		setBounds(2, 0, 2, 6, 8, 6);
		renderer.func_147769_a(bi, x, y, z);
		
		// curlgrowths
		setBounds(0, 0, 2.5f, 8, 1, 5.5f);
		renderer.func_147769_a(bi, x, y, z);
		setBounds(2.5f, 0, 0, 5.5f, 1, 8);
		renderer.func_147769_a(bi, x, y, z);
		
		// big foliage layer
		bi.imitate(Blocks.field_150362_t, 3);
		Blocks.field_150362_t.func_150122_b(false);
		bi.color(0x88ff88);
		setBounds(0.1f, 5, 0.1f, 7.9f, 12, 7.9f);
		renderer.func_147769_a(bi, x, y, z);
		setBounds(0.5f, 4.5f, 0.5f, 7.5f, 12.5f, 7.5f);
		renderer.func_147769_a(bi, x, y, z);
		setBounds(1, 4, 1, 7, 13, 7);
		renderer.func_147769_a(bi, x, y, z);
		Blocks.field_150362_t.func_150122_b(Minecraft.func_71410_x().field_71474_y.field_74347_j);

		// fruit
		if (meta > 3) {
			// Only stages above 3 reach here; stage 4 draws one small box, and any higher stage
			// draws a taller box plus a wider one.
			int apColor = colors.get(block);
			bi.imitate(Blocks.field_150371_ca, 0);
			// For the white tree, 0xFFFFFF equals BlockImitator's default, so the imitated block's
			// own tint is used instead.
			bi.color(apColor);
			if (meta == 4) { // unripe
				setBounds(3, 11.5f, 3, 5, 13.5f, 5);
				renderer.func_147769_a(bi, x, y, z);
			} else { // ripe
				setBounds(3, 11.5f, 3, 5, 14.5f, 5);
				renderer.func_147769_a(bi, x, y, z);
				setBounds(2.5f, 12, 2.5f, 5.5f, 14, 5.5f);
				renderer.func_147769_a(bi, x, y, z);
			}
		}
		
		block.func_149676_a(0, 0, 0, 1, 1, 1); //reset
		
		return true;
	}

	@Override
	public boolean shouldRender3DInInventory(int modelId) {
		return false;
	}
	
	@Override
	public int getRenderId() {
		return 0;
	}
	
	Block target = null;
	
	// bounds are given in eighths of a block
	void setBounds(float x1, float y1, float z1, float x2, float y2, float z2) {
		// The real block keeps these values until the closing reset in renderWorldBlock.
		target.func_149676_a(x1/8f, y1/8f, z1/8f, x2/8f, y2/8f, z2/8f);
		bi.func_149676_a(x1/8f, y1/8f, z1/8f, x2/8f, y2/8f, z2/8f);
	}
	
}
