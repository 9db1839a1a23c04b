/*
 * Orders elements according to the kind chosen at construction. Kind 0 orders
 * ReadCalendarMonthContribution by totalReadSeconds, and any other kind orders
 * ReadingDurationRankingMotionItem by getToIndex, both through TextViewUtils.compareNullable.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose;

import app.calendar2.ReadCalendarMonthContribution;
import app.ui.util2.TextViewUtils;
import java.util.Comparator;

public final class ReadCalendarSortComparator implements Comparator {

    public final int kind;

    public ReadCalendarSortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Passes the arguments second then first, the reverse of the other branch, so this
                // order is the inverse of compareNullable's; an element of any other type fails
                // the cast.
                return TextViewUtils.compareNullable(((ReadCalendarMonthContribution) obj2).totalReadSeconds, ((ReadCalendarMonthContribution) obj).totalReadSeconds);
            default:
                return TextViewUtils.compareNullable(((ReadingDurationRankingMotionItem) obj).getToIndex(), ((ReadingDurationRankingMotionItem) obj2).getToIndex());
        }
    }
}
