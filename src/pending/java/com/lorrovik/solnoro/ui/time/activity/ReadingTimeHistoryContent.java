/*
 * Restartable body shared by ten composables of ReadingTimeRecordHistoryActivity, with one class
 * standing in for ten separate lambdas. Each instance holds only the activity and a kind. invoke
 * casts the first argument to Composer, unboxes the second without using it, and calls the
 * matching activity method. That method receives nothing but the composer and flags derived from
 * 1, so anything else it needs must come from the activity itself.
 */
package com.lorrovik.solnoro.ui.time.activity;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ReadingTimeHistoryContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final ReadingTimeRecordHistoryActivity activity;

    /**
     * Only the third int is kept as kind; the second is ignored. For example, (activity, 5, 2)
     * reruns RenderContent, and (activity, 2, 5) reruns RenderTextButton.
     */
    public ReadingTimeHistoryContent(ReadingTimeRecordHistoryActivity readingTimeRecordHistoryActivity, int i, int i2) {
        this.kind = i2;
        this.activity = readingTimeRecordHistoryActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // kind selects which composable of the activity is called again on recomposition
        switch (this.kind) {
            case 0:
                ReadingTimeRecordHistoryActivity readingTimeRecordHistoryActivity = this.activity;
                // The cast throws ClassCastException if obj is not a Composer, and intValue throws
                // NullPointerException if obj2 is null, so callers must pass a Composer and a
                // boxed Integer.
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int i = ReadingTimeRecordHistoryActivity.INITIAL_TAB_INDEX;
                // updateChangedFlags(1) is computed afresh on each rerun, so the flags given to
                // the callee never depend on the value the caller passed in obj2.
                readingTimeRecordHistoryActivity.Content(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            // Cases 1 to 8 map one to one onto SecondaryContent, RenderContent, TopBarContent,
            // ContentPanel, RenderTextButton, renderHeader, buildSummaryItems and
            // RenderIconSection. Renumbering a case changes which method every stored instance
            // with that kind reruns.
            case 1:
                ReadingTimeRecordHistoryActivity readingTimeRecordHistoryActivity2 = this.activity;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int i2 = ReadingTimeRecordHistoryActivity.INITIAL_TAB_INDEX;
                readingTimeRecordHistoryActivity2.SecondaryContent(composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            case 2:
                ReadingTimeRecordHistoryActivity readingTimeRecordHistoryActivity3 = this.activity;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                int i3 = ReadingTimeRecordHistoryActivity.INITIAL_TAB_INDEX;
                readingTimeRecordHistoryActivity3.RenderContent(composer3, RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            case 3:
                ReadingTimeRecordHistoryActivity readingTimeRecordHistoryActivity4 = this.activity;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                int i4 = ReadingTimeRecordHistoryActivity.INITIAL_TAB_INDEX;
                readingTimeRecordHistoryActivity4.TopBarContent(composer4, RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            case 4:
                ReadingTimeRecordHistoryActivity readingTimeRecordHistoryActivity5 = this.activity;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                int i5 = ReadingTimeRecordHistoryActivity.INITIAL_TAB_INDEX;
                readingTimeRecordHistoryActivity5.ContentPanel(composer5, RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            case 5:
                ReadingTimeRecordHistoryActivity readingTimeRecordHistoryActivity6 = this.activity;
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                int i6 = ReadingTimeRecordHistoryActivity.INITIAL_TAB_INDEX;
                readingTimeRecordHistoryActivity6.RenderTextButton(composer6, RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            case 6:
                ReadingTimeRecordHistoryActivity readingTimeRecordHistoryActivity7 = this.activity;
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                int i7 = ReadingTimeRecordHistoryActivity.INITIAL_TAB_INDEX;
                readingTimeRecordHistoryActivity7.renderHeader(composer7, RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            case 7:
                ReadingTimeRecordHistoryActivity readingTimeRecordHistoryActivity8 = this.activity;
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                int i8 = ReadingTimeRecordHistoryActivity.INITIAL_TAB_INDEX;
                readingTimeRecordHistoryActivity8.buildSummaryItems(composer8, RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            case 8:
                ReadingTimeRecordHistoryActivity readingTimeRecordHistoryActivity9 = this.activity;
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).intValue();
                int i9 = ReadingTimeRecordHistoryActivity.INITIAL_TAB_INDEX;
                readingTimeRecordHistoryActivity9.RenderIconSection(composer9, RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
            // Every kind outside 0 to 8, including 9 and any negative value, falls here and reruns
            // renderFooter. A wrong kind therefore draws the footer instead of throwing.
            default:
                ReadingTimeRecordHistoryActivity readingTimeRecordHistoryActivity10 = this.activity;
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).intValue();
                int i10 = ReadingTimeRecordHistoryActivity.INITIAL_TAB_INDEX;
                readingTimeRecordHistoryActivity10.renderFooter(composer10, RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
