/*
 * A zero-argument callback that maps a fixed integer to one value and hands it to the
 * single-argument onClick, then returns Unit. The index given at construction decides the value: 0
 * to 3 pick ReadEventType constants, 4 to 8 pick CalendarTab entries, 9 to 14 all send
 * CalendarTab.Main, 15 and 16 send InsightAction values, and any other index sends an empty
 * string. Because index is final, one instance sends the same value each time it runs.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose;

import com.lorrovik.solnoro.ui.vip.account.ForgotPasswordActivity;

public final class ExcludedBooksClickAction implements kotlin.jvm.functions.Function0 {
    /**
     * Picks the switch branch; a negative value or one above 16 reaches the default branch.
     */
    public final int index;
    public final kotlin.jvm.functions.Function1 onClick;
    public ExcludedBooksClickAction(int index, kotlin.jvm.functions.Function1 onClick) {
        this.index = index;
        this.onClick = onClick;
    }
    @Override
    public final Object invoke() {
        int i = this.index;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        kotlin.jvm.functions.Function1 callback = onClick;
        // Each case calls onClick exactly once and returns Unit; for example, index 6 sends
        // CalendarTab.Style.
        switch (i) {
            case 0:
                callback.invoke(com.lorrovik.solnoro.viewmodel.read_calendar.ReadEventType.CHECK_IN);
                return unit;
            case 1:
                callback.invoke(com.lorrovik.solnoro.viewmodel.read_calendar.ReadEventType.READ_TIME);
                return unit;
            case 2:
                callback.invoke(com.lorrovik.solnoro.viewmodel.read_calendar.ReadEventType.NOTE);
                return unit;
            case 3:
                callback.invoke(com.lorrovik.solnoro.viewmodel.read_calendar.ReadEventType.RELEVANT);
                return unit;
            case 4:
                // Case 4 sends Period and case 5 sends Main, so these indexes do not follow
                // CalendarTab's declaration order.
                callback.invoke(CalendarTab.Period);
                return unit;
            case 5:
                callback.invoke(CalendarTab.Main);
                return unit;
            case 6:
                callback.invoke(CalendarTab.Style);
                return unit;
            case 7:
                callback.invoke(CalendarTab.Ranking);
                return unit;
            case 8:
                callback.invoke(CalendarTab.ExcludedBooks);
                return unit;
            // Indexes 9 through 14 have the same result as index 5: each sends CalendarTab.Main.
            case 9:
                callback.invoke(CalendarTab.Main);
                return unit;
            case 10:
                callback.invoke(CalendarTab.Main);
                return unit;
            case 11:
                callback.invoke(CalendarTab.Main);
                return unit;
            case 12:
                callback.invoke(CalendarTab.Main);
                return unit;
            case 13:
                callback.invoke(CalendarTab.Main);
                return unit;
            case 14:
                callback.invoke(CalendarTab.Main);
                return unit;
            case 15:
                callback.invoke(app.model5.InsightAction.DeleteRecord);
                return unit;
            case 16:
                callback.invoke(app.model5.InsightAction.ClearInsight);
                return unit;
            // Any index outside 0 to 16, including a negative one, sends an empty string to
            // onClick.
            default:
                int i2 = ForgotPasswordActivity.defaultStep;
                callback.invoke("");
                return unit;
        }
    }
}
