/*
 * A pointer-input handler with two modes over one size state and one callback. Mode 0 passes the
 * scope to the Uuuuu_2 call together with a CalendarStateCallback. Any other mode passes it to the
 * Kkkkkkkkkkk_2 call together with a HueSliderLambda. Both modes hand the state and the callback
 * on by reference. Both return COROUTINE_SUSPENDED when the inner call suspends, and Unit
 * otherwise.
 */
package com.lorrovik.solnoro.ui.design.mosaic.ui.components;

import androidx.compose.foundation.gestures.Kkkkkkkkkkk_2;
import androidx.compose.foundation.gestures.Uuuuu_2;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import com.lorrovik.solnoro.ui.compose.bottomsheet.HueSliderLambda;
import com.lorrovik.solnoro.ui.compose.components.CalendarStateCallback;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

public final class PointerGestureHandler implements PointerInputEventHandler {
    public final int switchId;
    public final Function1 callback;
    public final MutableState sizeState;

    /**
     * Arguments arrive in the order switchId, state, callback, which differs from the field order,
     * so check positions at call sites.
     */
    public PointerGestureHandler(int switchId, MutableState sizeState, Function1 callback) {
        this.switchId = switchId;
        this.callback = callback;
        this.sizeState = sizeState;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        switch (this.switchId) {
            case 0:
                // The three leading nulls fill the earlier parameters, and the
                // CalendarStateCallback is built in its mode 2.
                Object detectTapGestures = Uuuuu_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(pointerInputScope, null, null, null, new CalendarStateCallback(2, this.sizeState, this.callback), continuation, 7);
                return detectTapGestures != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : detectTapGestures;
            default:
                Object detectDrag = Kkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwww(pointerInputScope, new HueSliderLambda(this.callback, this.sizeState), continuation);
                return detectDrag != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : detectDrag;
        }
    }
}
