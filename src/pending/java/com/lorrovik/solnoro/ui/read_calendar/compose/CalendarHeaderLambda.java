/*
 * Renders the calendar header as a content block. Invoke unpacks the Composer and an Integer flag
 * word, then asks the ComposerImpl whether this group must run. It then either calls
 * ReadCalendarComposables.CalendarHeader with the captured state and sizes or skips to the end of
 * the group.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import com.lorrovik.solnoro.viewmodel.read_calendar.ReadCalendarShareUiState;
import kotlin.jvm.functions.Function2;
import layout.SizeModifiers;

public final class CalendarHeaderLambda implements Function2 {
    public final ReadCalendarShareUiState $uiState;
    public final boolean $isSharing;
    public final float $scale;
    public final DayCellLayout $layout;
    public final DayCellPalette $palette;
    public final float $spacing;

    public CalendarHeaderLambda(ReadCalendarShareUiState readCalendarShareUiState, boolean z, float f, DayCellLayout dayCellLayout, DayCellPalette dayCellPalette, float f2) {
        this.$uiState = readCalendarShareUiState;
        this.$isSharing = z;
        this.$scale = f;
        this.$layout = dayCellLayout;
        this.$palette = dayCellPalette;
        this.$spacing = f2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Only the low two bits matter here, and only a value of exactly 2 there counts as
        // unchanged: 2 or 6 give false, while 0, 1 or 3 give true. Flags then keeps just bit 0.
        boolean changed = (intValue & 3) != 2;
        int flags = intValue & 1;
        // The cast requires the runtime's ComposerImpl; any other Composer type throws
        // ClassCastException here.
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Runs the content only when recomposition cannot be skipped
        if (composerImpl.shouldExecute(changed, flags)) {
            // The header always fills the full width, using a modifier built here rather than one
            // that was captured.
            ReadCalendarComposables.CalendarHeader(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F), this.$uiState, this.$isSharing, this.$scale, this.$layout, this.$palette, this.$spacing, composer, 6);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
