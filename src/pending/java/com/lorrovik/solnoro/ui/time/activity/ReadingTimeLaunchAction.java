/*
 * Zero-argument callback that starts a coroutine in the captured scope and returns Unit at once
 * without waiting for it to finish. Kind 0 launches HideSortSheetSuspendLambda, and any other kind
 * launches HideInsightFilterSheetSuspendLambda. Both receive the captured Zzzzzzz_2 value and the
 * activity.
 */
package com.lorrovik.solnoro.ui.time.activity;

import androidx.compose.material3.Zzzzzzz_2;
import kotlinx.coroutines.CoroutineScope;

public final class ReadingTimeLaunchAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final CoroutineScope scope;
    public final Zzzzzzz_2 sheetState;
    public final ReadingTimeRecordHistoryActivity activity;

    /**
     * The trailing int becomes kind, and only 0 selects the sort-sheet lambda.
     */
    public ReadingTimeLaunchAction(CoroutineScope coroutineScope, Zzzzzzz_2 sheetState, ReadingTimeRecordHistoryActivity readingTimeRecordHistoryActivity, int i) {
        this.kind = i;
        this.scope = coroutineScope;
        this.sheetState = sheetState;
        this.activity = readingTimeRecordHistoryActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                CoroutineScope coroutineScope = this.scope;
                Zzzzzzz_2 sheetState = this.sheetState;
                ReadingTimeRecordHistoryActivity readingTimeRecordHistoryActivity = this.activity;
                int i = ReadingTimeRecordHistoryActivity.INITIAL_TAB_INDEX;
                // With launch$default, mask 3 marks the first two parameters as defaulted. The
                // coroutine therefore gets launch's default context and start options, and the
                // nulls passed for them are ignored.
                kotlinx.coroutines.BuildersKt.launch$default(coroutineScope, null, null, new HideSortSheetSuspendLambda(sheetState, readingTimeRecordHistoryActivity, null), 3, null);
                return kotlin.Unit.INSTANCE;
            default:
                CoroutineScope coroutineScope2 = this.scope;
                Zzzzzzz_2 sheetState2 = this.sheetState;
                ReadingTimeRecordHistoryActivity readingTimeRecordHistoryActivity2 = this.activity;
                int i2 = ReadingTimeRecordHistoryActivity.INITIAL_TAB_INDEX;
                // This runs the same launch as kind 0 with the insight-filter lambda, so changes
                // to one path usually belong in both.
                kotlinx.coroutines.BuildersKt.launch$default(coroutineScope2, null, null, new HideInsightFilterSheetSuspendLambda(sheetState2, readingTimeRecordHistoryActivity2, null), 3, null);
                return kotlin.Unit.INSTANCE;
        }
    }
}
