/*
 * Defines the foodinator item, which stores food as a chunk count in its tag and feeds the player
 * from it. On each server tick, whether carried in the inventory or worn in a baubles trinket
 * slot, it fills in missing tag defaults, including a six-tier capacity table. It then pulls one
 * matching food item into chunks when there is room, and spends a chunk to restore hunger when the
 * player needs food. Right-clicking in the main hand opens the GUI that picks the food and upgrade
 * tier, and tick reopens that GUI when reopen_gui is set. The tooltip and a model property are
 * read from the same tag.
 */
package shcm.shsupercm.forge.foodinator.common;

import baubles.api.BaubleType;
import baubles.api.IBauble;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Optional;

import shcm.shsupercm.forge.foodinator.Foodinator;

@Optional.Interface(iface = "baubles.api.IBauble", modid = "baubles", striprefs = true)
public class ItemFoodinator extends Item implements IBauble {
	public ItemFoodinator() {
		// The model property foodinator:full is 1 when the tag holds more than zero chunks, so
		// item model overrides can react to it.
		this.func_185043_a(new ResourceLocation("foodinator", "full"), (stack, worldIn, entityIn) -> (stack.func_77942_o() && stack.func_77978_p().func_74764_b("chunks") && stack.func_77978_p().func_74762_e("chunks") > 0) ? 1 : 0);
		// Stack size is 1, so each foodinator keeps its own tag.
		this.func_77625_d(1);
		this.func_77664_n();
		this.func_77637_a(CreativeTabs.field_78039_h);
	}

	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
		// A tag is required because the GUI reads its keys, and tick adds one on the first server
		// tick. The player's position is passed only because openGui takes coordinates.
		if (handIn == EnumHand.MAIN_HAND && playerIn.func_184614_ca().func_77942_o()) {
			playerIn.openGui(Foodinator.INSTANCE, 0, worldIn, (int) playerIn.field_70165_t, (int) playerIn.field_70163_u, (int) playerIn.field_70161_v);
			return new ActionResult<>(EnumActionResult.SUCCESS, playerIn.func_184614_ca());
		}
		return super.func_77659_a(worldIn, playerIn, handIn);
	}

	@Override
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
		if (stack.func_77942_o() && stack.func_77978_p().func_74764_b("chunks"))
			tooltip.add("Chunks: " + stack.func_77978_p().func_74762_e("chunks"));
		if (stack.func_77942_o() && stack.func_77978_p().func_74764_b("upgrade")) {
			// Looks up the current tier's entry. Tier 0's item is empty and shows None; the others
			// show the item's translated name.
			String item = ((NBTTagList) ((NBTTagCompound) stack.func_77978_p().func_74781_a("upgrades_config")).func_74781_a("upgrades_list")).func_179238_g(stack.func_77978_p().func_74762_e("upgrade")).func_74779_i("item");
			tooltip.add("Upgrade: " + (item.isEmpty()?"None":I18n.func_135052_a(Item.func_111206_d(item).func_77658_a() + ".name")));
		}
		if (stack.func_77942_o() && stack.func_77978_p().func_74764_b("food_meta")) {
			// food_name is a display name that tick refreshes from food and food_meta.
			tooltip.add("Auto-consume: " + stack.func_77978_p().func_74779_i("food_name"));
		}
	}

	@Override
	public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected) {
		// Runs for stacks in any inventory slot; tick itself narrows this to players on the
		// server.
		if (entityIn instanceof EntityLivingBase)
			tick(stack, entityIn);
	}

	@Optional.Method(modid = "baubles")
	@Override
	public void onWornTick(ItemStack itemstack, EntityLivingBase player) {
		tick(itemstack, player);
	}

	private void tick(ItemStack itemstack, Entity player) {
		// Client copies are skipped, so the tag and hunger change only on the server.
		if (player instanceof EntityPlayer && !player.field_70170_p.field_72995_K) {

			if (!itemstack.func_77942_o()) {
				itemstack.func_77982_d(new NBTTagCompound());
			}
			// The container sets this flag after an upgrade. Requiring this stack to be in the
			// main hand matches the GUI handler's check, and removing the flag first stops
			// repeated openings.
			if (itemstack.func_77978_p().func_74764_b("reopen_gui") && ((EntityPlayer) player).func_184614_ca() == itemstack) {
				itemstack.func_77978_p().func_82580_o("reopen_gui");
				((EntityPlayer) player).openGui(Foodinator.INSTANCE, 0, player.field_70170_p, (int) player.field_70165_t, (int) player.field_70163_u, (int) player.field_70161_v);
			}
			// Each missing key gets its default separately, so a partly filled tag is completed
			// without overwriting existing values.
			if (!itemstack.func_77978_p().func_74764_b("chunks")) {
				itemstack.func_77978_p().func_74768_a("chunks", 0);
			}
			if (!itemstack.func_77978_p().func_74764_b("upgrade")) {
				itemstack.func_77978_p().func_74768_a("upgrade", 0);
			}
			if (!itemstack.func_77978_p().func_74764_b("food")) {
				itemstack.func_77978_p().func_74778_a("food", "");
			}
			if (!itemstack.func_77978_p().func_74764_b("food_meta")) {
				itemstack.func_77978_p().func_74768_a("food_meta", 0);
			}
			if (!itemstack.func_77978_p().func_74764_b("food_name")) {
				itemstack.func_77978_p().func_74778_a("food_name", "None");
			}
			// Capacity table indexed by upgrade tier: entry i names the item that unlocks tier i
			// and gives that tier's capacity. Capacity starts at 16 for tier 0 and doubles to 256
			// at tier 4; tier 5 uses Integer.MAX_VALUE.
			if (!itemstack.func_77978_p().func_74764_b("upgrades_config")) {
				NBTTagCompound upgradesConfig = new NBTTagCompound();
				NBTTagList upgradesList = new NBTTagList();
				NBTTagCompound upgrade = new NBTTagCompound();
				upgrade.func_74778_a("item", "");
				upgrade.func_74768_a("capacity", 16);
				upgradesList.func_74742_a(upgrade);
				upgrade = new NBTTagCompound();
				upgrade.func_74778_a("item", "minecraft:iron_block");
				upgrade.func_74768_a("capacity", 32);
				upgradesList.func_74742_a(upgrade);
				upgrade = new NBTTagCompound();
				upgrade.func_74778_a("item", "minecraft:gold_block");
				upgrade.func_74768_a("capacity", 64);
				upgradesList.func_74742_a(upgrade);
				upgrade = new NBTTagCompound();
				upgrade.func_74778_a("item", "minecraft:diamond_block");
				upgrade.func_74768_a("capacity", 128);
				upgradesList.func_74742_a(upgrade);
				upgrade = new NBTTagCompound();
				upgrade.func_74778_a("item", "minecraft:emerald_block");
				upgrade.func_74768_a("capacity", 256);
				upgradesList.func_74742_a(upgrade);
				upgrade = new NBTTagCompound();
				upgrade.func_74778_a("item", "minecraft:nether_star");
				upgrade.func_74768_a("capacity", Integer.MAX_VALUE);
				upgradesList.func_74742_a(upgrade);
				upgradesConfig.func_74782_a("upgrades_list", upgradesList);
				itemstack.func_77978_p().func_74782_a("upgrades_config", upgradesConfig);
			}


			// Rebuilds the chosen food from its stored name and metadata on every tick, and caches
			// its display name, or None when the stack is empty.
			ItemStack food = new ItemStack(Item.func_111206_d(itemstack.func_77978_p().func_74779_i("food")), 1, itemstack.func_77978_p().func_74762_e("food_meta"));
			itemstack.func_77978_p().func_74778_a("food_name", food.func_190926_b() ? "None" : food.func_82833_r());
			int chunks = itemstack.func_77978_p().func_74762_e("chunks");

			if (!food.func_190926_b()) {
				// Capacity of the current tier; for example, tier 2 gives 64.
				int capacity = ((NBTTagList) ((NBTTagCompound) itemstack.func_77978_p().func_74781_a("upgrades_config")).func_74781_a("upgrades_list")).func_179238_g(itemstack.func_77978_p().func_74762_e("upgrade")).func_74762_e("capacity");

				// Pull at most one matching food item from the inventory per tick
				for (int i = 0; i < ((EntityPlayer) player).field_71071_by.func_70302_i_(); i++) {
					ItemStack item = ((EntityPlayer) player).field_71071_by.func_70301_a(i);
					// Matches on both item and metadata. The cast to ItemFood holds because the
					// food slot accepts only ItemFood.
					if (item.func_77973_b() == food.func_77973_b() && item.func_77960_j() == food.func_77960_j()) {
						int itemChunks = ((ItemFood) item.func_77973_b()).func_150905_g(item);
						// Free space must be at least the item's value. With capacity 16 and
						// 10 chunks, an item worth 6 is taken. Since chunks never goes below
						// 0, capacity - chunks cannot overflow.
						if (capacity - chunks >= itemChunks && ((EntityPlayer) player).field_71071_by.func_70298_a(i, 1) != ItemStack.field_190927_a) {
							chunks += itemChunks;
							itemstack.func_77978_p().func_74768_a("chunks", chunks);
							break;
						}
					}
				}
			}

			// Spends at most one chunk per tick, and only while the hunger bar isn't full, adding
			// one hunger point with a saturation modifier of 1. For example, 3 chunks on a hungry
			// player leave 2.
			if (chunks >= 1) {
				if (((EntityPlayer) player).func_71024_bL().func_75121_c()) {
					((EntityPlayer) player).func_71024_bL().func_75122_a(1, 1);
					chunks--;
					itemstack.func_77978_p().func_74768_a("chunks", chunks);
				}
			}
		}
	}

	/**
	 * These baubles hooks are stripped when that mod is absent. Equipping and unequipping need no
	 * extra work.
	 */
	@Optional.Method(modid = "baubles")
	@Override
	public void onEquipped(ItemStack itemstack, EntityLivingBase player) {

	}

	@Optional.Method(modid = "baubles")
	@Override
	public void onUnequipped(ItemStack itemstack, EntityLivingBase player) {

	}

	@Optional.Method(modid = "baubles")
	@Override
	public boolean canEquip(ItemStack itemstack, EntityLivingBase player) {
		// The item can always be put into a trinket slot.
		return true;
	}

	@Optional.Method(modid = "baubles")
	@Override
	public boolean canUnequip(ItemStack itemstack, EntityLivingBase player) {
		return true;
	}

	@Optional.Method(modid = "baubles")
	@Override
	public boolean willAutoSync(ItemStack itemstack, EntityLivingBase player) {
		// Auto-sync sends the worn stack, whose tag tick keeps changing, to clients.
		return true;
	}

	@Optional.Method(modid = "baubles")
	@Override
	public BaubleType getBaubleType(ItemStack itemStack) {
		return BaubleType.TRINKET;
	}
}
