// Stand-in for Minecraft's Tessellator: keeps each box drawn, for the tests and the example to read.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

public class Tessellator {
	public static final Tessellator field_78398_a = new Tessellator();
	public final List<String> boxes = new ArrayList<>();
}
