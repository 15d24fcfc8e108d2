// Stand-in of Minecraft.
package net.minecraft.item;

import net.minecraft.client.resources.I18n;
import net.minecraft.nbt.NBTTagCompound;

public final class ItemStack {
	public static final ItemStack field_190927_a = new ItemStack(null, 0, 0);
	private final Item item;
	private final int meta;
	private int count;
	private NBTTagCompound tag;

	public ItemStack(Item item) { this(item, 1, 0); }

	public ItemStack(Item item, int count, int meta) {
		this.item = item;
		this.count = count;
		this.meta = meta;
	}

	public boolean func_190926_b() { return item == null || count <= 0; }
	/**
	 * Empty gives null here; Minecraft returns the air item.
	 */
	public Item func_77973_b() { return func_190926_b() ? null : item; }
	public int func_77960_j() { return meta; }
	public boolean func_77942_o() { return tag != null; }
	public NBTTagCompound func_77978_p() { return tag; }
	public void func_77982_d(NBTTagCompound tag) { this.tag = tag; }

	public boolean func_82837_s() {
		return tag != null && tag.func_74764_b("display") && ((NBTTagCompound) tag.func_74781_a("display")).func_74764_b("Name");
	}

	public String func_82833_r() {
		return func_82837_s() ? ((NBTTagCompound) tag.func_74781_a("display")).func_74779_i("Name") : I18n.func_135052_a(item.func_77658_a() + ".name");
	}

	public int getCount() { return count; }
	public void shrink(int amount) { count -= amount; }

	public ItemStack splitStack(int amount) {
		ItemStack split = new ItemStack(item, Math.min(amount, count), meta);
		// The split shares this tag object; Minecraft gives the split a copy.
		split.tag = tag;
		shrink(split.count);
		return split;
	}
}
