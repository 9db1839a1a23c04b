/*
 * Serves as a composable body with two modes chosen by the variant. Variant 0 passes the stored
 * view model and alpha to CalendarBitmapCoroutine.calendarContentScaled. Any other variant draws
 * the stored string as body-size text, in a resource color faded by the alpha.
 */
package com.lorrovik.solnoro.ui.read_calendar;

import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.graphics.ColorAlpha;
import com.lorrovik.solnoro.viewmodel.read_calendar.ReadCalendarShareUiState;
import resources.ColorResources;
import app.theme4.TextSizes;

public final class ShareReadCalendarTextComposable implements kotlin.jvm.functions.Function2 {
    // 0: $text holds the view model, anything else: $text is the text to draw
    public final int variant;
    public final Object $text;
    public final float $alpha;

    public ShareReadCalendarTextComposable(float f, int i, Object obj) {
        this.variant = i;
        this.$text = obj;
        this.$alpha = f;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (this.variant) {
            case 0:
                // The changed flags pass through untouched. The cast throws ClassCastException if
                // the stored object is not the view model.
                return CalendarBitmapCoroutine.calendarContentScaled((ReadCalendarShareUiState) this.$text, this.$alpha, composer, intValue);
            default:
                String str = (String) this.$text;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Drawing is skipped only when the low two changed bits equal 2 and the composer
                // allows it. For example, flags 2 may skip, and flags 0 always draw.
                if (composerImpl.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    long color = ColorResources.getColor(2131100757);
                    // The stored alpha is combined with the resolved color, so the text fades
                    // together with whatever uses the same alpha.
                    long alphaColor = ColorAlpha.withAlpha(this.$alpha, color);
                    TextKt.Text(str, null, alphaColor, TextSizes.body, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                } else {
                    // When skipped, the previously drawn text stays in place for this group.
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
