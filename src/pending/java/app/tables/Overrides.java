/*
 * Empty final subclass of Defaults; its instances serve as table values compared by identity.
 */
package app.tables;

public final class Overrides extends Defaults {
}
