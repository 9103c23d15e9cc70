/*
 * Mod entry point that works in post-init. It wraps the existing tile entity renderers of several
 * Pixelmon blocks, drops the apricorn tree's tile entity renderer and registers ApricornRenderer
 * under a new block render id. That id is held in apricornRenderType, which the patched apricorn
 * tree class reads through getApricornRenderType.
 */
package net.teldatra.fixelmon;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.client.registry.RenderingRegistry;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;

import net.minecraft.client.renderer.tileentity.TileEntityRendererDispatcher;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

@Mod(modid = Fixelmon.MODID, version = Fixelmon.VERSION)
public class Fixelmon {
    public static final String MODID = "Fixelmon";
    public static final String VERSION = "1.0.1";
    
    public static final String pixelmon = "pixelmon";
    
    public Fixelmon() {
    }
    
    @Mod.EventHandler
    public void init(FMLInitializationEvent e) {
    }
    
    @Mod.EventHandler 
    public void postInit(FMLPostInitializationEvent e) {
    	String[] wraps = new String[]{"Anvil", "Pokemon PC", "Healer", "Trade Machine", "Fossil Cleaner", "Fossil Machine", "Ranch Block", "Cloning Machine", "Evolution Rock"};
    	
    	for (String name: wraps) {
    		wrapTESR(name);
    	}
    	
    	// workaround for removing default Apricorn Tree TESR
    	NBTTagCompound tag = new NBTTagCompound();
        tag.func_74778_a("id", "Apricorn Tree");
        TileEntity te = TileEntity.func_145827_c(tag);
        TileEntityRendererDispatcher.field_147556_a.field_147559_m.remove(te.getClass());
        
        // Assigned here, after the map edit; until then getApricornRenderType returns -1.
        apricornRenderType = RenderingRegistry.getNextAvailableRenderId();
        RenderingRegistry.registerBlockHandler(apricornRenderType, new ApricornRenderer());
    }
    
    void wrapTESR(String name) {
    	NBTTagCompound tag = new NBTTagCompound();
    	tag.func_74778_a("id", name);
    	TileEntity te = TileEntity.func_145827_c(tag);
    	// Takes the renderer currently bound to that class, then rebinds the class to a wrapper
    	// around it.
    	TileEntitySpecialRenderer renderer = (TileEntitySpecialRenderer) TileEntityRendererDispatcher.field_147556_a.field_147559_m.get(te.getClass());
    	ClientRegistry.bindTileEntitySpecialRenderer(te.getClass(), new TESRWrapper(renderer));
    }
    
    public static int apricornRenderType = -1;
    public static int getApricornRenderType() { return apricornRenderType; }
    
}
