/*
 * Zooms and pans the mosaic canvas from transform gestures. It acts only when the view model is
 * unlocked and no item is selected. The new scale is the stored scale times the gesture zoom,
 * softened past the limits and clamped to 0.1..6. Both offsets are rescaled around the gesture
 * centroid and the pan is added, so the point under the fingers stays put. Rotation is ignored,
 * and a haptic tick fires on the frame the scale first leaves the limits.
 */
package com.lorrovik.solnoro.ui.design.mosaic.ui.components;

import androidx.compose.runtime.MutableState;
import com.lorrovik.solnoro.ui.design.mosaic.viewmodel.MosaicEditorViewModel;
import kotlin.jvm.functions.Function4;
import geometry.PackedOffset;
import haptics.Haptics;
import haptics.PlatformHaptics;
import interpolation.Overshoot;
import kotlin.Unit;
import androidx.core.math.MathUtils;

public final class SpringOffsetContent implements Function4 {
    public final MosaicEditorViewModel viewModel;
    public final float maxOffset;
    public final Haptics hapticCallback;
    public final MutableState offsetState;
    public final float minOffset;

    public SpringOffsetContent(MosaicEditorViewModel mosaicEditorViewModel, float f, float f2, Haptics hapticCallback, MutableState offsetState) {
        this.viewModel = mosaicEditorViewModel;
        this.minOffset = f;
        this.maxOffset = f2;
        this.hapticCallback = hapticCallback;
        this.offsetState = offsetState;
    }

    @Override
    public final Object invoke(final Object centroidArg, final Object panArg, final Object zoomArg, final Object rotationArg) {
        final PackedOffset centroid = PackedOffset.of(centroidArg);
        final PackedOffset pan = PackedOffset.of(panArg);
        final float zoom = (Float) zoomArg;
        // When the view model is locked, nothing changes and Unit is returned.
        if (!viewModel.isLocked()) {
            if (viewModel.findSelectedIndex() != -1) {
                // While an item is selected the canvas ignores the gesture, so item gestures are
                // not doubled by canvas zoom.
                return Unit.INSTANCE;
            }
            offsetState.setValue(null);
            final float currentScale = viewModel.getCanvasScaleState().getFloatValue();
            final float targetScale = zoom * currentScale;
            final float minOffset = this.minOffset;
            final float maxOffset = this.maxOffset;
            // beyond the limits the scale follows the gesture only partly (rubber-band effect)
            float dampedScale;
            if (targetScale < minOffset) {
                // Only 70% of the overshoot below the limit is applied, e.g. minOffset 1.0 and
                // target 0.5 give 1.0 - 0.5 * 0.7 = 0.65.
                dampedScale = minOffset - (minOffset - targetScale) * 0.7f;
            } else if (targetScale > maxOffset) {
                dampedScale = Overshoot.dampen(targetScale, maxOffset, 0.7f, maxOffset);
            } else {
                dampedScale = targetScale;
            }
            // Clamping after the damping keeps the stored scale inside 0.1..6 whatever the
            // configured limits are.
            final float newScale = MathUtils.clamp(dampedScale, 0.1f, 6.0f);
            // The packed offset keeps x in the high 32 bits and y in the low 32 bits as float
            // bits.
            final float centroidX = Float.intBitsToFloat((int)(centroid.packedValue >> 32));
            final float centroidY = Float.intBitsToFloat((int)(centroid.packedValue & 0xFFFFFFFFL));
            final float distanceX = centroidX - this.viewModel.getCanvasOffsetX().getFloatValue();
            final float scaleRatio = newScale / currentScale;
            // For example, centroidY 100, offset 0 and ratio 2 give 100 - 100 * 2 = -100, so the
            // content point under the centroid stays at screen y 100.
            final float newOffsetY = centroidY - (centroidY - this.viewModel.getCanvasOffsetY().getFloatValue()) * scaleRatio;
            this.viewModel.getCanvasScaleState().setFloatValue(newScale);
            // X is computed like Y: the centroid minus its distance from the old offset, scaled by
            // the ratio, plus the horizontal pan.
            this.viewModel.setCanvasOffsetX(Float.intBitsToFloat((int)(pan.packedValue >> 32)) + (centroidX - distanceX * scaleRatio));
            this.viewModel.setCanvasOffsetY(Float.intBitsToFloat((int)(pan.packedValue & 0xFFFFFFFFL)) + newOffsetY);
            // haptic tick when the scale crosses one of the limits
            if ((targetScale < minOffset && currentScale >= minOffset) || (targetScale > maxOffset && currentScale <= maxOffset)) {
                ((PlatformHaptics) hapticCallback).perform(9);
            }
        }
        return Unit.INSTANCE;
    }
}
