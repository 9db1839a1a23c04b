/*
 * Runs one of two pointer-input gestures, chosen by which constructor built the object. The
 * constructor taking two Function2 callbacks sets phase 0 and runs a tap detector fed a
 * TapCallback. The constructor taking a MosaicEditorViewModel sets phase 1 and runs a
 * PinchScaleBounce block over the pointer events. Both modes share the same fields, and invoke
 * casts them back to the types its branch expects, so phase must agree with what the constructor
 * stored.
 */
package com.lorrovik.solnoro.ui.design.mosaic.ui.components;

import androidx.compose.foundation.gestures.Uuuuu_2;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import com.lorrovik.solnoro.ui.design.mosaic.viewmodel.MosaicEditorViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class ScrollGestureHandler implements PointerInputEventHandler {
    public final androidx.compose.runtime.MutableState state;
    public final float startX;
    public final float startY;
    /**
     * These three fields are typed Object because their contents depend on phase. In phase 0 they
     * hold a MutableState and two Function2 callbacks; in phase 1 they hold an animation, the view
     * model and a CoroutineScope.
     */
    public final Object scrollState;
    public final Object onScroll;
    public final Object onScrollEnd;
    // 0: tap detection, 1: pinch handling inside the pointer event scope
    public final int phase;

    public ScrollGestureHandler(MosaicEditorViewModel viewModel, float f, float f2, kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.runtime.MutableState state, androidx.compose.animation.core.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 animation) {
        this.phase = 1;
        this.onScroll = viewModel;
        this.startX = f;
        this.startY = f2;
        this.onScrollEnd = coroutineScope;
        this.state = state;
        this.scrollState = animation;
    }

    public ScrollGestureHandler(float f, float f2, Function2 onScroll, Function2 onScrollEnd, androidx.compose.runtime.MutableState state, androidx.compose.runtime.MutableState scrollState) {
        this.phase = 0;
        this.startX = f;
        this.startY = f2;
        this.onScroll = onScroll;
        this.onScrollEnd = onScrollEnd;
        this.state = state;
        this.scrollState = scrollState;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(PointerInputScope pointerScope, Continuation continuation) {
        // Any phase other than 0 takes the default branch; the constructors only ever set 0 or 1.
        switch (this.phase) {
            case 0:
                Function2 first = (Function2) this.onScroll;
                Function2 second = (Function2) this.onScrollEnd;
                androidx.compose.runtime.MutableState targetState = (androidx.compose.runtime.MutableState) this.scrollState;
                float x = this.startX;
                float y = this.startY;
                androidx.compose.runtime.MutableState currentState = this.state;
                // The three nulls and the trailing 7 are passed unchanged to the library routine
                // along with the TapCallback. The TapCallback receives the start point, both
                // callbacks and both states.
                Object result = Uuuuu_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(pointerScope, null, null, null, new TapCallback(x, y, first, second, currentState, targetState), continuation, 7);
                // Together the two checks leave only two outcomes: the suspension marker is
                // returned so the coroutine can resume later, and any finished result becomes
                // Unit.
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return Unit.INSTANCE;
            default:
                MosaicEditorViewModel viewModel = (MosaicEditorViewModel) this.onScroll;
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.onScrollEnd;
                androidx.compose.animation.core.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 animation = (androidx.compose.animation.core.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) this.scrollState;
                float x1 = this.startX;
                float y1 = this.startY;
                androidx.compose.runtime.MutableState pinchState = this.state;
                PinchScaleBounce pinchScaleBounce = new PinchScaleBounce(viewModel, x1, y1, coroutineScope, pinchState, animation, null);
                // The scope is cast to Kkkk before awaiting the block, so a PointerInputScope of
                // any other class would throw ClassCastException here.
                Object awaitResult = ((androidx.compose.ui.input.pointer.Kkkk) pointerScope).OO0000000(pinchScaleBounce, continuation);
                if (awaitResult != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    awaitResult = Unit.INSTANCE;
                }
                if (awaitResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return awaitResult;
                }
                return Unit.INSTANCE;
        }
    }
}
