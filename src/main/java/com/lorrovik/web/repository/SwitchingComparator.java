/*
 * Orders statistic rows, events and book DTOs by first asking a delegate comparator, and breaks a
 * tie on a field picked by sortKind only when the delegate reports one. The sortKind chosen at
 * construction fixes both the type the delegate is cast to and the element type, so one class
 * serves many sort orders. A mismatched pair fails with ClassCastException at the first compare. A
 * delegate can itself be a SwitchingComparator, which chains tie-breakers.
 */
package com.lorrovik.web.repository;

import app.ui.util2.TextViewUtils;
import com.lorrovik.web.model.agent.AgentStatisticAggregateItemDto;
import com.lorrovik.web.service.AgentStatisticComparator;
import com.lorrovik.web.service.AgentStatisticEvent;
import com.lorrovik.data.repository.BookSortComparator;
import kotlin.Pair;
import com.lorrovik.web.dto.WebBookDto;

import java.util.Comparator;

public final class SwitchingComparator implements Comparator {
    /**
     * This is the primary ordering, and its runtime type must match what the sortKind branch casts
     * it to: AgentStatisticComparator in most branches, BookSortComparator for 17 and
     * SwitchingComparator for 24.
     */
    public final Comparator delegate;

    /**
     * Selects the branch: values 11 to 27 have their own cases, and any other value takes the
     * default, which compares WebBookDto update times.
     */
    public final int sortKind;

    public SwitchingComparator(int sortKind, Comparator delegate) {
        this.delegate = delegate;
        this.sortKind = sortKind;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (sortKind) {
            case 11: {
                int var2 = ((AgentStatisticComparator) delegate).compare(a, b);
                if (var2 == 0) {
                    // Case 11 elements are Pair objects, and ties fall back to their first
                    // components compared as Comparable.
                    var2 = TextViewUtils.compareNullable((Comparable) ((Pair) a).getFirst(), (Comparable) ((Pair) b).getFirst());
                }
                return var2;
            }
            case 12: {
                int var2 = ((AgentStatisticComparator) delegate).compare(a, b);
                if (var2 == 0) {
                    // For aggregate items a tie is broken by key, so two items the delegate finds
                    // equal, with keys "a" and "b", get their order from compareNullable on those
                    // keys.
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
                // Only this branch expects a BookSortComparator delegate, while still breaking
                // ties between aggregate items by key.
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
                    // A null latestAt is replaced by an empty string before comparing, so an item
                    // with no latestAt and one whose latestAt is "" are passed to compareNullable
                    // as the same value.
                    var2 = TextViewUtils.compareNullable(((AgentStatisticAggregateItemDto) a).getLatestAt() != null ? ((AgentStatisticAggregateItemDto) a).getLatestAt() : "", ((AgentStatisticAggregateItemDto) b).getLatestAt() != null ? ((AgentStatisticAggregateItemDto) b).getLatestAt() : "");
                }
                return var2;
            }
            case 24: {
                // Delegating to another SwitchingComparator lets that sortKind's ordering,
                // including its own tie-break, act as the primary order here, with the key as a
                // further tie-break.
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
                    // The event branches work on AgentStatisticEvent: they break ties by event id
                    // here and by event time in case 27.
                    var2 = TextViewUtils.compareNullable(((AgentStatisticEvent) a).getEventId(), ((AgentStatisticEvent) b).getEventId());
                }
                return var2;
            }
            case 27: {
                int var2 = ((AgentStatisticComparator) delegate).compare(a, b);
                if (var2 == 0) {
                    // Ties between events fall back to each event's getEventTimeMillis value.
                    var2 = TextViewUtils.compareNullable(((AgentStatisticEvent) a).getEventTimeMillis(), (Long) ((AgentStatisticEvent) b).getEventTimeMillis());
                }
                return var2;
            }
            default: {
                // Any sortKind outside 11 to 27 lands here, expects WebBookDto elements, and
                // breaks ties by getUpdatedTime.
                int var2 = ((AgentStatisticComparator) delegate).compare(a, b);
                if (var2 == 0) {
                    var2 = TextViewUtils.compareNullable(((WebBookDto) a).getUpdatedTime(), (Long) ((WebBookDto) b).getUpdatedTime());
                }
                return var2;
            }
        }
    }
}
