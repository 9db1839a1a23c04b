/*
 * Shares one text string and one instance through mutable public static fields.
 */
package app.client.data;

public final class AutoLinkHolder {

	public static String text;
	public static AutoLinkHolder instance;

}
