// Stand-in of Minecraft.
package net.minecraft.nbt;

/**
 * Empty here, unlike Minecraft, whose NBTBase declares abstract write, read, getId and copy.
 */
public abstract class NBTBase {
}
