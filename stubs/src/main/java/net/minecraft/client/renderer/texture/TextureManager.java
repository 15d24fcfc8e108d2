// Stand-in of Minecraft.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
	public void func_110577_a(ResourceLocation resource) {
		// Throws here; Minecraft logs and shows a placeholder.
		if (TextureManager.class.getResource("/assets/" + resource.getNamespace() + "/" + resource.getPath()) == null)
			throw new IllegalStateException("Missing texture " + resource);
	}
}
