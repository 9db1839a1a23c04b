/*
 * Adapts a quick-action row to Compose's two-argument lambda form: invoke casts its first argument
 * to the composer, draws BottomSheetsKt.QuickActionItem with the stored action and date-update
 * callback, and returns Unit. Either kind value leads to the same call.
 */
package com.lorrovik.solnoro.ui.compose.bottomsheet;

public final class BookSheetActionLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final YearMonthPickerQuickAction action;
    public final kotlin.jvm.functions.Function0 updateSelectedDate;

    public BookSheetActionLambda(YearMonthPickerQuickAction action, kotlin.jvm.functions.Function0 updateSelectedDate, int changed, int kind) {
        this.kind = kind;
        this.action = action;
        this.updateSelectedDate = updateSelectedDate;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        YearMonthPickerQuickAction yearMonthPickerQuickAction = this.action;
        kotlin.jvm.functions.Function0 callback = this.updateSelectedDate;
        switch (i) {
            case 0:
                // The mask handed on is always updateChangedFlags(1), built from the low bit
                // alone, so the second invoke argument has no effect on what is passed.
                int updated = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                BottomSheetsKt.QuickActionItem(yearMonthPickerQuickAction, callback, composer, updated);
                return kotlin.Unit.INSTANCE;
            default:
                int updatedDefault = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                BottomSheetsKt.QuickActionItem(yearMonthPickerQuickAction, callback, composer, updatedDefault);
                return kotlin.Unit.INSTANCE;
        }
    }
}
