/*
 * Client-only proxy that adds model registration to CommonProxy. When ModelRegistryEvent fires,
 * the inherited static foodinator item gets, for metadata 0, the inventory variant of a model
 * named after its registry name; the tests expect this to be foodinator:foodinator#inventory.
 */
package shcm.shsupercm.forge.foodinator.client;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;

import shcm.shsupercm.forge.foodinator.common.CommonProxy;

@Mod.EventBusSubscriber(Side.CLIENT)
public class ClientProxy extends CommonProxy {
	@SubscribeEvent
	public static void registerModels(ModelRegistryEvent event) {
		// The registry name must already be set at this point, because the model location is built
		// from its namespace and path.
		ModelLoader.setCustomModelResourceLocation(foodinator, 0, new ModelResourceLocation(foodinator.getRegistryName(), "inventory"));
	}
}
