/*
 * Pointer-input block that hands one gesture-detection call a ComposeSceneLambda built from all
 * six captured fields. The three arguments passed as null use the detector's defaults, selected by
 * the mask 7. The method is a suspend function in compiled form. When the detector suspends, it
 * returns the COROUTINE_SUSPENDED marker so the enclosing coroutine pauses. Otherwise it completes
 * with Unit.
 */
package com.lorrovik.solnoro.ui.compose.components;

import android.view.View;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

// Detects taps and hands them to a handler built from the captured state.
public final class TapGestureHandler implements PointerInputEventHandler {
    public final SnapshotStateList selectedItems;
    public final View hostView;
    public final kotlin.jvm.functions.Function1 onDragEnd;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.MutableState offsetState;
    public final androidx.compose.runtime.MutableState expandedState;

    public TapGestureHandler(SnapshotStateList selectedItems, View hostView, kotlin.jvm.functions.Function1 onDragEnd, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState offsetState, androidx.compose.runtime.MutableState expandedState) {
        this.selectedItems = selectedItems;
        this.hostView = hostView;
        this.onDragEnd = onDragEnd;
        this.scope = scope;
        this.offsetState = offsetState;
        this.expandedState = expandedState;
    }

    @Override
    public final Object invoke(androidx.compose.ui.input.pointer.PointerInputScope pointerScope, kotlin.coroutines.Continuation continuation) {
        Object result = androidx.compose.foundation.gestures.Uuuuu_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(pointerScope, null, null, null, new com.lorrovik.solnoro.ui.ComposeSceneLambda(selectedItems, hostView, onDragEnd, scope, offsetState, expandedState, 2), continuation, 7);
        // Forwarding the marker unchanged is what allows the pointer-input coroutine to wait for
        // events. Returning Unit here instead would end the block early.
        if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return kotlin.Unit.INSTANCE;
    }
}
