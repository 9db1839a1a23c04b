/*
 * Captures the seventeen values a ReadCalendarComposables.RankingCard call needs and makes that
 * call when invoked with a Composer. The constructor only stores its arguments. invoke casts the
 * first argument to Composer and unboxes the second without using it. It then derives two flag
 * words from the two trailing ints and forwards the fifteen data values in constructor order.
 * Fields are final, so each instance always replays the same call.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose;

import androidx.compose.runtime.Composer;
import app.calendar2.ChartType;
import app.calendar2.ReadCalendarMonthData;
import app.calendar2.ReadCalendarYearData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import java.util.List;

public final class RankingCardLambda implements Function2 {
    public final Function0 headerBuilder;
    public final boolean highlighted;
    public final Function1 onLongClick;
    public final List entries;
    /**
     * Holds a ReadCalendarMonthData, and state holds a ReadCalendarYearData; both go straight
     * through as RankingCard's second and third arguments.
     */
    public final ReadCalendarMonthData timeOfDay;
    /**
     * Used here only as input to the first flag word: invoke ORs it with 1 before
     * updateChangedFlags.
     */
    public final int contentPadding;
    public final Function1 onClick;
    public final CalendarPagerState cardStyle;
    public final ChartType category;
    public final Function1 footerBuilder;
    public final int rank;
    public final Function1 onDismiss;
    public final String title;
    public final Function0 contentBuilder;
    public final long durationMillis;
    public final ReadCalendarYearData state;
    /**
     * Input to the second flag word, passed to updateChangedFlags without any bit changed.
     */
    public final int cardPadding;

    public RankingCardLambda(ChartType category, ReadCalendarMonthData timeOfDay, ReadCalendarYearData state, String title, int rank, long durationMillis, List entries, CalendarPagerState cardStyle, Function1 onClick, Function1 onLongClick, Function1 onDismiss, boolean highlighted, Function0 contentBuilder, Function0 headerBuilder, Function1 footerBuilder, int contentPadding, int cardPadding) {
        this.category = category;
        this.timeOfDay = timeOfDay;
        this.state = state;
        this.title = title;
        this.rank = rank;
        this.durationMillis = durationMillis;
        this.entries = entries;
        this.cardStyle = cardStyle;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.onDismiss = onDismiss;
        this.highlighted = highlighted;
        this.contentBuilder = contentBuilder;
        this.headerBuilder = headerBuilder;
        this.footerBuilder = footerBuilder;
        this.contentPadding = contentPadding;
        this.cardPadding = cardPadding;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // 生成当前组件的展示内容。
        Composer p0 = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only the first word gets its low bit set: contentPadding 6 becomes 7, while cardPadding
        // 6 stays 6. The second argument was already unboxed above, so a null there throws
        // NullPointerException and a non-Integer throws ClassCastException, both before these
        // flags are computed.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.contentPadding | 1);
        int changedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.cardPadding);
        ReadCalendarComposables.RankingCard(this.category, this.timeOfDay, this.state, this.title, this.rank, this.durationMillis, this.entries, this.cardStyle, this.onClick, this.onLongClick, this.onDismiss, this.highlighted, this.contentBuilder, this.headerBuilder, this.footerBuilder, p0, changedFlags, changedFlags2);
        return Unit.INSTANCE;
    }
}
