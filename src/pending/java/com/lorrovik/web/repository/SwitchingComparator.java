package com.lorrovik.web.repository;

import com.lorrovik.data.repository.SortKeyComparator;
import app.model2.BookInfo2;
import app.model2.TextFields;
import app.ui.util2.TextViewUtils;
import com.lorrovik.web.model.agent.AgentStatisticAggregateItemDto;
import com.lorrovik.web.service.AgentStatisticComparator;
import com.lorrovik.web.service.AgentStatisticEvent;
import com.lorrovik.data.repository.BookSortComparator;
import kotlin.Pair;
import com.lorrovik.web.dto.WebBookDto;

import java.util.Comparator;

/**
 * Orders by a delegate chosen through sortKind, then breaks ties on a field picked by the same
 * kind. A delegate of the wrong type for the kind fails with ClassCastException on the first
 * compare.
 */
public final class SwitchingComparator implements Comparator {
    public final Comparator delegate;

    /**
     * Selects the case in compare. Any value outside 0 to 28 falls to the default branch, which
     * behaves exactly like 28.
     */
    public final int sortKind;

    public SwitchingComparator(int sortKind, Comparator delegate) {
        this.delegate = delegate;
        this.sortKind = sortKind;
    }

    /**
     * Both arguments must be of the type the chosen case casts to (TextFields, BookInfo2, Pair,
     * AgentStatisticAggregateItemDto or AgentStatisticEvent), or the cast throws.
     */
    @Override
    public final int compare(Object a, Object b) {
        // Every case asks the delegate first. The tie-break field is read only when the delegate
        // returns 0.
        switch (sortKind) {
            case 0: {
                int var3 = ((SortKeyComparator) delegate).compare(a, b);
                if (var3 == 0) {
                    // b is passed before a, so updateTime ties run the opposite way to case 2,
                    // which passes a first.
                    var3 = TextViewUtils.compareNullable(((TextFields) b).updateTime, (Long) ((TextFields) a).updateTime);
                }
                return var3;
            }
            case 1: {
                int var4 = ((FunctionComparator) delegate).compare(a, b);
                if (var4 == 0) {
                    var4 = TextViewUtils.compareNullable(((TextFields) a).createTime, (Long) ((TextFields) b).createTime);
                }
                return var4;
            }
            case 2: {
                // The delegate is itself a SwitchingComparator, so its own tie-break is applied
                // before this one. Each nesting level adds one more level of ordering.
                int var2 = ((SwitchingComparator) delegate).compare(a, b);
                if (var2 == 0) {
                    var2 = TextViewUtils.compareNullable(((TextFields) a).updateTime, (Long) ((TextFields) b).updateTime);
                }
                return var2;
            }
            case 3: {
                int var2 = ((FunctionComparator) delegate).compare(a, b);
                if (var2 == 0) {
                    // Swapped operands reverse the createTime tie-break relative to case 1.
                    var2 = TextViewUtils.compareNullable(((TextFields) b).createTime, (Long) ((TextFields) a).createTime);
                }
                return var2;
            }
            case 4: {
                int var2 = ((SwitchingComparator) delegate).compare(a, b);
                if (var2 == 0) {
                    // Same as case 2 but with the operands swapped, so the updateTime tie-break is
                    // reversed.
                    var2 = TextViewUtils.compareNullable(((TextFields) b).updateTime, (Long) ((TextFields) a).updateTime);
                }
                return var2;
            }
            case 5: {
                // Cases 5 and 7 need a TextFieldsComparator delegate and differ only in the
                // direction of the createTime tie-break.
                int var2 = ((TextFieldsComparator) delegate).compare(a, b);
                if (var2 == 0) {
                    var2 = TextViewUtils.compareNullable(((TextFields) a).createTime, (Long) ((TextFields) b).createTime);
                }
                return var2;
            }
            case 6: {
                int var2 = ((SwitchingComparator) delegate).compare(a, b);
                if (var2 == 0) {
                    var2 = TextViewUtils.compareNullable(((TextFields) a).updateTime, (Long) ((TextFields) b).updateTime);
                }
                return var2;
            }
            case 7: {
                int var2 = ((TextFieldsComparator) delegate).compare(a, b);
                if (var2 == 0) {
                    var2 = TextViewUtils.compareNullable(((TextFields) b).createTime, (Long) ((TextFields) a).createTime);
                }
                return var2;
            }
            case 8: {
                int var2 = ((SwitchingComparator) delegate).compare(a, b);
                if (var2 == 0) {
                    var2 = TextViewUtils.compareNullable(((TextFields) b).updateTime, (Long) ((TextFields) a).updateTime);
                }
                return var2;
            }
            case 9: {
                int var2 = ((SortComparator2) delegate).compare(a, b);
                if (var2 == 0) {
                    // Cases 9 and 10 behave the same: both break ties on BookInfo2.updateTime with
                    // a first.
                    var2 = TextViewUtils.compareNullable(((BookInfo2) a).updateTime, (Long) ((BookInfo2) b).updateTime);
                }
                return var2;
            }
            case 10: {
                int var2 = ((SortComparator2) delegate).compare(a, b);
                if (var2 == 0) {
                    var2 = TextViewUtils.compareNullable(((BookInfo2) a).updateTime, (Long) ((BookInfo2) b).updateTime);
                }
                return var2;
            }
            case 11: {
                int var2 = ((AgentStatisticComparator) delegate).compare(a, b);
                if (var2 == 0) {
                    // Elements here are Pair objects, and the first component of each must be
                    // Comparable or the cast throws.
                    var2 = TextViewUtils.compareNullable((Comparable) ((Pair) a).getFirst(), (Comparable) ((Pair) b).getFirst());
                }
                return var2;
            }
            case 12: {
                int var2 = ((AgentStatisticComparator) delegate).compare(a, b);
                if (var2 == 0) {
                    var2 = TextViewUtils.compareNullable(((AgentStatisticAggregateItemDto) a).getKey(), ((AgentStatisticAggregateItemDto) b).getKey());
                }
                return var2;
            }
            case 13: {
                int var2 = ((AgentStatisticComparator) delegate).compare(a, b);
                if (var2 == 0) {
                    var2 = TextViewUtils.compareNullable(((AgentStatisticAggregateItemDto) a).getKey(), ((AgentStatisticAggregateItemDto) b).getKey());
                }
                return var2;
            }
            case 14: {
                int var2 = ((AgentStatisticComparator) delegate).compare(a, b);
                if (var2 == 0) {
                    var2 = TextViewUtils.compareNullable(((AgentStatisticAggregateItemDto) a).getKey(), ((AgentStatisticAggregateItemDto) b).getKey());
                }
                return var2;
            }
            case 15: {
                int var2 = ((AgentStatisticComparator) delegate).compare(a, b);
                if (var2 == 0) {
                    var2 = TextViewUtils.compareNullable(((AgentStatisticAggregateItemDto) a).getKey(), ((AgentStatisticAggregateItemDto) b).getKey());
                }
                return var2;
            }
            case 16: {
                int var2 = ((AgentStatisticComparator) delegate).compare(a, b);
                if (var2 == 0) {
                    var2 = TextViewUtils.compareNullable(((AgentStatisticAggregateItemDto) a).getKey(), ((AgentStatisticAggregateItemDto) b).getKey());
                }
                return var2;
            }
            case 17: {
                // This case requires a BookSortComparator delegate rather than an
                // AgentStatisticComparator, but elements are still read as
                // AgentStatisticAggregateItemDto.
                int var2 = ((BookSortComparator) delegate).compare(a, b);
                if (var2 == 0) {
                    var2 = TextViewUtils.compareNullable(((AgentStatisticAggregateItemDto) a).getKey(), ((AgentStatisticAggregateItemDto) b).getKey());
                }
                return var2;
            }
            case 18: {
                int var2 = ((AgentStatisticComparator) delegate).compare(a, b);
                if (var2 == 0) {
                    var2 = TextViewUtils.compareNullable(((AgentStatisticAggregateItemDto) a).getKey(), ((AgentStatisticAggregateItemDto) b).getKey());
                }
                return var2;
            }
            case 19: {
                int var2 = ((AgentStatisticComparator) delegate).compare(a, b);
                if (var2 == 0) {
                    var2 = TextViewUtils.compareNullable(((AgentStatisticAggregateItemDto) a).getKey(), ((AgentStatisticAggregateItemDto) b).getKey());
                }
                return var2;
            }
            case 20: {
                int var2 = ((AgentStatisticComparator) delegate).compare(a, b);
                if (var2 == 0) {
                    var2 = TextViewUtils.compareNullable(((AgentStatisticAggregateItemDto) a).getKey(), ((AgentStatisticAggregateItemDto) b).getKey());
                }
                return var2;
            }
            case 21: {
                int var2 = ((AgentStatisticComparator) delegate).compare(a, b);
                if (var2 == 0) {
                    var2 = TextViewUtils.compareNullable(((AgentStatisticAggregateItemDto) a).getKey(), ((AgentStatisticAggregateItemDto) b).getKey());
                }
                return var2;
            }
            case 22: {
                int var2 = ((AgentStatisticComparator) delegate).compare(a, b);
                if (var2 == 0) {
                    var2 = TextViewUtils.compareNullable(((AgentStatisticAggregateItemDto) a).getKey(), ((AgentStatisticAggregateItemDto) b).getKey());
                }
                return var2;
            }
            case 23: {
                int var2 = ((AgentStatisticComparator) delegate).compare(a, b);
                if (var2 == 0) {
                    // A null latestAt is compared as "", so two missing values tie and a missing
                    // one compares the same as an empty one.
                    var2 = TextViewUtils.compareNullable(((AgentStatisticAggregateItemDto) a).getLatestAt() != null ? ((AgentStatisticAggregateItemDto) a).getLatestAt() : "", ((AgentStatisticAggregateItemDto) b).getLatestAt() != null ? ((AgentStatisticAggregateItemDto) b).getLatestAt() : "");
                }
                return var2;
            }
            case 24: {
                // Nested SwitchingComparator delegate; its ordering and tie-break come first, and
                // key is only the last resort.
                int var2 = ((SwitchingComparator) delegate).compare(a, b);
                if (var2 == 0) {
                    var2 = TextViewUtils.compareNullable(((AgentStatisticAggregateItemDto) a).getKey(), ((AgentStatisticAggregateItemDto) b).getKey());
                }
                return var2;
            }
            case 25: {
                int var2 = ((AgentStatisticComparator) delegate).compare(a, b);
                if (var2 == 0) {
                    var2 = TextViewUtils.compareNullable(((AgentStatisticAggregateItemDto) a).getKey(), ((AgentStatisticAggregateItemDto) b).getKey());
                }
                return var2;
            }
            case 26: {
                int var2 = ((AgentStatisticComparator) delegate).compare(a, b);
                if (var2 == 0) {
                    // When the delegate ties, events fall back to eventId order.
                    var2 = TextViewUtils.compareNullable(((AgentStatisticEvent) a).getEventId(), ((AgentStatisticEvent) b).getEventId());
                }
                return var2;
            }
            case 27: {
                int var2 = ((AgentStatisticComparator) delegate).compare(a, b);
                if (var2 == 0) {
                    // eventTimeMillis is boxed to Long so it can go through the nullable compare.
                    var2 = TextViewUtils.compareNullable(((AgentStatisticEvent) a).getEventTimeMillis(), (Long) ((AgentStatisticEvent) b).getEventTimeMillis());
                }
                return var2;
            }
            case 28: {
                int var2 = ((AgentStatisticComparator) delegate).compare(a, b);
                if (var2 == 0) {
                    var2 = TextViewUtils.compareNullable(((TextFields) a).updateTime, (Long) ((TextFields) b).updateTime);
                }
                return var2;
            }
            default: {
                // Reached by every unlisted sortKind, including negative ones.
                int var2 = ((AgentStatisticComparator) delegate).compare(a, b);
                if (var2 == 0) {
                    var2 = TextViewUtils.compareNullable(((WebBookDto) a).getUpdatedTime(), (Long) ((WebBookDto) b).getUpdatedTime());
                }
                return var2;
            }
        }
    }
}
