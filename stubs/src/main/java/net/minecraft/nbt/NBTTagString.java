// Stand-in of Minecraft.
package net.minecraft.nbt;

public class NBTTagString extends NBTBase {
	/**
	 * Minecraft keeps this private behind getString().
	 */
	public final String value;

	public NBTTagString(String value) { this.value = value; }
}
