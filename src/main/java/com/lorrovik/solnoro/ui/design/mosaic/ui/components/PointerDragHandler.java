/*
 * Installs a tap detector on a pointer input scope and hands each tap to a
 * ClearSelectedStickersAction built from the shared view model and state. The kind chosen at
 * construction changes only the boolean given to that action: false for kind 0 and true for any
 * other value. Double-tap and long-press are passed as null, so only taps and the no-op press
 * callback are wired.
 */
package com.lorrovik.solnoro.ui.design.mosaic.ui.components;

import androidx.compose.foundation.gestures.TapGestureDetectorKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import kotlin.coroutines.Continuation;
import com.lorrovik.solnoro.ui.design.mosaic.viewmodel.MosaicEditorViewModel;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PointerDragHandler implements PointerInputEventHandler {
    // The press callback that detectTapGestures takes by default: it does nothing (javac sees no $default method).
    private static final kotlin.jvm.functions.Function3<Object, Object, Object, Object> NO_PRESS = (scope, offset, continuation) -> kotlin.Unit.INSTANCE;

    // Selects which of the two gesture handlers this instance stands for.
    public final int kind;
    public final MutableState state;
    public final MosaicEditorViewModel viewModel;

    /**
     * The parameters come in a different order from the fields: callers pass the view model first
     * and the kind last.
     */
    public PointerDragHandler(MosaicEditorViewModel mosaicEditorViewModel, MutableState mutableState, int i) {
        this.kind = i;
        this.viewModel = mosaicEditorViewModel;
        this.state = mutableState;
    }

    @Override 
    public final Object invoke(PointerInputScope pointerScope, Continuation completion) {
        Object result;
        switch (this.kind) {
            case 0:
                result = TapGestureDetectorKt.detectTapGestures(pointerScope, null, null, NO_PRESS, new ClearSelectedStickersAction(this.viewModel, this.state, false), completion);
                // When the detector suspends, its sentinel must be returned unchanged so the
                // coroutine can be resumed later; any other result finishes with Unit.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
            default:
                result = TapGestureDetectorKt.detectTapGestures(pointerScope, null, null, NO_PRESS, new ClearSelectedStickersAction(this.viewModel, this.state, true), completion);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
        }
    }
}
