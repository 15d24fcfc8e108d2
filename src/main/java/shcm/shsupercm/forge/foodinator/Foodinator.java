/*
 * Forge mod entry point for modid foodinator. Forge fills INSTANCE and puts ClientProxy in proxy
 * on the client and CommonProxy on a dedicated server. Each of the three lifecycle events is then
 * passed on, in order, to proxy.init.
 */
package shcm.shsupercm.forge.foodinator;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import shcm.shsupercm.forge.foodinator.common.CommonProxy;

@Mod(modid = "foodinator", name = "Foodinator", version = "1.0")
public class Foodinator {
	@Mod.Instance("foodinator")
	public static Foodinator INSTANCE;

	@SidedProxy(clientSide = "shcm.shsupercm.forge.foodinator.client.ClientProxy", serverSide = "shcm.shsupercm.forge.foodinator.common.CommonProxy")
	public static CommonProxy proxy;

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		// All three handlers call init with their own event type, so each phase's work is done by
		// the proxy.
		proxy.init(event);
	}

	@Mod.EventHandler
	public void init(FMLInitializationEvent event) {
		proxy.init(event);
	}

	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent event) {
		proxy.init(event);
	}
}
