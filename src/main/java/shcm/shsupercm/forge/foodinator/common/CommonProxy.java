/*
 * Holds the one shared ItemFoodinator instance and adds it to the item registry. During the main
 * initialization phase it registers FoodinatorGuiHandler as the mod's GUI handler. The pre- and
 * post-initialization hooks do nothing.
 */
package shcm.shsupercm.forge.foodinator.common;

import net.minecraft.item.Item;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;

import shcm.shsupercm.forge.foodinator.Foodinator;

@Mod.EventBusSubscriber
public class CommonProxy {
	public static final ItemFoodinator foodinator = new ItemFoodinator();

	public void init(FMLPreInitializationEvent event) {

	}

	public void init(FMLInitializationEvent event) {
		NetworkRegistry.INSTANCE.registerGuiHandler(Foodinator.INSTANCE, new FoodinatorGuiHandler());
	}

	public void init(FMLPostInitializationEvent event) {

	}

	@SubscribeEvent
	public static void register(RegistryEvent.Register<Item> event) {
		// The unlocalized name is copied from the full registry name, so setRegistryName must come
		// first in this chain. The method is static because the class-level subscriber annotation
		// registers the class, not an instance.
		event.getRegistry().register(foodinator.setRegistryName("foodinator").func_77655_b(foodinator.getRegistryName().toString()));
	}
}
