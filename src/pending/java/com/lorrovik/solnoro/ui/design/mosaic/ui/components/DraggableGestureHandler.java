/*
 * Acts as a pointer-input block that, once run inside a PointerInputScope, assembles four gesture
 * callbacks and hands them to a Compose foundation gesture-detection routine, suspending until
 * that routine completes. The state it works on lives in the MutableState objects given to the
 * constructor. The same dragState, anchor, boundsState and offsetState references go to both the
 * ComposeSceneLambda and the DragUpdateHandler, so both hold the same state objects. Nothing is
 * kept between invocations: each call to invoke builds fresh callback objects.
 */
package com.lorrovik.solnoro.ui.design.mosaic.ui.components;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import com.lorrovik.solnoro.ui.ComposeSceneLambda;
import com.lorrovik.solnoro.ui.compose.components.MenuActionDispatcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class DraggableGestureHandler implements PointerInputEventHandler {
    /**
     * callback goes to both ComposeSceneLambda and DragUpdateHandler, while endCallback is handed
     * only to the MenuActionDispatcher.
     */
    public final GestureRefs.DragValue callback;
    public final kotlin.jvm.functions.Function0 callbackTwo;
    public final androidx.compose.runtime.MutableState dragState;
    public final androidx.compose.runtime.MutableState anchor;
    public final androidx.compose.runtime.MutableState boundsState;
    public final androidx.compose.runtime.MutableState offsetState;
    public final kotlin.jvm.functions.Function0 endCallback;
    /**
     * factor, updateCallback, both holders, limitState, spec and resultState reach only the
     * DragUpdateHandler.
     */
    public final float factor;
    public final kotlin.jvm.functions.Function1 updateCallback;
    public final androidx.compose.runtime.Illlllllllllllllllllllll primaryHolder;
    public final androidx.compose.runtime.Illlllllllllllllllllllll secondaryHolder;
    public final androidx.compose.runtime.MutableState limitState;
    public final androidx.compose.runtime.MutableState spec;
    public final androidx.compose.runtime.MutableState resultState;

    public DraggableGestureHandler(GestureRefs.DragValue callback, kotlin.jvm.functions.Function0 callbackTwo, androidx.compose.runtime.MutableState dragState, androidx.compose.runtime.MutableState anchor, androidx.compose.runtime.MutableState boundsState, androidx.compose.runtime.MutableState offsetState, kotlin.jvm.functions.Function0 endCallback, float f, kotlin.jvm.functions.Function1 updateCallback, androidx.compose.runtime.Illlllllllllllllllllllll primaryHolder, androidx.compose.runtime.Illlllllllllllllllllllll secondaryHolder, androidx.compose.runtime.MutableState limitState, androidx.compose.runtime.MutableState spec, androidx.compose.runtime.MutableState resultState) {
        this.callback = callback;
        this.callbackTwo = callbackTwo;
        this.dragState = dragState;
        this.anchor = anchor;
        this.boundsState = boundsState;
        this.offsetState = offsetState;
        this.endCallback = endCallback;
        this.factor = f;
        this.updateCallback = updateCallback;
        this.primaryHolder = primaryHolder;
        this.secondaryHolder = secondaryHolder;
        this.limitState = limitState;
        this.spec = spec;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke(PointerInputScope pointerScope, Continuation continuation) {
        // The trailing 3 is passed to ComposeSceneLambda as given, and the 14 and 17 below are
        // likewise passed unchanged to their constructors.
        ComposeSceneLambda composeSceneLambda = new ComposeSceneLambda(this.callback, this.callbackTwo, this.dragState, this.anchor, this.boundsState, this.offsetState, 3);
        MenuActionDispatcher menuActionDispatcher = new MenuActionDispatcher(14, this.endCallback);
        ActionCallbacks.Callback actionCallback = new ActionCallbacks.Callback(17);
        DragUpdateHandler dragUpdateHandler = new DragUpdateHandler(this.factor, this.callback, this.updateCallback, this.primaryHolder, this.secondaryHolder, this.limitState, this.dragState, this.anchor, this.spec, this.boundsState, this.offsetState, this.resultState);
        float gestureConstant = androidx.compose.foundation.gestures.Kkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
        // Kkkkkkkkkkkkkkkk_2 takes these objects positionally, so the order ComposeSceneLambda,
        // DragUpdateHandler, MenuActionDispatcher, ActionCallbacks.Callback, then null decides
        // which object fills each parameter.
        Object result = androidx.compose.foundation.gestures.Illllllllllllllll_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(pointerScope, new androidx.compose.foundation.gestures.Kkkkkkkkkkkkkkkk_2(composeSceneLambda, dragUpdateHandler, menuActionDispatcher, actionCallback, null), continuation);
        // A COROUTINE_SUSPENDED marker must be returned as is so the calling coroutine can resume
        // this handler later. Any other result means the routine finished, and it is reported as
        // Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
