/*
 * Offers two shared Spec instances that differ only by object identity.
 */
package physics;

public final class Presets implements Spec {
    public static final Presets Flexible = new Presets();
    public static final Presets Fixed = new Presets();
}
