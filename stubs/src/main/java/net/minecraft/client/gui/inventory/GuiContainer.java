// Stand-in of Minecraft.
package net.minecraft.client.gui.inventory;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.inventory.Container;

// Draws by printing a line to standard output.
public abstract class GuiContainer {
	protected Minecraft field_146297_k;
	protected FontRenderer field_146289_q;
	protected int field_146999_f = 176, field_147000_g = 166, field_147003_i, field_147009_r;

	/**
	 * Ignores the container, which Minecraft's GuiContainer stores as inventorySlots.
	 */
	public GuiContainer(Container inventorySlotsIn) {}

	public void setWorldAndResolution(Minecraft mc, FontRenderer font, int width, int height) {
		field_146297_k = mc;
		field_146289_q = font;
		field_147003_i = (width - field_146999_f) / 2;
		field_147009_r = (height - field_147000_g) / 2;
	}

	protected abstract void func_146976_a(float partialTicks, int mouseX, int mouseY);
	protected void func_146979_b(int mouseX, int mouseY) {}
	public void func_73876_c() {}
	public void func_146276_q_() {}
	protected void func_191948_b(int mouseX, int mouseY) {}

	public void func_73729_b(int x, int y, int textureX, int textureY, int width, int height) {
		System.out.println("rect " + x + "," + y + " size " + width + "x" + height + " from " + textureX + "," + textureY);
	}

	public void drawScreen(int mouseX, int mouseY, float partialTicks) {
		// Only two layers here; Minecraft also draws slots and items between them.
		func_146976_a(partialTicks, mouseX, mouseY);
		func_146979_b(mouseX, mouseY);
	}
}
