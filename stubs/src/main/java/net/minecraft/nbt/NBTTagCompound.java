// Stand-in of Minecraft.
package net.minecraft.nbt;

import java.util.*;

public class NBTTagCompound extends NBTBase {
	/**
	 * Holds ints, strings and booleans raw rather than as tags, so func_74781_a on them throws.
	 */
	private final Map<String, Object> values = new LinkedHashMap<>();

	public boolean func_74764_b(String key) { return values.containsKey(key); }
	public NBTBase func_74781_a(String key) { return (NBTBase) values.get(key); }
	public void func_74782_a(String key, NBTBase tag) { values.put(key, tag); }
	public int func_74762_e(String key) { return values.get(key) instanceof Integer ? (Integer) values.get(key) : 0; }
	public void func_74768_a(String key, int value) { values.put(key, value); }
	public String func_74779_i(String key) { return values.get(key) instanceof String ? (String) values.get(key) : ""; }
	public void func_74778_a(String key, String value) { values.put(key, value); }
	public void func_74757_a(String key, boolean value) { values.put(key, value); }
	public void func_82580_o(String key) { values.remove(key); }

	@Override
	public String toString() { return values.toString(); }
}
