/*
 * Builds the server container and client screen for the foodinator held in the main hand. Both
 * handler methods wrap that stack in a FoodinatorContainer, and the client also wraps it in a
 * FoodinatorGui. The container lays out the 36 player slots, a food-choice slot, an upgrade input
 * slot and five read-only upgrade display slots, and it reads and writes tag keys that
 * ItemFoodinator's tick fills in. A finished upgrade closes the screen and sets reopen_gui so that
 * tick opens it again with the new layout. Meanwhile the GUI polls the held stack to show stored
 * chunks against the current tier's capacity.
 */
package shcm.shsupercm.forge.foodinator.common;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.ClickType;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryBasic;
import net.minecraft.inventory.Slot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTTagString;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;

public class FoodinatorGuiHandler implements IGuiHandler {
	@Nullable
	@Override
	public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
		// Only GUI id 0 exists, and the coordinates are ignored. The stack must already carry a
		// tag because the container constructor reads upgrade, food and upgrades_config from it
		// without checks.
		if (ID == 0 && player.func_184614_ca().func_77973_b() instanceof ItemFoodinator && player.func_184614_ca().func_77942_o())
			return new FoodinatorContainer(player.func_184614_ca(), player.field_71071_by);
		return null;
	}

	@Nullable
	@Override
	public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
		// Uses the same test as the server side, so both ends build matching slot lists from the
		// same held stack.
		if (ID == 0 && player.func_184614_ca().func_77973_b() instanceof ItemFoodinator && player.func_184614_ca().func_77942_o())
			return new FoodinatorGui(new FoodinatorContainer(player.func_184614_ca(), player.field_71071_by));
		return null;
	}

	public static class FoodinatorContainer extends Container {
		/**
		 * This is the exact held stack object. canInteractWith compares identity against it, and
		 * click handling writes the food and upgrade choices straight into its tag.
		 */
		private ItemStack itemStack;
		private InventoryPlayer playerInventory;
		private IInventory foodinatorInventory;
		/**
		 * Display stacks for tiers 1 to 5. Index i holds the item that unlocks tier i + 1, with a
		 * lore line naming that tier's capacity.
		 */
		public ItemStack[] upgradeItems = new ItemStack[5];
		/**
		 * Current tier read from the tag, 0 to 5. It indexes upgrades_list and picks which item
		 * the upgrade input slot accepts.
		 */
		public int upgrade;

		public FoodinatorContainer(ItemStack itemStack, InventoryPlayer playerInventory) {
			this.itemStack = itemStack;
			this.playerInventory = playerInventory;
			// Slot indices start at 36; indices above 37 only display the upgrade items
			this.foodinatorInventory = new InventoryBasic(itemStack.func_82833_r(), itemStack.func_82837_s(), 7) {
				@Override
				public ItemStack func_70301_a(int index) {
					// Container slot numbers equal inventory indices here, so 36 maps to backing
					// index 0 (food) and 37 to index 1 (upgrade input). For example, index 40
					// returns upgradeItems[2].
					if (index > 37)
						return upgradeItems[index - 38];
					return super.func_70301_a(index - 36);
				}

				@Override
				public ItemStack func_70298_a(int index, int count) {
					if (index > 37)
						return ItemStack.field_190927_a;
					return super.func_70298_a(index - 36, count);
				}

				@Override
				public ItemStack func_70304_b(int index) {
					if (index > 37)
						return ItemStack.field_190927_a;
					return super.func_70304_b(index - 36);
				}

				@Override
				public void func_70299_a(int index, ItemStack stack) {
					// Writes to display slots are dropped, so their contents always come from
					// upgradeItems.
					if (index > 37)
						return;
					super.func_70299_a(index - 36, stack);
				}

				@Override
				public int func_70297_j_() {
					// Each backing slot holds a single item, so the food slot keeps one sample and
					// the upgrade slot one upgrade item.
					return 1;
				}
			};
			// Hotbar slots come first so that container slots 0 to 8 equal hotbar indices.
			// slotClick relies on this when it compares slotId with the selected hotbar slot.
			for (int x = 0; x < 9; x++)
				this.func_75146_a(new Slot(playerInventory, x, 8 + x * 18, 177));

			for (int y = 0; y < 3; y++)
				for (int x = 0; x < 9; x++)
					this.func_75146_a(new Slot(playerInventory, x + y * 9 + 9, 8 + x * 18, 119 + y * 18));
			// Food choice slot, container slot 36. It accepts only ItemFood, which tick relies on
			// when it casts matching inventory items.
			this.func_75146_a(new Slot(foodinatorInventory, 36, 152, 95) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					return stack.func_77973_b() instanceof ItemFood;
				}
			});
			this.upgrade = itemStack.func_77978_p().func_74762_e("upgrade");
			// Reads upgrades_list entries 1 to 5 only, because entry 0 is the base tier with no
			// required item.
			for (int y = 1; y <= 5; y++) {
				NBTTagCompound nbtUpgrade = ((NBTTagList) ((NBTTagCompound) itemStack.func_77978_p().func_74781_a("upgrades_config")).func_74781_a("upgrades_list")).func_179238_g(y);
				ItemStack item = new ItemStack(Item.func_111206_d(nbtUpgrade.func_74779_i("item")));
				NBTTagCompound nbt = new NBTTagCompound();
				NBTTagList lore = new NBTTagList();
				lore.func_74742_a(new NBTTagString("This item will upgrade your foodinator's capacity to " + nbtUpgrade.func_74762_e("capacity") + "!"));
				NBTTagCompound display = new NBTTagCompound();
				display.func_74782_a("Lore", lore);
				nbt.func_74782_a("display", display);
				item.func_77982_d(nbt);
				this.upgradeItems[y - 1] = item;
			}
			// The upgrade input slot moves up 18 pixels per tier so it sits beside the next tier's
			// display slot. For example, at tier 2 it is at y 59.
			this.func_75146_a(new Slot(foodinatorInventory, 37, 8, 95 - 18 * this.upgrade) {
				@Override
				public boolean func_75214_a(ItemStack stack) {
					// Accepts only the next tier's item. At tier 0 that is upgradeItems[0], taken
					// from list entry 1, which tick's defaults set to an iron block.
					return stack.func_77973_b() == upgradeItems[upgrade].func_77973_b();
				}

				@Override
				public boolean func_111238_b() {
					// The slot is disabled once all five upgrades are done.
					return upgrade < 5;
				}
			});
			for (int i = 0; i < 5; i++)
				this.func_75146_a(new Slot(foodinatorInventory, 38 + i, this.upgrade > i ? 8 : 26, 95 - 18 * i));
			// Loads the stored food choice into the food slot so the screen opens showing it.
			foodinatorInventory.func_70299_a(36, new ItemStack(Item.func_111206_d(itemStack.func_77978_p().func_74779_i("food")), 1, itemStack.func_77978_p().func_74762_e("food_meta")));
		}

		@Override
		public boolean func_75145_c(EntityPlayer playerIn) {
			// The screen closes once the main hand no longer holds this same stack object.
			return playerIn.func_184614_ca() == itemStack;
		}

		@Override
		public ItemStack func_82846_b(EntityPlayer playerIn, int index) {
			// Shift-clicking moves nothing in either direction.
			return ItemStack.field_190927_a;
		}

		@Override
		public boolean func_94531_b(Slot slotIn) {
			// Inventory indices above 36 are the upgrade input and display slots, so
			// drag-splitting reaches only player slots and the food slot.
			if (slotIn.getSlotIndex() > 36)
				return false;
			return super.func_94531_b(slotIn);
		}

		@Override
		public ItemStack func_184996_a(int slotId, int dragType, ClickType clickTypeIn, EntityPlayer player) {
			// The held foodinator's own slot and the upgrade display slots can't be clicked
			if (slotId == this.playerInventory.field_70461_c || slotId > 37 || clickTypeIn == ClickType.PICKUP_ALL)
				return ItemStack.field_190927_a;
			// After the normal click, the food slot is mirrored back into the tag and then synced.
			// An empty slot stores an empty food name with meta 0; otherwise the item's registry
			// name and metadata are stored.
			if (slotId == 36) {
				ItemStack result = super.func_184996_a(slotId, dragType, clickTypeIn, player);
				ItemStack stackInSlot = foodinatorInventory.func_70301_a(36);
				if (stackInSlot.func_190926_b()) {
					this.itemStack.func_77978_p().func_74778_a("food", "");
					this.itemStack.func_77978_p().func_74768_a("food_meta", 0);
					this.func_75142_b();
				} else {
					this.itemStack.func_77978_p().func_74778_a("food", stackInSlot.func_77973_b().getRegistryName().toString());
					this.itemStack.func_77978_p().func_74768_a("food_meta", stackInSlot.func_77960_j());
					this.func_75142_b();
				}

				return result;
			} else if (slotId == 37) {
				ItemStack result = super.func_184996_a(slotId, dragType, clickTypeIn, player);
				// Only the server applies the upgrade.
				boolean isRemote = player.field_70170_p.field_72995_K;
				if (!isRemote && !this.foodinatorInventory.func_70301_a(37).func_190926_b()) {
					// Slot positions and the accepted item are fixed at construction, so a new
					// tier needs a fresh container. The cursor stack goes back into the player's
					// inventory, reopen_gui is set, and the screen closes so that tick can reopen
					// it.
					this.itemStack.func_77978_p().func_74768_a("upgrade", ++this.upgrade);
					playerInventory.func_70441_a(playerInventory.func_70445_o());
					playerInventory.func_70437_b(ItemStack.field_190927_a);
					this.itemStack.func_77978_p().func_74757_a("reopen_gui", true);
					this.func_75142_b();
					player.func_71053_j();
					return result;
				}
				// On the client, or when nothing landed in the slot, an empty stack is returned
				// instead of the click result.
				return ItemStack.field_190927_a;
			} else
				return super.func_184996_a(slotId, dragType, clickTypeIn, player);
		}
	}

	public static class FoodinatorGui extends GuiContainer {
		private static final ResourceLocation TEXTURE = new ResourceLocation("foodinator", "textures/gui/foodinator.png");
		private ItemStack itemStack;
		/**
		 * Fraction of capacity filled, recomputed from chunks in updateScreen.
		 */
		private float fullness = 0;
		private int capacity;
		private int chunks = 0;

		public FoodinatorGui(FoodinatorContainer container) {
			super(container);
			this.itemStack = container.itemStack;
			// Capacity of the tier the container was built with. A tier change reopens the screen,
			// which keeps this value current.
			this.capacity = ((NBTTagList) ((NBTTagCompound) itemStack.func_77978_p().func_74781_a("upgrades_config")).func_74781_a("upgrades_list")).func_179238_g(container.upgrade).func_74762_e("capacity");
			// A screen of 176 by 201 pixels matches the texture area drawn in the background.
			this.field_146999_f = 176;
			this.field_147000_g = 201;
		}

		@Override
		protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
			this.func_146276_q_();
			this.field_146297_k.func_110434_K().func_110577_a(TEXTURE);
			GlStateManager.func_179131_c(1f, 1f, 1f, 1f);
			this.func_73729_b(this.field_147003_i, this.field_147009_r, 0, 0, this.field_146999_f, this.field_147000_g);
		}

		@Override
		protected void func_146979_b(int mouseX, int mouseY) {
			this.field_146297_k.func_110434_K().func_110577_a(TEXTURE);
			GlStateManager.func_179131_c(1f, 1f, 1f, 1f);
			// Bar height is fullness times 88, rounded up. For example, 8 of 16 chunks gives 44
			// pixels, drawn from y 67 to 111 so the bar grows upward.
			int barHeight = MathHelper.func_76123_f(fullness * 88);
			func_73729_b(46, 111 - barHeight, 176, 0, 68, barHeight);
			String s = itemStack.func_82833_r();
			// The title is the stack's display name, centred across the 176-pixel width.
			this.field_146289_q.func_78276_b(s, this.field_146999_f / 2 - this.field_146289_q.func_78256_a(s) / 2, 6, 4210752);
			this.field_146289_q.func_78276_b("Capacity:", 116, 23, 4210752);
			this.field_146289_q.func_78276_b(capacity + "", 118, 33, 0x000000);
			this.field_146289_q.func_78276_b("Chunks:", 116, 50, 4210752);
			this.field_146289_q.func_78276_b(chunks + "", 118, 60, 0x000000);
			this.field_146289_q.func_78276_b("Food Auto", 116, 78, 4210752);
			this.field_146289_q.func_78276_b("Consume:", 116, 86, 4210752);
			// Foreground drawing is offset to the screen's corner, so the mouse position is
			// shifted by the same amount for the tooltip.
			this.func_191948_b(mouseX - this.field_147003_i, mouseY - this.field_147009_r);
		}

		@Override
		public void func_73876_c() {
			super.func_73876_c();
			// Re-reads the selected hotbar stack on every update so the chunk count follows
			// changes made by the server-side tick.
			itemStack = Minecraft.func_71410_x().field_71439_g.field_71071_by.func_70448_g();
			chunks = itemStack.func_77978_p().func_74762_e("chunks");
			// The float cast makes 8 chunks of 16 give 0.5 rather than 0.
			fullness = (float) chunks / capacity;
		}
	}
}
