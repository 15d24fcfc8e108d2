// Stand-in of Minecraft.
package net.minecraft.client.util;

/**
 * Minecraft's ITooltipFlag also declares isAdvanced.
 */
public interface ITooltipFlag {
}
