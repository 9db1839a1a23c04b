/*
 * Handles pointer input for a sticker by delegating to a gestures helper chosen by kind. The
 * helper receives a callback built from the shared scope function and stickerState: kind 0 uses a
 * StickerTapCallback, and any other kind uses a StickerGestureCallback.
 */
package com.lorrovik.solnoro.ui.design.mosaic.ui.components;

import androidx.compose.foundation.gestures.Uuuuu_2;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import coroutines.ContinuationHandle;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class StickerPointerInputHandler implements PointerInputEventHandler {
    public final int kind;
    public final Function2 scope;
    public final androidx.compose.runtime.MutableState stickerState;

    public StickerPointerInputHandler(Function2 scope,
            androidx.compose.runtime.MutableState stickerState, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.stickerState = stickerState;
    }

    @Override
    public final Object invoke(androidx.compose.ui.input.pointer.Www_2 pointerScope,
            ContinuationHandle continuation) {
        switch (kind) {
            case 0:
                {
                    // The three nulls and the trailing 7 are passed as given, and the continuation
                    // lets the call suspend.
                    Object result = Uuuuu_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(pointerScope, null, null, null,
                            new StickerTapCallback(scope, stickerState, 0), continuation, 7);
                    // A suspended call hands COROUTINE_SUSPENDED back unchanged, while any
                    // completed result is reported as Unit.
                    return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED
                            ? Unit.INSTANCE : result;
                }
            default:
                {
                    // Any kind other than 0 lands here; the gesture callback gets its own kind
                    // value 1 along with the same scope and stickerState.
                    Object result = androidx.compose.foundation.gestures.Kkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwww(pointerScope,
                            new StickerGestureCallback(1, scope, stickerState), continuation);
                    return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED
                            ? Unit.INSTANCE : result;
                }
        }
    }
}
