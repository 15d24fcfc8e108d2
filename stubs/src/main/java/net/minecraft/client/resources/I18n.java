// Stand-in of Minecraft.
package net.minecraft.client.resources;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

public class I18n {
	private static final Map<String, String> TRANSLATIONS = new HashMap<>();
	private static final Set<String> LOADED = new HashSet<>();

	public static String func_135052_a(String key, Object... args) {
		for (ResourceLocation name : Item.getKeys())
			if (LOADED.add(name.getNamespace()))
				load(name.getNamespace());
		// args are ignored here; Minecraft formats them into the text.
		return TRANSLATIONS.getOrDefault(key, key);
	}

	private static void load(String namespace) {
		InputStream in = I18n.class.getResourceAsStream("/assets/" + namespace + "/lang/en_us.lang");
		if (in != null)
			new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8)).lines().filter(line -> line.contains("=")).forEach(line -> TRANSLATIONS.put(line.substring(0, line.indexOf('=')), line.substring(line.indexOf('=') + 1)));
	}
}
