/*
 * An empty companion holder; StopState exposes one instance as Companion.
 */
package app.velvitor;

public final class StopStateCompanion {
}
