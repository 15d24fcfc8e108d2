/*
 * Runs one scripted session of the foodinator on the client side and prints what happens at each
 * step. It loads the mod, gives a server-world player the item plus bread and iron blocks, and
 * prints what the item's tag, the inventory and the food level become. The order of steps matters:
 * the first tick creates the tag that every later read uses, and the container clicks need the
 * container that a right-click opens. The last part switches to a client-world player, so its
 * right-click shows a screen, which is then updated and drawn to standard output.
 */
import java.util.*;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.ClickType;
import net.minecraft.item.*;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.*;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

import shcm.shsupercm.forge.foodinator.Foodinator;
import shcm.shsupercm.forge.foodinator.client.ClientProxy;
import shcm.shsupercm.forge.foodinator.common.CommonProxy;

// The game's part: loads the mod into the stand-in host and plays one round.
public class FoodinatorExample {
	public static void main(String[] args) throws Exception {
		Loader.load(Foodinator.class, Side.CLIENT, CommonProxy.class, ClientProxy.class);
		Item foodinator = Item.func_111206_d("foodinator:foodinator");
		ItemStack stack = new ItemStack(foodinator);
		System.out.println("loaded " + foodinator.getRegistryName() + ", named " + stack.func_82833_r());
		EntityPlayer player = new EntityPlayer(new World(false));
		player.field_71071_by.func_70299_a(0, stack);
		player.field_71071_by.func_70299_a(1, new ItemStack(Item.func_111206_d("bread"), 6, 0));
		player.field_71071_by.func_70299_a(2, new ItemStack(Item.func_111206_d("iron_block"), 2, 0));
		// The first server-side tick gives the stack its tag; before it, func_77978_p has no tag
		// to return, so the read on the next line must come after this tick.
		player.onUpdate();
		// This same compound is read from here on, so later prints show what the ticks and clicks
		// write into it, as long as the stack keeps this tag object.
		NBTTagCompound tag = stack.func_77978_p();
		foodinator.func_77659_a(player.field_70170_p, player, EnumHand.MAIN_HAND);
		// With an empty cursor, clicking slot 1 lifts all 6 bread and slot 36 then takes what it
		// accepts from the cursor; clicking the now-empty slot 1 again puts the rest back, so
		// bread stays in the inventory for the ticks below.
		for (int slot : new int[] {1, 36, 1})
			player.openContainer.func_184996_a(slot, 0, ClickType.PICKUP, player);
		System.out.println("first tick, right-click, bread clicked into the food slot: food " + tag.func_74779_i("food") + ", upgrade " + tag.func_74762_e("upgrade"));
		// Drops the open container before the feeding ticks; the right-click at the upgrade step
		// opens a new one.
		player.func_71053_j();
		// Below the level of 20 where the tests stop feeding, so a tick can both turn bread into
		// chunks and feed one chunk back; the tests expect 5 chunks per bread and +1 food level
		// per fed chunk.
		player.func_71024_bL().setFoodLevel(16);
		for (int tick = 1; tick <= 6; tick++) {
			player.onUpdate();
			System.out.println("tick " + tick + ": chunks " + tag.func_74762_e("chunks") + ", bread left " + player.field_71071_by.func_70301_a(1).getCount() + ", food level " + player.func_71024_bL().getFoodLevel());
		}
		List<String> tooltip = new ArrayList<>();
		foodinator.func_77624_a(stack, null, tooltip, null);
		// The tests expect full to be 1 only while chunks are positive.
		System.out.println("tag " + tag + "\ntooltip " + tooltip + ", full " + foodinator.getPropertyGetter(new ResourceLocation("foodinator:full")).apply(stack, null, null));

		foodinator.func_77659_a(player.field_70170_p, player, EnumHand.MAIN_HAND);
		// Slot 2's iron blocks are lifted and slot 37 takes one; at upgrade 0 iron is the next
		// level's item, so the upgrade rises to 1 and the screen closes.
		for (int slot : new int[] {2, 37})
			player.openContainer.func_184996_a(slot, 0, ClickType.PICKUP, player);
		System.out.print("iron block clicked into the upgrade slot: upgrade " + tag.func_74762_e("upgrade") + ", screen closed " + (player.openContainer == null));
		// This tick reopens the screen that the upgrade closed, with the upgrade slot moved (the
		// tests expect y 77).
		player.onUpdate();
		System.out.println(", reopened on the next tick with the upgrade slot at y " + player.openContainer.field_75151_b.get(37).yPos);

		// Minecraft's player field and the right-click use one client-world player holding the
		// same stack, so EntityPlayer.openGui goes to displayGuiScreen instead of setting
		// openContainer.
		EntityPlayer client = Minecraft.func_71410_x().field_71439_g = new EntityPlayer(new World(true));
		client.field_71071_by.func_70299_a(0, stack);
		foodinator.func_77659_a(client.field_70170_p, client, EnumHand.MAIN_HAND);
		System.out.println("right-click on the client shows the screen:");
		// The screen is updated, and then drawScreen prints its background and foreground layers
		// line by line.
		Minecraft.func_71410_x().currentScreen.func_73876_c();
		Minecraft.func_71410_x().currentScreen.drawScreen(0, 0, 0);
	}
}
