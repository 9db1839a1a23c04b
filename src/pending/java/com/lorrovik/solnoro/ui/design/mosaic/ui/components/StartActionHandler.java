/*
 * Marks a drag as started. Each invocation reads a packed long from its argument, sets the shared
 * visibility state to true, then reports DragPhase.START to the phase listener and returns Unit.
 * The id given at construction picks a switch branch, and every branch, default included, performs
 * these same three steps. Branches 2 and 3 also read a static $stable field. Instances hold no
 * state of their own beyond the two captured references.
 */
package com.lorrovik.solnoro.ui.design.mosaic.ui.components;

import androidx.compose.runtime.MutableState;

import com.lorrovik.solnoro.ui.main.activity.book.GroupBooksActivity;
import com.lorrovik.solnoro.ui.main.activity.statistics.StatisticsChartSettingActivity;

import drag.DragPhase;
import app.phase.PhaseListener;

public final class StartActionHandler implements kotlin.jvm.functions.Function1 {
    // Selects which of the merged call sites this instance serves.
    public final int id;
    /**
     * Shared with whatever built this handler; invoke only ever writes true into it, never false.
     */
    public final MutableState<Boolean> $visibleState;
    /**
     * Receives one START per invocation, always after the visibility write.
     */
    public final PhaseListener $dispatcher;

    /**
     * Both constructors store the same three fields and differ only in parameter order, so either
     * one builds an identical instance.
     */
    public StartActionHandler(MutableState<Boolean> mutableState, PhaseListener dispatcher, int id) {
        this.id = id;
        this.$visibleState = mutableState;
        this.$dispatcher = dispatcher;
    }

    public StartActionHandler(PhaseListener dispatcher, MutableState<Boolean> mutableState, int id) {
        this.id = id;
        this.$dispatcher = dispatcher;
        this.$visibleState = mutableState;
    }

    @Override
    public final Object invoke(Object offset) {
        int caseId = this.id;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        PhaseListener dispatcher = this.$dispatcher;
        MutableState<Boolean> visibleState = this.$visibleState;
        // An id outside 0 to 10, negative values included, falls to default, which behaves exactly
        // like the numbered cases.
        switch (caseId) {
            case 0:
                {
                    long packedOffset = ((Illllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) offset).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                    // The state is set before the listener is notified, so code run by onPhase
                    // already sees the visible state as true.
                    visibleState.setValue(Boolean.TRUE);
                    dispatcher.onPhase(DragPhase.START);
                    return unit;
                }
            case 1:
                {
                    long packedOffset = ((Illllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) offset).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                    visibleState.setValue(Boolean.TRUE);
                    dispatcher.onPhase(DragPhase.START);
                    return unit;
                }
            case 2:
                {
                    long packedOffset = ((Illllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) offset).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                    int stable = GroupBooksActivity.$stable;
                    visibleState.setValue(Boolean.TRUE);
                    dispatcher.onPhase(DragPhase.START);
                    return unit;
                }
            case 3:
                {
                    long packedOffset = ((Illllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) offset).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                    int stable = StatisticsChartSettingActivity.$stable;
                    visibleState.setValue(Boolean.TRUE);
                    dispatcher.onPhase(DragPhase.START);
                    return unit;
                }
            case 4:
                {
                    long packedOffset = ((Illllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) offset).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                    visibleState.setValue(Boolean.TRUE);
                    dispatcher.onPhase(DragPhase.START);
                    return unit;
                }
            case 5:
                {
                    long packedOffset = ((Illllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) offset).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                    visibleState.setValue(Boolean.TRUE);
                    dispatcher.onPhase(DragPhase.START);
                    return unit;
                }
            case 6:
                {
                    long packedOffset = ((Illllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) offset).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                    visibleState.setValue(Boolean.TRUE);
                    dispatcher.onPhase(DragPhase.START);
                    return unit;
                }
            case 7:
                {
                    long packedOffset = ((Illllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) offset).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                    visibleState.setValue(Boolean.TRUE);
                    dispatcher.onPhase(DragPhase.START);
                    return unit;
                }
            case 8:
                {
                    long packedOffset = ((Illllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) offset).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                    visibleState.setValue(Boolean.TRUE);
                    dispatcher.onPhase(DragPhase.START);
                    return unit;
                }
            case 9:
                {
                    long packedOffset = ((Illllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) offset).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                    visibleState.setValue(Boolean.TRUE);
                    dispatcher.onPhase(DragPhase.START);
                    return unit;
                }
            case 10:
                {
                    long packedOffset = ((Illllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) offset).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                    visibleState.setValue(Boolean.TRUE);
                    dispatcher.onPhase(DragPhase.START);
                    return unit;
                }
            default:
                {
                    long packedOffset = ((Illllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) offset).Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
                    visibleState.setValue(Boolean.TRUE);
                    dispatcher.onPhase(DragPhase.START);
                    return unit;
                }
        }
    }
}
