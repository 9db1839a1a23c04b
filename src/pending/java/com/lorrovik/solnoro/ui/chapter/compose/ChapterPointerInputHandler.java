/*
 * Pointer input handler for the chapter list that bundles a geometry index, a Zzzzzzzz_2 list
 * state and eight MutableState holders covering pointer offset, start, current and last index,
 * scroll speed, scroll edge, drag start offset and drag offset. On each invocation it builds a
 * ChapterPointerInputBlock from the pointer scope and all captured values. It runs that block
 * through Www_2.Wwwwwwwwwwwwwwwwwwwwwwwww with the caller's continuation. The handler keeps no
 * state of its own beyond these references, so every gesture reads and writes the shared
 * MutableStates.
 */
package com.lorrovik.solnoro.ui.chapter.compose;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.compose.ui.platform.Zzzzzzzz_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.Www_2;

/** 指针输入事件处理器，监听手势事件 */
public final class ChapterPointerInputHandler implements PointerInputEventHandler {

    /**
     * Same type as the index whose registrations ChapterEditorDisposable clears on dispose.
     */
    public final GeometryIndex geometryIndex;
    public final Zzzzzzzz_2 listState;
    public final MutableState pointerOffsetState;
    public final MutableState startIndexState;
    public final MutableState currentIndexState;
    public final MutableState lastIndexState;
    public final MutableState scrollSpeedState;
    public final MutableState scrollEdgeState;
    public final MutableState dragStartOffsetState;
    public final MutableState dragOffsetState;

    /**
     * Arguments map by position; the eight MutableStates are forwarded to ChapterPointerInputBlock
     * in this same order, so reordering here without changing the block swaps their meaning
     * silently.
     */
    public ChapterPointerInputHandler(
            GeometryIndex geometryIndex,
            Zzzzzzzz_2 listState,
            MutableState pointerOffsetState,
            MutableState startIndexState,
            MutableState currentIndexState,
            MutableState lastIndexState,
            MutableState scrollSpeedState,
            MutableState scrollEdgeState,
            MutableState dragStartOffsetState,
            MutableState dragOffsetState
    ) {
        this.geometryIndex = geometryIndex;
        this.listState = listState;
        this.pointerOffsetState = pointerOffsetState;
        this.startIndexState = startIndexState;
        this.currentIndexState = currentIndexState;
        this.lastIndexState = lastIndexState;
        this.scrollSpeedState = scrollSpeedState;
        this.scrollEdgeState = scrollEdgeState;
        this.dragStartOffsetState = dragStartOffsetState;
        this.dragOffsetState = dragOffsetState;
    }

    @Override
    public final Object invoke(PointerInputScope pointerInputScope, Continuation continuation) {
        GeometryIndex geometryIndex = this.geometryIndex;
        Zzzzzzzz_2 scroller = this.listState;
        MutableState mutableState = this.pointerOffsetState;
        MutableState mutableState2 = this.startIndexState;
        MutableState mutableState3 = this.currentIndexState;
        MutableState mutableState4 = this.lastIndexState;
        MutableState mutableState5 = this.scrollSpeedState;
        MutableState mutableState6 = this.scrollEdgeState;
        MutableState mutableState7 = this.dragStartOffsetState;
        MutableState mutableState8 = this.dragOffsetState;
        // The block takes the pointer scope first, then the captured values in field order, and a
        // trailing null.
        Object objCoroutineScope = Www_2.Wwwwwwwwwwwwwwwwwwwwwwwww(
                new ChapterPointerInputBlock(pointerInputScope, geometryIndex, scroller, mutableState, mutableState2, mutableState3, mutableState4, mutableState5, mutableState6, mutableState7, mutableState8, null),
                continuation
        );
        // Returns the suspension marker so the caller suspends; any other completion is reported
        // as Unit, and the block's actual result is dropped.
        return objCoroutineScope == CoroutineSingletons.COROUTINE_SUSPENDED ? objCoroutineScope : Unit.INSTANCE;
    }
}
