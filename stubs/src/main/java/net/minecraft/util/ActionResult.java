// Stand-in of Minecraft.
package net.minecraft.util;

public class ActionResult<T> {
	private final EnumActionResult type;

	/**
	 * Drops result, which Minecraft keeps for getResult().
	 */
	public ActionResult(EnumActionResult type, T result) { this.type = type; }
	public EnumActionResult getType() { return type; }
}
