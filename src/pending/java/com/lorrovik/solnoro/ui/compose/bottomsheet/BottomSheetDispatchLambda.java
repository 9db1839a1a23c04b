/*
 * Captures an int, an Object and a boolean, and passes them to one of five composables chosen by
 * classId when invoked with a Composer and an Integer. The targets are 0 StyleOption, 1
 * CategoryMenuDialog, 2 ShareCard and 3 CalendarContent, and any other value goes to
 * SummaryMetric. Each branch casts the Object field to the type its target expects. The value
 * stored at construction must therefore match its classId, or the cast throws ClassCastException.
 * The Integer argument is unboxed and its value is not used.
 */
package com.lorrovik.solnoro.ui.compose.bottomsheet;

import com.lorrovik.solnoro.ui.note.compose.CategoryMenuDialogKt;
import com.lorrovik.solnoro.ui.read_calendar.compose.CalendarUiState;
import com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarComposables;
import com.lorrovik.solnoro.ui.read_calendar.compose.SummaryMetricUiModel;
import com.lorrovik.solnoro.viewmodel.read_calendar.ReadCalendarShareUiState;

public final class BottomSheetDispatchLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Selects the branch in invoke, and every value above 3 lands in the SummaryMetric default.
     */
    public final int classId;
    /**
     * Holds changed flags, and every branch ORs in 1 and passes the result through
     * updateChangedFlags.
     */
    public final int $$qachanged$title;
    public final Object $action;
    public final boolean $leadingImage;

    /**
     * The flags come first and the selector second. For example, (5, 2, state, true) draws
     * ShareCard with flags 5 | 1 = 5.
     */
    public BottomSheetDispatchLambda(int i10, int i11, Object obj, boolean z10) {
        this.$$qachanged$title = i10;
        this.classId = i11;
        this.$action = obj;
        this.$leadingImage = z10;
    }

    /**
     * Fixes classId at 1, so this overload always dispatches to CategoryMenuDialog with the given
     * boolean and object.
     */
    public BottomSheetDispatchLambda(boolean z10, Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2 composableLambda, int i10) {
        this.classId = 1;
        this.$leadingImage = z10;
        this.$action = composableLambda;
        this.$$qachanged$title = i10;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                CalendarTextStyle calendarTextStyle = (CalendarTextStyle) this.$action;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                BottomSheetsKt.StyleOption(calendarTextStyle, this.$leadingImage, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$qachanged$title | 1));
                break;
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                CategoryMenuDialogKt.CategoryMenuDialog(this.$leadingImage, (Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2) this.$action, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$qachanged$title | 1));
                break;
            case 2:
                ReadCalendarShareUiState readCalendarShareUiState = (ReadCalendarShareUiState) this.$action;
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                ReadCalendarComposables.ShareCard(readCalendarShareUiState, this.$leadingImage, composer3, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$qachanged$title | 1));
                break;
            case 3:
                CalendarUiState calendarUiState = (CalendarUiState) this.$action;
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                ReadCalendarComposables.CalendarContent(calendarUiState, this.$leadingImage, composer4, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$qachanged$title | 1));
                break;
            default:
                SummaryMetricUiModel summaryMetricUiModel = (SummaryMetricUiModel) this.$action;
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).intValue();
                ReadCalendarComposables.SummaryMetric(summaryMetricUiModel, this.$leadingImage, composer5, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$qachanged$title | 1));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
