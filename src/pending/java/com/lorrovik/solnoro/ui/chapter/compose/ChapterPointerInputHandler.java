package com.lorrovik.solnoro.ui.chapter.compose;

import androidx.compose.runtime.Illllllllllllllllllll_2;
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
     * All state holders are shared with the composition, so values written during the gesture are
     * read back by the UI.
     */
    public final GeometryIndex geometryIndex;
    public final Zzzzzzzz_2 listState;
    public final Illllllllllllllllllll_2 pointerOffsetState;
    public final Illllllllllllllllllll_2 startIndexState;
    public final Illllllllllllllllllll_2 currentIndexState;
    public final Illllllllllllllllllll_2 lastIndexState;
    public final Illllllllllllllllllll_2 scrollSpeedState;
    public final Illllllllllllllllllll_2 scrollEdgeState;
    public final Illllllllllllllllllll_2 dragStartOffsetState;
    public final Illllllllllllllllllll_2 dragOffsetState;

    public ChapterPointerInputHandler(
            GeometryIndex geometryIndex,
            Zzzzzzzz_2 listState,
            Illllllllllllllllllll_2 pointerOffsetState,
            Illllllllllllllllllll_2 startIndexState,
            Illllllllllllllllllll_2 currentIndexState,
            Illllllllllllllllllll_2 lastIndexState,
            Illllllllllllllllllll_2 scrollSpeedState,
            Illllllllllllllllllll_2 scrollEdgeState,
            Illllllllllllllllllll_2 dragStartOffsetState,
            Illllllllllllllllllll_2 dragOffsetState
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
        Illllllllllllllllllll_2 mutableState = this.pointerOffsetState;
        Illllllllllllllllllll_2 mutableState2 = this.startIndexState;
        Illllllllllllllllllll_2 mutableState3 = this.currentIndexState;
        Illllllllllllllllllll_2 mutableState4 = this.lastIndexState;
        Illllllllllllllllllll_2 mutableState5 = this.scrollSpeedState;
        Illllllllllllllllllll_2 mutableState6 = this.scrollEdgeState;
        Illllllllllllllllllll_2 mutableState7 = this.dragStartOffsetState;
        Illllllllllllllllllll_2 mutableState8 = this.dragOffsetState;
        Object objCoroutineScope = Www_2.Wwwwwwwwwwwwwwwwwwwwwwwww(
                new ChapterPointerInputBlock(pointerInputScope, geometryIndex, scroller, mutableState, mutableState2, mutableState3, mutableState4, mutableState5, mutableState6, mutableState7, mutableState8, null),
                continuation
        );
        // A suspended scope must hand COROUTINE_SUSPENDED back unchanged so the caller resumes
        // later; any other result is reported as Unit.
        return objCoroutineScope == CoroutineSingletons.COROUTINE_SUSPENDED ? objCoroutineScope : Unit.INSTANCE;
    }
}
