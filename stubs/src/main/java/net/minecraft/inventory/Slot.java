// Stand-in of Minecraft.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

public class Slot {
	private final IInventory inventory;
	private final int index;
	public int xPos, yPos, slotNumber;

	public Slot(IInventory inventory, int index, int xPosition, int yPosition) {
		this.inventory = inventory;
		this.index = index;
		this.xPos = xPosition;
		this.yPos = yPosition;
	}

	public int getSlotIndex() { return index; }
	public boolean func_75214_a(ItemStack stack) { return true; }
	public boolean func_111238_b() { return true; }
	public ItemStack getStack() { return inventory.func_70301_a(index); }
	/**
	 * Minecraft's putStack also marks the inventory changed.
	 */
	public void putStack(ItemStack stack) { inventory.func_70299_a(index, stack); }
	public ItemStack decrStackSize(int amount) { return inventory.func_70298_a(index, amount); }
	public int getSlotStackLimit() { return inventory.func_70297_j_(); }
}
