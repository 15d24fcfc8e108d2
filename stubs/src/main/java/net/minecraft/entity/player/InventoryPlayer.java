// Stand-in of Minecraft.
package net.minecraft.entity.player;

import net.minecraft.inventory.InventoryBasic;
import net.minecraft.item.ItemStack;

// Slots 0 to 8 are the hotbar, 9 to 35 the main inventory.
public class InventoryPlayer extends InventoryBasic {
	public int field_70461_c;
	private ItemStack cursor = ItemStack.field_190927_a;

	/**
	 * 36 slots here; Minecraft's player inventory also holds armor and the off hand.
	 */
	public InventoryPlayer() { super("container.inventory", false, 36); }
	public ItemStack func_70448_g() { return func_70301_a(field_70461_c); }
	public ItemStack func_70445_o() { return cursor; }
	public void func_70437_b(ItemStack stack) { cursor = stack; }

	public boolean func_70441_a(ItemStack stack) {
		if (stack.func_190926_b())
			return false;
		for (int i = 0; i < func_70302_i_(); i++)
			if (func_70301_a(i).func_190926_b()) {
				func_70299_a(i, stack.splitStack(stack.getCount()));
				return true;
			}
		return false;
	}
}
