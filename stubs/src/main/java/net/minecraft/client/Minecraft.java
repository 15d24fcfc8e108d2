// Stand-in of Minecraft.
package net.minecraft.client;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.player.EntityPlayer;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	private final TextureManager textureManager = new TextureManager();
	public EntityPlayer field_71439_g;
	public GuiContainer currentScreen;

	public static Minecraft func_71410_x() { return INSTANCE; }
	public TextureManager func_110434_K() { return textureManager; }

	public void displayGuiScreen(GuiContainer screen) {
		currentScreen = screen;
		// Fixed 427x240 here; Minecraft passes its current scaled window size.
		screen.setWorldAndResolution(this, new FontRenderer(), 427, 240);
	}
}
