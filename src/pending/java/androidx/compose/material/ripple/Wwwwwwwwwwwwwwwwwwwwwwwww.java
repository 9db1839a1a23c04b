/*
 * Derives a radius from a packed width and height, enlarged by a fixed 10-unit margin converted to
 * pixels through the density when bounded is true.
 */
package androidx.compose.material.ripple;

import geometry.PackedOffset;
import geometry.PackedSize;

import packing.FloatPacking;

import units.DensityScale;

public final class Wwwwwwwwwwwwwwwwwwwwwwwww {
    public static final float Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = 10;

    public static final float Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(DensityScale density, boolean bounded, long size) {
        // Half of the distance spanned by the size's two components.
        float radius = PackedOffset.distance(FloatPacking.pack(PackedSize.width(size), PackedSize.height(size))) / 2.0f;
        // Example: width 60 and height 80 give a distance of 100 and a radius of 50; when bounded,
        // toPx(10) is added on top.
        if (bounded) {
            return radius + density.toPx(Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww);
        }
        return radius;
    }
}
