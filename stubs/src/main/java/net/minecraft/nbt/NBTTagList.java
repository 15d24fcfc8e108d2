// Stand-in of Minecraft.
package net.minecraft.nbt;

import java.util.*;

public class NBTTagList extends NBTBase {
	private final List<NBTBase> tags = new ArrayList<>();

	public void func_74742_a(NBTBase tag) { tags.add(tag); }

	public NBTTagCompound func_179238_g(int index) {
		// Throws on a non-compound entry, where Minecraft returns a new compound.
		return index >= 0 && index < tags.size() ? (NBTTagCompound) tags.get(index) : new NBTTagCompound();
	}

	@Override
	public String toString() { return tags.toString(); }
}
