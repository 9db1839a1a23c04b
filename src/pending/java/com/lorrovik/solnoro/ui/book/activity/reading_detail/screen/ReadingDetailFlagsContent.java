/*
 * Renders one text label through one of four composables chosen by arity: 0 gives FlagLabel, 1
 * gives StringResources.Label, 2 gives ReadCalendarComposables.CalendarTitle, and any other value
 * gives TopBarTitle. The label and flags are fixed at construction, and every call returns Unit.
 */
package com.lorrovik.solnoro.ui.book.activity.reading_detail.screen;

import androidx.compose.runtime.Composer;
import ui.appbar.TopBarComponentsKt;
import com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarComposables;
import app.network2.StringResources;

public final class ReadingDetailFlagsContent implements kotlin.jvm.functions.Function2 {
    public final int arity;
    public final String label;
    public final int flags;

    /**
     * Argument order is label, flags, arity. For example, ("x", 5, 2) gives flags 5 and arity 2,
     * so invoke calls CalendarTitle(5, updateChangedFlags(1), composer, "x").
     */
    public ReadingDetailFlagsContent(String str, int i, int i2) {
        this.flags = i;
        this.arity = i2;
        this.label = str;
    }

    /**
     * The second int is discarded here; only the first (flags) and the third (arity) are kept.
     */
    public ReadingDetailFlagsContent(int i, int i2, int i3, String str) {
        this.arity = i3;
        this.flags = i;
        this.label = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.arity) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Cases 0 and 2 pass flags as a separate argument, with a changed value built from
                // 1 alone. Case 1 and the default case instead fold flags | 1 into the changed
                // value.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ReadingDetailScreenKt2.FlagLabel(this.flags, changed, composer, this.label);
                return kotlin.Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                StringResources.Label(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), composer2, this.label);
                return kotlin.Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changed2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ReadCalendarComposables.CalendarTitle(this.flags, changed2, composer3, this.label);
                return kotlin.Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                TopBarComponentsKt.TopBarTitle(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), composer4, this.label);
                return kotlin.Unit.INSTANCE;
        }
    }
}
