/*
 * Starts one suspending gesture call for the current PointerInputScope and hands it a
 * DragPositionLambda in mode 0, built from the scale, the drag callback and the four MutableState
 * fields. The states are passed by reference, so anything the lambda writes is visible to every
 * other holder of the same state objects. The handler itself keeps no state beyond these
 * constructor values.
 */
package com.lorrovik.solnoro.ui.design.mosaic.ui.components;

import androidx.compose.foundation.gestures.Kkkkkkkkkkk_2;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableState;

public final class PointerDragDetectHandler implements PointerInputEventHandler {
    public final float scale;
    public final Function2 onDrag;
    public final MutableState state;
    public final MutableState offsetX;
    public final MutableState offsetY;
    public final MutableState kind;

    public PointerDragDetectHandler(float scale, Function2 onDrag, MutableState state, MutableState offsetX, MutableState offsetY, MutableState kind) {
        this.scale = scale;
        this.onDrag = onDrag;
        this.state = state;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.kind = kind;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        Object detectDrag = Kkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwww(pointerInputScope, new DragPositionLambda(this.scale, this.onDrag, this.state, this.offsetX, this.offsetY, this.kind, 0), continuation);
        // This follows the Kotlin suspend convention. If the inner call suspended,
        // COROUTINE_SUSPENDED must be returned so the caller waits for it. Any other result ends
        // the handler with Unit.
        return detectDrag == CoroutineSingletons.COROUTINE_SUSPENDED ? detectDrag : Unit.INSTANCE;
    }
}
