/*
 * Turns a Function0 callback into a Compose pointer-input handler whose gesture depends on an
 * integer kind. Kind 0 runs a TapSelectGesture block inside awaitPointerEventScope. Kind 1 uses
 * detectTapGestures with only a tap handler. Kind 2 runs an AwaitPressSuspend block through
 * Illllllllllllllll_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww. Any other kind uses detectTapGestures with
 * only a long-press handler.
 */
package com.lorrovik.solnoro.ui.design.mosaic.ui.components;

import androidx.compose.foundation.gestures.Illllllllllllllll_2;
import androidx.compose.foundation.gestures.TapGestureDetectorKt;
import androidx.compose.foundation.gestures.BlockCallback;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import com.lorrovik.solnoro.ui.read_calendar.compose.AwaitPressSuspend;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function0;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

public final class MosaicPointerHandler implements PointerInputEventHandler {
    /**
     * Fixed per instance; 0, 1 and 2 pick their own detectors, and every other value falls to the
     * long-press branch.
     */
    public final int kind;
    public final Function0 callback;

    public MosaicPointerHandler(int kind, Function0 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        Object detectTapGestures;
        switch (this.kind) {
            case 0:
                Object awaitPointerEventScope = pointerInputScope.awaitPointerEventScope(new TapSelectGesture(this.callback, null), continuation);
                // Returning COROUTINE_SUSPENDED passes the suspension up to the pointer-input
                // coroutine. Any other result means the block finished, and Unit is returned
                // instead.
                return awaitPointerEventScope == CoroutineSingletons.COROUTINE_SUSPENDED ? awaitPointerEventScope : Unit.INSTANCE;
            case 1:
                // mask 7: onDoubleTap, onLongPress and onPress keep their defaults, only onTap is set
                detectTapGestures = TapGestureDetectorKt.detectTapGestures$default(pointerInputScope, null, null, null, new BlockCallback(18, this.callback), continuation, 7);
                return detectTapGestures == CoroutineSingletons.COROUTINE_SUSPENDED ? detectTapGestures : Unit.INSTANCE;
            case 2:
                // Reuses the detectTapGestures variable for its result and applies the same
                // suspended-or-Unit check as the other branches.
                detectTapGestures = Illllllllllllllll_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(pointerInputScope, new AwaitPressSuspend(this.callback, null), continuation);
                return detectTapGestures == CoroutineSingletons.COROUTINE_SUSPENDED ? detectTapGestures : Unit.INSTANCE;
            // 13 is binary 1101, so the first, third and fourth optional parameters take defaults
            // and the second, onLongPress, gets the BlockCallback.
            default:
                // mask 13: only onLongPress is set
                detectTapGestures = TapGestureDetectorKt.detectTapGestures$default(pointerInputScope, null, new BlockCallback(22, this.callback), null, null, continuation, 13);
                return detectTapGestures == CoroutineSingletons.COROUTINE_SUSPENDED ? detectTapGestures : Unit.INSTANCE;
        }
    }
}
