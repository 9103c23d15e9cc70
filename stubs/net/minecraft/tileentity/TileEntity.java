// Stand-in for Minecraft's TileEntity: classes registered by id, made from a tag's "id".
package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;

public class TileEntity {
	static final Map<String, Class<? extends TileEntity>> classes = new HashMap<>();

	public static void addMapping(Class<? extends TileEntity> c, String id) {
		classes.put(id, c);
	}

	public static TileEntity func_145827_c(NBTTagCompound tag) {
		Class<? extends TileEntity> c = classes.get(tag.func_74779_i("id"));
		try {
			return c == null ? null : c.newInstance();
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}
}
