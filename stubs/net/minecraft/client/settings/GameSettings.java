// Stand-in for Minecraft's settings: fancy graphics.
package net.minecraft.client.settings;

public class GameSettings {
	public boolean field_74347_j = true;
}
