/*
 * Wraps another PopupPositionProvider and memoises its result, so the wrapped calculation runs
 * only when the constraints, direction or key constraints differ from the previous call. The
 * cached fields start null, so the first call always computes, and each computation overwrites all
 * four fields together.
 */
package androidx.compose.foundation.text.contextmenu.internal;

import androidx.compose.ui.window.PopupPositionProvider;

import androidx.compose.ui.input.pointer.PositionCalculator;
import unit.BoundsRect;
import unit.Direction;
import geometry.PackedOffset;
import unit.PackedSize;

// Reuses the last computed position while all inputs stay the same.
public final class Wwwwwwwww_2 implements PopupPositionProvider {
    public PackedSize cachedConstraints;
    public PackedOffset cachedResult;
    public Direction cachedKey;
    public PackedSize cachedKeyConstraints;
    public final PopupPositionProvider measurer;

    public Wwwwwwwww_2(PositionCalculator measurer) {
        this.measurer = measurer;
    }

    @Override
    public final long Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(BoundsRect measurable, long constraints, Direction key, long keyConstraints) {
        PackedOffset result = this.cachedResult;
        if (result != null) {
            PackedSize cachedConstraintsValue = this.cachedConstraints;
            // Sizes compare by packed value and the Direction by reference. The BoundsRect is not
            // compared, so a different rect with the other inputs equal returns the cached offset.
            if (cachedConstraintsValue != null && PackedSize.areEqual(cachedConstraintsValue.packedSize, constraints) && this.cachedKey == key) {
                PackedSize cachedKeyConstraintsValue = this.cachedKeyConstraints;
                if (cachedKeyConstraintsValue != null && PackedSize.areEqual(cachedKeyConstraintsValue.packedSize, keyConstraints)) {
                    return result.packedOffset;
                }
            }
        }
        // For example, a repeat call with equal sizes and the same Direction returns above, but a
        // new Direction reaches this call.
        long position = this.measurer.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(measurable, constraints, key, keyConstraints);
        this.cachedConstraints = new PackedSize(constraints);
        this.cachedKey = key;
        this.cachedKeyConstraints = new PackedSize(keyConstraints);
        this.cachedResult = new PackedOffset(position);
        return position;
    }
}
