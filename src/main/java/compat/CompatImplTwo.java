/*
 * Stateless singleton that satisfies the empty CompatMarker interface through one shared instance.
 */
package compat;

public final class CompatImplTwo implements CompatMarker {
    public static final CompatImplTwo INSTANCE = new CompatImplTwo();
}
