/*
 * JUnit 5 tests that drive the foodinator item end to end. Before each test the mod is reloaded
 * and a server-side player is built whose hotbar holds the foodinator, bread, iron and gold blocks
 * and a stick. Helpers tick the player, which gives the stack its tag on the first server tick,
 * right-click the item, and move stacks with container clicks. The tests then check the tag's
 * chunks, upgrade and food keys, the player's food level, the open container or screen, and the
 * printed draw output.
 */
package shcm.shsupercm.forge.foodinator;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.util.*;

import baubles.api.BaubleType;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.*;
import net.minecraft.item.*;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.*;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.relauncher.Side;
import org.junit.jupiter.api.*;

import shcm.shsupercm.forge.foodinator.client.ClientProxy;
import shcm.shsupercm.forge.foodinator.common.*;

class FoodinatorTest {
	private final ItemFoodinator foodinator = CommonProxy.foodinator;
	private final ItemStack stack = new ItemStack(foodinator);
	private EntityPlayer player;

	@BeforeEach
	void load() throws Exception {
		Loader.load(Foodinator.class, Side.CLIENT, CommonProxy.class, ClientProxy.class);
		// Slots 0 to 4 hold the foodinator (held, since slot 0 is selected), 3 bread, 3 iron
		// blocks, 1 gold block and 1 stick; clickInto addresses them by the same numbers.
		player = player(false, stack, stack("bread", 3), stack("iron_block", 3), stack("gold_block", 1), stack("stick", 1));
	}

	/**
	 * Stacks fill slots from 0 in argument order; the flag makes the world a client world (true)
	 * or a server world.
	 */
	private static EntityPlayer player(boolean remote, ItemStack... stacks) {
		EntityPlayer player = new EntityPlayer(new World(remote));
		for (int i = 0; i < stacks.length; i++)
			player.field_71071_by.func_70299_a(i, stacks[i]);
		return player;
	}

	private static ItemStack stack(String id, int count) {
		return new ItemStack(Item.func_111206_d(id), count, 0);
	}

	/**
	 * Ticks once first so the tag exists, then sets the food id; the compound returned is the live
	 * tag, so later ticks show up in it.
	 */
	private NBTTagCompound tag(EntityPlayer player, String food) {
		player.onUpdate();
		stack.func_77978_p().func_74778_a("food", food);
		return stack.func_77978_p();
	}

	private EnumActionResult rightClick(EntityPlayer player, EnumHand hand) {
		return foodinator.func_77659_a(player.field_70170_p, player, hand).getType();
	}

	/**
	 * Ticks before the right-click because, while the stack has no tag, the right-click passes and
	 * opens nothing.
	 */
	private Container open() {
		player.onUpdate();
		rightClick(player, EnumHand.MAIN_HAND);
		return player.openContainer;
	}

	/**
	 * Clears the cursor, opens the screen, lifts the whole stack at from, then drops onto to
	 * whatever that slot accepts; what is left on the cursor shows how much went in (3 bread into
	 * the food slot leave 2).
	 */
	private ItemStack clickInto(int from, int to) {
		player.field_71071_by.func_70437_b(ItemStack.field_190927_a);
		open().func_184996_a(from, 0, ClickType.PICKUP, player);
		player.openContainer.func_184996_a(to, 0, ClickType.PICKUP, player);
		return player.field_71071_by.func_70445_o();
	}

	@Test
	void loadsOnEachSideWithItsProxyAndGuiHandler() throws Exception {
		for (Side side : Side.values()) {
			// Each load must return the same INSTANCE, pick the proxy by side and register a
			// FoodinatorGuiHandler.
			assertSame(Loader.load(Foodinator.class, side, CommonProxy.class, ClientProxy.class), Foodinator.INSTANCE);
			assertSame(side == Side.CLIENT ? ClientProxy.class : CommonProxy.class, Foodinator.proxy.getClass());
			assertTrue(NetworkRegistry.INSTANCE.getGuiHandler(Foodinator.INSTANCE) instanceof FoodinatorGuiHandler);
		}
	}

	@Test
	void registersTheItemWithItsNameAndModel() {
		assertSame(foodinator, Item.func_111206_d("foodinator:foodinator"));
		assertEquals("Foodinator", stack.func_82833_r());
		assertEquals("foodinator:foodinator#inventory", ModelLoader.getModel(foodinator).toString());
	}

	@Test
	void firstTickFillsTheDefaultsAndTheUpgradeTableButKeepsAnExistingTag() {
		player.onUpdate();
		// Six upgrade levels, each with the item that reaches it and its capacity; level 0 needs
		// no item and holds 16 chunks, and the nether star level holds 2147483647
		// (Integer.MAX_VALUE).
		assertEquals("{chunks=0, upgrade=0, food=, food_meta=0, food_name=None, upgrades_config={upgrades_list=[{item=, capacity=16}, {item=minecraft:iron_block, capacity=32}, {item=minecraft:gold_block, capacity=64}, {item=minecraft:diamond_block, capacity=128}, {item=minecraft:emerald_block, capacity=256}, {item=minecraft:nether_star, capacity=2147483647}]}}", stack.func_77978_p().toString());
		stack.func_77978_p().func_74768_a("upgrade", 2);
		// A second tick must not reset the changed upgrade.
		player.onUpdate();
		assertEquals(2, stack.func_77978_p().func_74762_e("upgrade"));
	}

	@Test
	void collectsOneChosenFoodPerTickUpToExactlyTheCapacity() {
		// The same apple item but with metadata 1, placed before the metadata-0 apples; it must be
		// skipped because food_meta is 0.
		ItemStack otherMeta = new ItemStack(Item.func_111206_d("apple"), 2, 1);
		player = player(false, stack, otherMeta, stack("bread", 3), stack("apple", 5));
		// That first tick runs with no food chosen, so collecting starts in the loop.
		NBTTagCompound tag = tag(player, "minecraft:apple");
		for (int tick = 1; tick <= 5; tick++) {
			player.onUpdate();
			// An apple heals 4, so chunks go 4, 8, 12, 16 and then stay at the level-0 capacity of
			// 16; 4 of the 5 apples are used.
			assertEquals(Math.min(4 * tick, 16), tag.func_74762_e("chunks"));
		}
		assertEquals(1, player.field_71071_by.func_70301_a(3).getCount());
		assertEquals(2, otherMeta.getCount());
		assertEquals(3, player.field_71071_by.func_70301_a(2).getCount());
		assertEquals("Apple", tag.func_74779_i("food_name"));
	}

	@Test
	void feedsOneChunkPerTickWhileThePlayerNeedsFood() {
		// 5 chunks and no food to collect; from 17 the food level climbs one per tick to 20 and
		// stops, so only 3 chunks are spent.
		tag(player, "").func_74768_a("chunks", 5);
		player.func_71024_bL().setFoodLevel(17);
		for (int food : new int[] {18, 19, 20, 20}) {
			player.onUpdate();
			assertEquals(food, player.func_71024_bL().getFoodLevel());
		}
		assertEquals(2, stack.func_77978_p().func_74762_e("chunks"));
	}

	@Test
	void wornAsATrinketItTicksTheSame() {
		player = player(false, stack("bread", 1));
		// The first worn tick creates the tag; the second, with bread chosen, turns the one bread
		// into 5 chunks.
		foodinator.onWornTick(stack, player);
		stack.func_77978_p().func_74778_a("food", "minecraft:bread");
		foodinator.onWornTick(stack, player);
		assertEquals(5, stack.func_77978_p().func_74762_e("chunks"));
		assertTrue(foodinator.canEquip(stack, player) && foodinator.canUnequip(stack, player));
		assertSame(BaubleType.TRINKET, foodinator.getBaubleType(stack));
	}

	@Test
	void doesNothingInAClientWorldOrForOtherEntities() {
		// A tick in a client world and a direct call with a non-player entity must both leave the
		// stack without a tag.
		player(true, stack).onUpdate();
		foodinator.func_77663_a(stack, new World(false), new EntityLivingBase(new World(false)), 0, true);
		assertFalse(stack.func_77942_o());
	}

	@Test
	void rightClickOpensOnlyFromTheMainHandWithATag() {
		// Passes before any tick because the stack has no tag yet.
		assertSame(EnumActionResult.PASS, rightClick(player, EnumHand.MAIN_HAND));
		player.onUpdate();
		// The off hand passes even with a tag, and no container opens.
		assertSame(EnumActionResult.PASS, rightClick(player, EnumHand.OFF_HAND));
		assertNull(player.openContainer);
		assertSame(EnumActionResult.SUCCESS, rightClick(player, EnumHand.MAIN_HAND));
		assertTrue(player.openContainer instanceof FoodinatorGuiHandler.FoodinatorContainer);
		// On a client-world player the same click sets Minecraft's currentScreen instead of
		// openContainer.
		rightClick(player(true, stack), EnumHand.MAIN_HAND);
		assertTrue(Minecraft.func_71410_x().currentScreen instanceof FoodinatorGuiHandler.FoodinatorGui);
	}

	@Test
	void theFoodSlotStoresTheChosenFood() {
		// The food slot takes one of the 3 bread and records its id.
		assertEquals(2, clickInto(1, 36).getCount());
		assertEquals("minecraft:bread", stack.func_77978_p().func_74779_i("food"));
		player.field_71071_by.func_70437_b(ItemStack.field_190927_a);
		// Lifting the stack out of the food slot with an empty cursor clears the food id.
		player.openContainer.func_184996_a(36, 0, ClickType.PICKUP, player);
		assertEquals("", stack.func_77978_p().func_74779_i("food"));
		// The stick is refused: it stays on the cursor and the food id stays empty.
		assertEquals(1, clickInto(4, 36).getCount());
		assertEquals("", stack.func_77978_p().func_74779_i("food"));
		stack.func_77978_p().func_74778_a("food", "minecraft:bread");
		// With only the tag set, a newly opened screen shows Bread in the food slot.
		assertEquals("Bread", open().field_75151_b.get(36).getStack().func_82833_r());
	}

	@Test
	void theNextLevelsItemUpgradesAndTheScreenReopensAHigherSlot() {
		// At upgrade 0 the gold block, which is level 2's item, is refused and stays on the
		// cursor.
		assertEquals(1, clickInto(3, 37).getCount());
		// The iron block, level 1's item, goes in and one of the 3 is used.
		assertTrue(clickInto(2, 37).func_190926_b());
		assertEquals(1, stack.func_77978_p().func_74762_e("upgrade"));
		assertEquals(2, player.field_71071_by.func_70301_a(2).getCount());
		// The upgrade closes the screen and leaves reopen_gui in the tag; the next tick removes it
		// and reopens the screen with slot 37 at y 77.
		assertNull(player.openContainer);
		assertTrue(stack.func_77978_p().func_74764_b("reopen_gui"));
		player.onUpdate();
		assertFalse(stack.func_77978_p().func_74764_b("reopen_gui"));
		assertEquals(77, player.openContainer.field_75151_b.get(37).yPos);
		stack.func_77978_p().func_74768_a("upgrade", 5);
		// At level 5, the last in the table, slot 37 is disabled, so clicking an iron block there
		// changes nothing.
		assertFalse(open().field_75151_b.get(37).func_111238_b());
		clickInto(2, 37);
		assertEquals(5, stack.func_77978_p().func_74762_e("upgrade"));
	}

	@Test
	void guardedClicksDoNothing() {
		Container container = open();
		// Clicks on slot 0 (the held foodinator) and on slots 38 and 42, and PICKUP_ALL and
		// QUICK_MOVE on the bread, must all move nothing.
		for (int slot : new int[] {0, 38, 42})
			container.func_184996_a(slot, 0, ClickType.PICKUP, player);
		container.func_184996_a(1, 0, ClickType.PICKUP_ALL, player);
		container.func_184996_a(1, 0, ClickType.QUICK_MOVE, player);
		assertTrue(player.field_71071_by.func_70445_o().func_190926_b());
		assertSame(stack, player.func_184614_ca());
		assertEquals(3, player.field_71071_by.func_70301_a(1).getCount());
		// func_94531_b is true for the food slot and false for the upgrade slot.
		assertTrue(container.func_94531_b(container.field_75151_b.get(36)));
		assertFalse(container.func_94531_b(container.field_75151_b.get(37)));
		// Selecting hotbar slot 1 leaves the foodinator unheld, and the next tick closes the
		// container.
		player.field_71071_by.field_70461_c = 1;
		player.onUpdate();
		assertNull(player.openContainer);
	}

	@Test
	void theScreenDrawsCapacityChunksAndTheFillBar() {
		// Ticks the server player first, so the shared stack has its tag before the client screen
		// opens.
		open();
		Minecraft.func_71410_x().field_71439_g = player(true, stack);
		rightClick(Minecraft.func_71410_x().field_71439_g, EnumHand.MAIN_HAND);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream standardOut = System.out;
		// The screen draws by printing, so standard output is captured here and restored after the
		// loop.
		System.setOut(new PrintStream(out, true));
		for (int chunks : new int[] {8, 4}) {
			stack.func_77978_p().func_74768_a("chunks", chunks);
			Minecraft.func_71410_x().currentScreen.func_73876_c();
			Minecraft.func_71410_x().currentScreen.drawScreen(0, 0, 0);
		}
		System.setOut(standardOut);
		// Line separators are normalized so the \n checks hold on every platform.
		String drawn = out.toString().replace(System.lineSeparator(), "\n");
		// With a capacity of 16 both bars end at y 111: 8 chunks give a height of 44 from y 67,
		// and 4 chunks give 22 from y 89, half as much.
		assertTrue(drawn.contains("rect 46,67 size 68x44 from 176,0\n"), drawn);
		assertTrue(drawn.contains("\"Capacity:\" at 116,23\ntext \"16\" at 118,33\ntext \"Chunks:\" at 116,50\ntext \"8\" at 118,60\n"), drawn);
		assertTrue(drawn.contains("rect 46,89 size 68x22 from 176,0\n") && drawn.contains("\"4\" at 118,60\n"), drawn);
	}

	@Test
	void tooltipShowsChunksUpgradeAndFood() {
		NBTTagCompound tag = tag(player, "minecraft:bread");
		player.onUpdate();
		List<String> tooltip = new ArrayList<>();
		// Both calls append to one list: 5 chunks from one bread, then upgrade 0 shows None and
		// upgrade 1 shows Block of Iron.
		foodinator.func_77624_a(stack, null, tooltip, null);
		tag.func_74768_a("upgrade", 1);
		foodinator.func_77624_a(stack, null, tooltip, null);
		assertEquals(Arrays.asList("Chunks: 5", "Upgrade: None", "Auto-consume: Bread", "Chunks: 5", "Upgrade: Block of Iron", "Auto-consume: Bread"), tooltip);
	}

	@Test
	void fullIsOneOnlyWhileChunksArePositive() {
		IItemPropertyGetter full = foodinator.getPropertyGetter(new ResourceLocation("foodinator:full"));
		// 0 with no tag at all, 0 at the default of 0 chunks, and 1 once chunks are 3.
		assertEquals(0, full.apply(stack, null, null));
		tag(player, "");
		assertEquals(0, full.apply(stack, null, null));
		stack.func_77978_p().func_74768_a("chunks", 3);
		assertEquals(1, full.apply(stack, null, null));
	}
}
