/*
 * Pointer-input handler that starts a foundation gesture-detection helper on the given pointer
 * scope with four callbacks built from shared state. An OverscrollLayerUpdater gets the gesture
 * scope. Two ResetStateAction instances, modes 0 and 1, each set the dragged state to false and
 * the offset to -1. A ShareReadingDetailContent gets the view, scope, both states, the flag, the
 * page list and the listener. The same MutableState and MutableIntState objects go to several
 * callbacks, so a write by one is seen by the others.
 */
package com.lorrovik.solnoro.ui.compose.components;

import android.view.View;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PointerGestureHandler implements PointerInputEventHandler {
    public final androidx.compose.runtime.Illlllllllllllllllllllllll gestureScope;
    public final androidx.compose.runtime.MutableState draggedState;
    public final androidx.compose.runtime.MutableIntState offsetState;
    public final SnapshotStateList pages;
    public final View view;
    public final kotlin.jvm.functions.Function1 callback;
    public final androidx.compose.runtime.MutableState stateFlag;

    /**
     * Parameter order differs from field order: offset comes before dragged, and flag is stored as
     * stateFlag.
     */
    public PointerGestureHandler(View view, androidx.compose.runtime.Illlllllllllllllllllllllll scope, androidx.compose.runtime.MutableIntState offset, androidx.compose.runtime.MutableState dragged, androidx.compose.runtime.MutableState flag,
                                 SnapshotStateList list, kotlin.jvm.functions.Function1 listener) {
        this.gestureScope = scope;
        this.draggedState = dragged;
        this.offsetState = offset;
        this.pages = list;
        this.view = view;
        this.callback = listener;
        this.stateFlag = flag;
    }

    @Override // androidx.compose.ui.input.pointer.PointerInputEventHandler
    public final Object invoke(PointerInputScope pointerScope, oo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 completion) {
        // The detector is a suspending call, and completion is the continuation that resumes this
        // handler when it finishes.
        Object result = androidx.compose.foundation.gestures.Kkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(pointerScope,
                new com.lorrovik.solnoro.ui.OverscrollLayerUpdater(this.gestureScope, 6),
                new ResetStateAction(this.draggedState, this.offsetState, 0),
                new ResetStateAction(this.draggedState, this.offsetState, 1),
                new com.lorrovik.solnoro.ui.book.activity.reading_detail.ShareReadingDetailContent(this.view, this.gestureScope, this.offsetState, this.draggedState, this.stateFlag, this.pages, this.callback),
                completion);
        // COROUTINE_SUSPENDED must be returned unchanged so the caller knows the call suspended,
        // and any completed result is replaced by Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return kotlin.Unit.INSTANCE;
    }
}
