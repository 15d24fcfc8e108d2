// Stand-in of the Baubles API.
package baubles.api;

public enum BaubleType {
	/**
	 * Baubles also defines AMULET, RING, BELT, HEAD, BODY and CHARM.
	 */
	TRINKET
}
