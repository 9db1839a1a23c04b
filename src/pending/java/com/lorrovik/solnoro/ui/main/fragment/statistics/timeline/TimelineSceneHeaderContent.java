/*
 * Captures the scene header's inputs at construction (modifier, calendar header state, UI state,
 * header offset and height, and the action callback) and, when invoked with a Composer, renders
 * TimelineSceneHeader with them and returns Unit.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics.timeline;

public final class TimelineSceneHeaderContent implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final TimelineCalendarHeaderUiState calendarHeaderState;
    public final TimelineUiState uiState;
    public final float headerOffset;
    public final float headerHeight;
    public final kotlin.jvm.functions.Function1 onAction;

    public TimelineSceneHeaderContent(androidx.compose.ui.Modifier modifier,
                                      TimelineCalendarHeaderUiState timelineCalendarHeaderUiState,
                                      TimelineUiState timelineUiState, float headerOffset,
                                      float headerHeight, kotlin.jvm.functions.Function1 onAction, int i) {
        this.modifier = modifier;
        this.calendarHeaderState = timelineCalendarHeaderUiState;
        this.uiState = timelineUiState;
        // Offset and height are final floats fixed at construction, so a new instance is needed
        // for each new header position.
        this.headerOffset = headerOffset;
        this.headerHeight = headerHeight;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Flags come from the constant 7 through updateChangedFlags, so each call passes the same
        // flags to TimelineSceneHeader.
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
        TimelineComposables.TimelineSceneHeader(this.modifier, this.calendarHeaderState, this.uiState, this.headerOffset, this.headerHeight, this.onAction, composer, updatedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
