// Stand-in of Minecraft.
package net.minecraft.item;

public class ItemFood extends Item {
	private final int healAmount;

	/**
	 * No saturation is kept, unlike Minecraft's ItemFood.
	 */
	public ItemFood(int healAmount) { this.healAmount = healAmount; }
	public int func_150905_g(ItemStack stack) { return healAmount; }
}
