/*
 * Turns a label and a content function into a Compose-style (composer, flags) function that calls
 * one of four labeled-section composables. classId picks the target: 0 the bottom-sheet section, 1
 * the Mosaic section, 2 the read-calendar section, and any other value the search section. The
 * second constructor always sets classId to 2. Every call returns Unit.
 */
package com.lorrovik.solnoro.ui.compose.components;

import com.lorrovik.solnoro.ui.design.mosaic.ui.components.MosaicComponentsKt;
import com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarComposables;
import com.lorrovik.solnoro.ui.search.compose.SearchComposablesKt;

public final class ComponentActionLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Flags captured at creation. Cases 0, 1 and the default pass them through updateChangedFlags
     * after OR-ing in 1, so 6 becomes 7. Case 2 passes them unchanged as its first argument.
     */
    public final int changed;
    // Selects which composable invoke() renders
    public final int classId;
    public final String $label;
    public final kotlin.jvm.functions.Function0 $modifier;

    public ComponentActionLambda(String label, kotlin.jvm.functions.Function0 modifier, int changed, int classId) {
        this.classId = classId;
        this.$label = label;
        this.$modifier = modifier;
        this.changed = changed;
    }

    /**
     * Always targets the calendar case; the last argument is not stored.
     */
    public ComponentActionLambda(int changed, String label, kotlin.jvm.functions.Function0 modifier, int ignored) {
        this.classId = 2;
        this.changed = changed;
        this.$label = label;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        switch (this.classId) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                ((Integer) flagsObject).intValue();
                BottomSheetContainer.SheetLabeledSection(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.$label, this.$modifier);
                return kotlin.Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.Composer mosaicComposer = (androidx.compose.runtime.Composer) composerObject;
                ((Integer) flagsObject).intValue();
                MosaicComponentsKt.MosaicLabeledSection(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), mosaicComposer, this.$label, this.$modifier);
                return kotlin.Unit.INSTANCE;
            case 2:
                androidx.compose.runtime.Composer calendarComposer = (androidx.compose.runtime.Composer) composerObject;
                ((Integer) flagsObject).intValue();
                // The calendar composable takes its arguments in a different order: the stored
                // value first, then label, content function, composer, and fixed flags from
                // updateChangedFlags(1).
                ReadCalendarComposables.CalendarLabeledSection(this.changed, this.$label, this.$modifier, calendarComposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer searchComposer = (androidx.compose.runtime.Composer) composerObject;
                ((Integer) flagsObject).intValue();
                SearchComposablesKt.SearchLabeledSection(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), searchComposer, this.$label, this.$modifier);
                return kotlin.Unit.INSTANCE;
        }
    }
}
