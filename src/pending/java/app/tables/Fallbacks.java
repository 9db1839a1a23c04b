/*
 * Empty final subclass of Defaults; its instances serve as table values compared by identity.
 */
package app.tables;

public final class Fallbacks extends Defaults {
}
