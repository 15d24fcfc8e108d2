// Stand-in of Minecraft.
package net.minecraft.inventory;

import java.util.Arrays;

import net.minecraft.item.ItemStack;

// Each method reaches the array directly, never through another method that takes an index.
public class InventoryBasic implements IInventory {
	private final ItemStack[] stacks;

	public InventoryBasic(String title, boolean customName, int size) {
		stacks = new ItemStack[size];
		Arrays.fill(stacks, ItemStack.field_190927_a);
	}

	@Override
	public int func_70302_i_() { return stacks.length; }

	@Override
	public ItemStack func_70301_a(int index) { return stacks[index]; }

	@Override
	public ItemStack func_70298_a(int index, int count) {
		if (stacks[index].func_190926_b() || count <= 0)
			return ItemStack.field_190927_a;
		ItemStack taken = stacks[index].splitStack(count);
		if (stacks[index].func_190926_b())
			stacks[index] = ItemStack.field_190927_a;
		return taken;
	}

	@Override
	public ItemStack func_70304_b(int index) {
		ItemStack removed = stacks[index];
		stacks[index] = ItemStack.field_190927_a;
		return removed;
	}

	@Override
	public void func_70299_a(int index, ItemStack stack) {
		// Minecraft also caps the count here.
		stacks[index] = stack;
	}

	@Override
	public int func_70297_j_() { return 64; }
}
