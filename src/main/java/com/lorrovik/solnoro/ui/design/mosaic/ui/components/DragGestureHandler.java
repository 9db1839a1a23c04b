/*
 * Installs the canvas pinch-and-pan handling on a pointer input scope. Each call builds a
 * SpringOffsetContent from the stored view model, scale limits, haptics and offset state, and
 * hands it to Compose's detectTransformGestures as the per-gesture callback. The method returns
 * either the coroutine suspension marker or Unit, so the caller can resume or finish.
 */
package com.lorrovik.solnoro.ui.design.mosaic.ui.components;

import androidx.compose.foundation.gestures.TransformGestureDetectorKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import com.lorrovik.solnoro.ui.design.mosaic.viewmodel.MosaicEditorViewModel;
import kotlin.coroutines.Continuation;
import haptics.Haptics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class DragGestureHandler implements PointerInputEventHandler {
    /**
     * Despite its name this holds the Haptics instance, which the callback uses for the
     * limit-crossing tick.
     */
    public final Haptics animationSpec;
    public final MutableState offsetState;
    /**
     * Used as the upper scale limit by SpringOffsetContent, not as a positional offset.
     */
    public final float maxOffset;
    public final MosaicEditorViewModel viewModel;
    public final float minOffset;

    public DragGestureHandler(MosaicEditorViewModel mosaicEditorViewModel, float f, float f2, Haptics animationSpec, MutableState offsetState) {
        this.viewModel = mosaicEditorViewModel;
        this.minOffset = f;
        this.maxOffset = f2;
        this.animationSpec = animationSpec;
        this.offsetState = offsetState;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        final MosaicEditorViewModel mosaicEditorViewModel = this.viewModel;
        float f = this.minOffset;
        float f2 = this.maxOffset;
        Haptics animationSpec = this.animationSpec;
        MutableState offsetState = this.offsetState;
        SpringOffsetContent gestureCallback = new SpringOffsetContent(mosaicEditorViewModel, f, f2, animationSpec, offsetState);
        // every transform gesture (centroid, pan, zoom, rotation) is forwarded to the callback
        Object suspended = TransformGestureDetectorKt.detectTransformGestures(pointerInputScope, false, gestureCallback, continuation);
        CoroutineSingletons coroutineIntrinsics = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Any result other than the suspension marker becomes Unit, so the second check only ever
        // chooses between suspending and returning Unit.
        if (suspended != coroutineIntrinsics) {
            suspended = Unit.INSTANCE;
        }
        if (suspended != coroutineIntrinsics) {
            return Unit.INSTANCE;
        }
        return suspended;
    }
}
