// Stand-in of Minecraft.
package net.minecraft.client.gui;

// Draws by printing a line to standard output; every character is 6 px wide.
public class FontRenderer {
	public int func_78276_b(String text, int x, int y, int color) {
		System.out.println("text \"" + text + "\" at " + x + "," + y);
		return x + func_78256_a(text);
	}

	/**
	 * Minecraft sums each glyph's own width instead.
	 */
	public int func_78256_a(String text) { return 6 * text.length(); }
}
