/*
 * Installs one of two tap gestures on a pointer-input scope, both bound to the same MutableState:
 * caseIndex 0 uses LayoutShareTapGesture, and any other value uses ScreenTapGesture. invoke is a
 * suspend function in compiled form, so it takes the Continuation explicitly and may return the
 * suspension marker instead of a result.
 */
package com.lorrovik.solnoro.ui.book.activity.reading_detail;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.Kkkk;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import com.lorrovik.solnoro.ui.book.activity.reading_detail.screen.ScreenTapGesture;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ShareBookReadingDetailPointerHandler implements PointerInputEventHandler {
    public final int caseIndex;
    public final MutableState owner;

    public ShareBookReadingDetailPointerHandler(MutableState state, int i) {
        this.caseIndex = i;
        this.owner = state;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        switch (this.caseIndex) {
            case 0:
                Object awaitPointerEventScope = ((Kkkk) pointerInputScope).OO0000000(new LayoutShareTapGesture(this.owner, null), continuation);
                // When the call suspends it returns COROUTINE_SUSPENDED, which must be handed
                // straight back so the caller can resume later; any other result means the call
                // completed, and the break leads to returning Unit.
                if (awaitPointerEventScope == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return awaitPointerEventScope;
                }
                break;
            default:
                Object awaitPointerEventScope2 = ((Kkkk) pointerInputScope).OO0000000(new ScreenTapGesture(this.owner, null), continuation);
                if (awaitPointerEventScope2 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return awaitPointerEventScope2;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
