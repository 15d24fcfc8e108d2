// Stand-in of Minecraft.
package net.minecraft.inventory;

public enum ClickType {
	/**
	 * Minecraft also has SWAP, CLONE, THROW and QUICK_CRAFT.
	 */
	PICKUP, QUICK_MOVE, PICKUP_ALL
}
