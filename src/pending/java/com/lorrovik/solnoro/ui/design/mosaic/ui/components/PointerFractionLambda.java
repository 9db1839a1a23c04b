/*
 * Turns pointer data into callback values, using a packed size kept in a MutableState. Mode 0
 * reads that size and reports a Bounds position as x and y fractions clamped to 0..1. Any other
 * mode writes a new PackedOffset into the state and forwards its two halves to the optional
 * callback.
 */
package com.lorrovik.solnoro.ui.design.mosaic.ui.components;

import androidx.compose.runtime.MutableState;

import geometry.PackedOffset;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.core.math.MathUtils;

public final class PointerFractionLambda implements Function1 {
    public final int switchId;
    public final Function2 callback;
    public final MutableState sizeState;

    public PointerFractionLambda(Function2 callback, MutableState sizeState, int switchId) {
        this.switchId = switchId;
        this.callback = callback;
        this.sizeState = sizeState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        switch (this.switchId) {
            case 0:
                // Reports the position as fractions of the measured size, y counted from the bottom.
                LayoutGeometry.Bounds bounds = (LayoutGeometry.Bounds) arg;
                MutableState mutableState = this.sizeState;
                // The packed size holds the width in its upper 32 bits and the height in its lower
                // 32.
                int width = (int) (MosaicComponentsKt.readStateLong(mutableState) >> 32);
                int height = (int) (MosaicComponentsKt.readStateLong(mutableState) & 4294967295L);
                // A zero dimension would make the fractions infinite or NaN, so nothing is
                // reported until both are positive.
                if (width > 0 && height > 0) {
                    // The position's x is stored as raw float bits. With width 200, x 50 gives
                    // 0.25, and x -10 clamps to 0.
                    float clamp = MathUtils.clamp(Float.intBitsToFloat((int) (bounds.position >> 32)) / (int) (MosaicComponentsKt.readStateLong(mutableState) >> 32), 0.0f, 1.0f);
                    // y is flipped so the bottom edge reads 0. With height 100, y 25 gives 1 -
                    // 0.25 = 0.75.
                    float clamp2 = MathUtils.clamp(1.0f - (Float.intBitsToFloat((int) (bounds.position & 4294967295L)) / (int) (MosaicComponentsKt.readStateLong(mutableState) & 4294967295L)), 0.0f, 1.0f);
                    Float valueOf = Float.valueOf(clamp);
                    Float valueOf2 = Float.valueOf(clamp2);
                    this.callback.invoke(valueOf, valueOf2);
                }
                return Unit.INSTANCE;
            default:
                // The raw long is wrapped in a new PackedOffset that holds the same value, and
                // that object is stored in the state.
                long packed = ((PackedOffset) arg).value;
                PackedOffset packedOffset = new PackedOffset(packed);
                this.sizeState.setValue(packedOffset);
                Function2 function2 = this.callback;
                // In this mode the callback may be null, and the state is updated either way.
                if (function2 != null) {
                    // Each 32-bit half is read as an int and widened to a Float, so an upper half
                    // of 300 arrives as 300.0.
                    function2.invoke(Float.valueOf((int) (packed >> 32)), Float.valueOf((int) (packed & 4294967295L)));
                }
                return Unit.INSTANCE;
        }
    }
}
