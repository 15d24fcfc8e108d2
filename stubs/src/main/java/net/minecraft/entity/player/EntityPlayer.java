// Stand-in of Minecraft.
package net.minecraft.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.util.FoodStats;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.*;

public class EntityPlayer extends EntityLivingBase {
	public final InventoryPlayer field_71071_by = new InventoryPlayer();
	public Container openContainer;
	private final FoodStats foodStats = new FoodStats();

	public EntityPlayer(World world) { super(world); }
	public ItemStack func_184614_ca() { return field_71071_by.func_70448_g(); }
	public FoodStats func_71024_bL() { return foodStats; }
	/**
	 * Leaves openContainer null; Minecraft's player keeps its own inventory container open
	 * instead.
	 */
	public void func_71053_j() { openContainer = null; }

	public void openGui(Object mod, int id, World world, int x, int y, int z) {
		IGuiHandler handler = NetworkRegistry.INSTANCE.getGuiHandler(mod);
		// Forge picks the path by player type, not by this world flag.
		if (world.field_72995_K)
			Minecraft.func_71410_x().displayGuiScreen((GuiContainer) handler.getClientGuiElement(id, this, world, x, y, z));
		else
			openContainer = (Container) handler.getServerGuiElement(id, this, world, x, y, z);
	}

	public void onUpdate() {
		for (int i = 0; i < field_71071_by.func_70302_i_(); i++) {
			ItemStack stack = field_71071_by.func_70301_a(i);
			if (!stack.func_190926_b())
				stack.func_77973_b().func_77663_a(stack, field_70170_p, this, i, i == field_71071_by.field_70461_c);
		}
		if (!field_70170_p.field_72995_K && openContainer != null && !openContainer.func_75145_c(this))
			func_71053_j();
	}
}
