/*
 * Keeps four resource id constants in one public static array.
 */
package app.resource;

public abstract class ResourceIds {
	public static final int[] layoutIds = {
			0x7f040104,
			0x7f04026a,
			0x7f0403b2,
			0x7f040643
	};
}
