/*
 * Marks a drag as finished. Each invocation sets the shared visibility state to false, then
 * reports DragPhase.END to the listener and returns Unit. As in StartActionHandler, the id picks a
 * switch branch, and every branch, default included, does the same two steps. Branch 1 also reads
 * a static $stable field.
 */
package com.lorrovik.solnoro.ui.design.mosaic.ui.components;

import androidx.compose.runtime.MutableState;

import com.lorrovik.solnoro.ui.main.activity.statistics.StatisticsChartSettingActivity;

import drag.DragPhase;
import app.phase.PhaseListener;

public final class VisibilityAction implements kotlin.jvm.functions.Function0 {
    // Selects which of the merged call sites this instance serves.
    public final int id;
    public final PhaseListener $dispatcher;
    /**
     * Only ever set to false here.
     */
    public final MutableState<Boolean> $visibleState;

    public VisibilityAction(PhaseListener dispatcher, MutableState<Boolean> mutableState, int id) {
        this.id = id;
        this.$dispatcher = dispatcher;
        this.$visibleState = mutableState;
    }

    @Override
    public final Object invoke() {
        int caseId = this.id;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        PhaseListener dispatcher = this.$dispatcher;
        MutableState<Boolean> visibleState = this.$visibleState;
        // Ids other than 0, 1 and 2 take default, which does the same work.
        switch (caseId) {
            case 0:
                // The state is cleared before END is reported, so listener code already sees
                // false.
                visibleState.setValue(Boolean.FALSE);
                dispatcher.onPhase(DragPhase.END);
                return unit;
            case 1:
                {
                    int stable = StatisticsChartSettingActivity.$stable;
                    visibleState.setValue(Boolean.FALSE);
                    dispatcher.onPhase(DragPhase.END);
                    return unit;
                }
            case 2:
                visibleState.setValue(Boolean.FALSE);
                dispatcher.onPhase(DragPhase.END);
                return unit;
            default:
                visibleState.setValue(Boolean.FALSE);
                dispatcher.onPhase(DragPhase.END);
                return unit;
        }
    }
}
