// Stand-in of Minecraft.
package net.minecraft.util;

public class FoodStats {
	private int foodLevel = 20;

	public boolean func_75121_c() { return foodLevel < 20; }
	/**
	 * Ignores saturation, which Minecraft also adds.
	 */
	public void func_75122_a(int food, float saturation) { foodLevel = Math.min(foodLevel + food, 20); }
	public int getFoodLevel() { return foodLevel; }
	public void setFoodLevel(int foodLevel) { this.foodLevel = foodLevel; }
}
