// Stand-in of Forge.
package net.minecraftforge.client.model;

import java.util.*;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;

public class ModelLoader {
	private static final Map<Item, ModelResourceLocation> MODELS = new HashMap<>();

	/**
	 * Ignores metadata and throws on a missing model file, where Forge just records the model.
	 */
	public static void setCustomModelResourceLocation(Item item, int metadata, ModelResourceLocation model) {
		if (ModelLoader.class.getResource("/assets/" + model.getNamespace() + "/models/item/" + model.getPath() + ".json") == null)
			throw new IllegalStateException("Missing model " + model);
		MODELS.put(item, model);
	}

	public static ModelResourceLocation getModel(Item item) { return MODELS.get(item); }
}
