// Stand-in of Forge.
package net.minecraftforge.fml.common;

import java.lang.annotation.Annotation;
import java.lang.reflect.*;
import java.util.Arrays;

import net.minecraft.item.Item;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.event.*;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;

// The game's start-up of one mod; subscribers are the classes Forge finds by @Mod.EventBusSubscriber.
public class Loader {
	public static String activeModId;

	public static Object load(Class<?> modClass, Side side, Class<?>... subscribers) throws Exception {
		Object mod = modClass.newInstance();
		for (Field field : modClass.getFields()) {
			SidedProxy proxy = field.getAnnotation(SidedProxy.class);
			if (proxy != null)
				field.set(null, Class.forName(side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide()).newInstance());
			if (field.isAnnotationPresent(Mod.Instance.class))
				field.set(null, mod);
		}
		subscribers = Arrays.stream(subscribers).filter(type -> Arrays.asList(type.getAnnotation(Mod.EventBusSubscriber.class).value()).contains(side)).toArray(Class<?>[]::new);
		activeModId = modClass.getAnnotation(Mod.class).modid();
		// Only pre-init, init and post-init reach @Mod.EventHandler here, while Forge also sends
		// construction, load-complete and server lifecycle events.
		dispatch(mod, Mod.EventHandler.class, new FMLPreInitializationEvent(), modClass);
		// Only the Item registry event fires, while Forge fires it for every registry, blocks
		// first.
		dispatch(null, SubscribeEvent.class, new RegistryEvent.Register<Item>(Item::register), subscribers);
		if (side == Side.CLIENT)
			dispatch(null, SubscribeEvent.class, new ModelRegistryEvent(), subscribers);
		dispatch(mod, Mod.EventHandler.class, new FMLInitializationEvent(), modClass);
		dispatch(mod, Mod.EventHandler.class, new FMLPostInitializationEvent(), modClass);
		activeModId = null;
		return mod;
	}

	// Hands the event to each method with the marker whose one parameter accepts it.
	private static void dispatch(Object target, Class<? extends Annotation> marker, Object event, Class<?>... classes) throws Exception {
		for (Class<?> type : classes)
			for (Method method : type.getDeclaredMethods())
				if (method.isAnnotationPresent(marker) && method.getParameterCount() == 1 && method.getParameterTypes()[0].isInstance(event))
					method.invoke(target, event);
	}
}
