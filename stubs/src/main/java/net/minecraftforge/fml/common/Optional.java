// Stand-in of Forge.
package net.minecraftforge.fml.common;

public class Optional {
	public @interface Interface {
		String iface();
		String modid();
		/**
		 * Required here, while Forge defaults striprefs to false.
		 */
		boolean striprefs();
	}

	public @interface Method {
		String modid();
	}
}
