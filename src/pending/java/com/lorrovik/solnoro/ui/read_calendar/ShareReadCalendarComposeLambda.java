/*
 * Serves as a composable body for the share calendar screen, choosing what to draw by its variant.
 * Variant 0 hands off to CalendarBitmapCoroutine.calendarContent. Variant 1 draws the full-width
 * share calendar. Variant 2 draws the scaffold and nests a new variant 1 instance as its content,
 * so 2 leads into 1. Any other variant draws the header. Every variant reads the same view model.
 */
package com.lorrovik.solnoro.ui.read_calendar;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarComposables;
import com.lorrovik.solnoro.viewmodel.read_calendar.ReadCalendarShareUiState;
import androidx.compose.foundation.layout.SizeKt;

public final class ShareReadCalendarComposeLambda implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final ReadCalendarShareUiState $viewModel;

    // always builds the header variant; i is not used
    public ShareReadCalendarComposeLambda(ReadCalendarShareUiState readCalendarShareUiState, int i) {
        this.variant = 3;
        this.$viewModel = readCalendarShareUiState;
    }

    /**
     * The extra byte only sets this overload's signature apart from the two-argument one. Unlike
     * that constructor, this one keeps the variant it is given.
     */
    public ShareReadCalendarComposeLambda(ReadCalendarShareUiState readCalendarShareUiState, int i, byte b) {
        this.variant = i;
        this.$viewModel = readCalendarShareUiState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (i) {
            case 0:
                int intValue = num.intValue();
                return CalendarBitmapCoroutine.calendarContent(this.$viewModel, composer, intValue);
            case 1:
                int intValue2 = num.intValue();
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The body runs unless the low two changed bits equal 2 and the composer agrees to
                // skip. For example, flags 2 give (2 & 3) != 2 as false, which allows a skip,
                // while flags 0 or 1 force the body to run.
                if (composerImpl.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2)) {
                    ReadCalendarComposables.ShareCalendar(SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), this.$viewModel, composer, 6);
                } else {
                    // When the body is skipped, the content already emitted for this group is
                    // kept.
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                int intValue3 = num.intValue();
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                if (composerImpl2.shouldExecute(intValue3 & 1, (intValue3 & 3) != 2)) {
                    // The scaffold's content is this class rebuilt with variant 1 and wrapped by
                    // composableLambda, so the full-width calendar is drawn inside the scaffold.
                    ReadCalendarComposables.ShareCalendarScaffold(null, lambdas.ComposableLambdas.composableLambda(-463116198, new ShareReadCalendarComposeLambda(this.$viewModel, 1, (byte) 0), composer), composer, 48, 1);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            default:
                // The incoming flags are unboxed but not used. The header receives
                // updateChangedFlags(1) instead.
                num.intValue();
                ReadCalendarComposables.ShareCalendarHeader(this.$viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
