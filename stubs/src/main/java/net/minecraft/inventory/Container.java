// Stand-in of Minecraft.
package net.minecraft.inventory;

import java.util.*;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public abstract class Container {
	public List<Slot> field_75151_b = new ArrayList<>();

	protected Slot func_75146_a(Slot slot) {
		slot.slotNumber = field_75151_b.size();
		field_75151_b.add(slot);
		return slot;
	}

	public abstract boolean func_75145_c(EntityPlayer playerIn);
	public ItemStack func_82846_b(EntityPlayer playerIn, int index) { return ItemStack.field_190927_a; }
	public boolean func_94531_b(Slot slotIn) { return true; }
	public void func_75142_b() {}

	// A left click with the player's cursor stack: takes the slot's stack, or places what the slot accepts into an empty slot.
	public ItemStack func_184996_a(int slotId, int dragType, ClickType clickTypeIn, EntityPlayer player) {
		if (clickTypeIn == ClickType.QUICK_MOVE)
			return func_82846_b(player, slotId);
		Slot slot = field_75151_b.get(slotId);
		ItemStack cursor = player.field_71071_by.func_70445_o();
		ItemStack inSlot = slot.getStack();
		// dragType is ignored, and a cursor stack never merges onto a matching slot stack as it
		// does in Minecraft's container.
		if (clickTypeIn == ClickType.PICKUP && slot.func_111238_b()) {
			if (cursor.func_190926_b())
				player.field_71071_by.func_70437_b(slot.decrStackSize(inSlot.getCount()));
			else if (inSlot.func_190926_b() && slot.func_75214_a(cursor))
				slot.putStack(cursor.splitStack(slot.getSlotStackLimit()));
		}
		return inSlot;
	}
}
