// Stand-in for Minecraft's texture icon, known by its name.
package net.minecraft.util;

public interface IIcon {
	String getIconName();
}
