/*
 * Rewrites Pixelmon's apricorn tree class as it loads, so its render type comes from
 * Fixelmon.getApricornRenderType. Every other class passes through unchanged.
 */
package net.teldatra.fixelmon;

import java.util.Iterator;

import net.minecraft.launchwrapper.IClassTransformer;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.Opcodes;
import org.objectweb.asm.tree.AbstractInsnNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.InsnList;
import org.objectweb.asm.tree.InsnNode;
import org.objectweb.asm.tree.MethodInsnNode;
import org.objectweb.asm.tree.MethodNode;

public class FMClassTransformer implements IClassTransformer {

	@Override
	public byte[] transform(String name, String transformedName, byte[] bytes) {
		if (name.equals("com.pixelmonmod.pixelmon.blocks.apricornTrees.BlockApricornTree")) {
			System.out.println("Found apricorn tree; applying patch");
			return patchApricornTree(name, bytes);
		}
		
		return bytes;
	}
	
	public byte[] patchApricornTree(String name, byte[] bytes) {
		ClassNode classNode = new ClassNode();
		ClassReader classReader = new ClassReader(bytes);
		classReader.accept(classNode, 0);
		
		Iterator<MethodNode> methods = classNode.methods.iterator();
		
		while(methods.hasNext())
		{
			MethodNode m = methods.next();
			
			// render id function
			if ((m.name.equals("getRenderType") || m.name.equals("func_149645_b")) && m.desc.equals("()I")) {
				System.out.println("Inside getRenderType");
				
				// int getRenderType()
				{
					// Find location for insertion
					AbstractInsnNode targetNode = m.instructions.getFirst();
					
					// Inject code
					InsnList toInject = new InsnList();
					toInject.add(new MethodInsnNode(Opcodes.INVOKESTATIC, "net/teldatra/fixelmon/Fixelmon", "getApricornRenderType", "()I"));
					toInject.add(new InsnNode(Opcodes.IRETURN));
					// Because the call and IRETURN sit before the first instruction, the method
					// returns early and its old body becomes unreachable; the value is -1 until
					// Fixelmon's postInit assigns the id.
					m.instructions.insertBefore(targetNode, toInject);
				}
			}
		}
		
		// COMPUTE_FRAMES and COMPUTE_MAXS recalculate stack frames and sizes, since the injected
		// instructions change the method.
		ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_FRAMES | ClassWriter.COMPUTE_MAXS);
		
		classNode.accept(writer);
		
		return writer.toByteArray();
	}
}
