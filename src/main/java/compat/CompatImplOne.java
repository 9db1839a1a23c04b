/*
 * Stateless singleton that satisfies the empty CompatMarker interface through one shared instance.
 */
package compat;

public final class CompatImplOne implements CompatMarker {
    public static final CompatImplOne INSTANCE = new CompatImplOne();
}
