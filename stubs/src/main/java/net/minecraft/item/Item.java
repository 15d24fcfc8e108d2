// Stand-in of Minecraft.
package net.minecraft.item;

import java.util.*;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.*;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;

public class Item {
	private static final Map<ResourceLocation, Item> REGISTRY = new HashMap<>();
	private final Map<ResourceLocation, IItemPropertyGetter> properties = new HashMap<>();
	private ResourceLocation registryName;
	private String translationKey = "";

	static {
		// Registry name, translation key and heal amount (0: not a food) of the vanilla items.
		for (String item : "apple apple 4,bread bread 5,cooked_beef beefCooked 8,stick stick 0,iron_block blockIron 0,gold_block blockGold 0,diamond_block blockDiamond 0,emerald_block blockEmerald 0,nether_star netherStar 0".split(",")) {
			String[] fields = item.split(" ");
			register((fields[2].equals("0") ? new Item() : new ItemFood(Integer.parseInt(fields[2]))).setRegistryName("minecraft:" + fields[0]).func_77655_b(fields[1]));
		}
	}

	public static void register(Item item) { REGISTRY.put(item.registryName, item); }
	public static Set<ResourceLocation> getKeys() { return REGISTRY.keySet(); }
	public static Item func_111206_d(String id) { return REGISTRY.get(new ResourceLocation(id)); }

	public Item setRegistryName(String name) {
		// A second call is allowed here; Forge throws IllegalStateException.
		registryName = new ResourceLocation(name.contains(":") || Loader.activeModId == null ? name : Loader.activeModId + ":" + name);
		return this;
	}

	public ResourceLocation getRegistryName() { return registryName; }

	public Item func_77655_b(String key) {
		translationKey = key;
		return this;
	}

	public String func_77658_a() { return "item." + translationKey; }
	public final void func_185043_a(ResourceLocation name, IItemPropertyGetter getter) { properties.put(name, getter); }
	public IItemPropertyGetter getPropertyGetter(ResourceLocation name) { return properties.get(name); }
	public Item func_77625_d(int maxStackSize) { return this; }
	public Item func_77664_n() { return this; }
	public Item func_77637_a(CreativeTabs tab) { return this; }

	public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
		// The off hand gets an empty stack here; Minecraft returns whatever that hand holds.
		return new ActionResult<>(EnumActionResult.PASS, handIn == EnumHand.MAIN_HAND ? playerIn.func_184614_ca() : ItemStack.field_190927_a);
	}

	public void func_77624_a(ItemStack stack, World worldIn, List<String> tooltip, ITooltipFlag flagIn) {}
	public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected) {}
}
