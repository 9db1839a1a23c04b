package com.lorrovik.solnoro.mvp.presenter.main.statistics;

import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import com.github.mikephil.charting.data.BarEntry;
import com.lorrovik.common.base.RxPresenter;

import java.util.Comparator;

/**
 * The presenter feeds statistics data to its StatisticsView. updateChart keeps overviewList's
 * entries and the view's chart filled from the same triple.
 */
public final class StatisticsPresenter extends RxPresenter<StatisticsView> implements ReadingView {
    /**
     * This must be set before updateChart runs, because the clear and addAll calls use it without
     * a null check.
     */
    public TimelineView overviewList;

    // Refills the overview entries and the view's chart from the triple, both sorted by their x value.
    public static final void updateChart(StatisticsPresenter presenter, Triple result) {
        // The body is a loop that switches on a value derived from the hash of s. Each case
        // assigns s to pick the next case, so the order of the clear, addAll and showChart steps
        // is set only by these string literals and the XOR constants. Changing any of them changes
        // or cuts that sequence.
        String s = "\u06e4\u06d9\u06eb\u06d7\u06e4\u06e5\u06d8\u06d9\u06e0\u06e8\u06d8\u06e2\u06e6\u06dc\u06e4\u06ec\u06e5\u06e7\u06e6\u06df\u06e2\u06d8\u06e0\u06eb\u06d6\u06e5\u06d8\u06eb\u06e2\u06d9\u06d6\u06eb\u06d8\u06e2\u06e1\u06df\u06df\u06ec\u06db\u06ec\u06e8\u06d8\u06e6\u06e8\u06e5\u06db\u06e7\u06e2\u06e6\u06d9\u06e5\u06e0\u06df\u06e7\u06e8\u06da\u06d8";
        while (true) {
            // Case labels match the hash after it is XORed with these constants, not raw hashCode
            // values. A value with no case goes to default, which loops again with s unchanged.
            switch (s.hashCode() ^ 0xe8 ^ 0x52 ^ 0x301 ^ 0xa9e0fe4b) {
                case -1850308646:
                    s = "\u06dc\u06dc\u06dc\u06d9\u06dc\u06d8\u06da\u06df\u06e1\u06e0\u06d6\u06d8\u06d8\u06eb\u06d6\u06e7\u06e2\u06e8\u06d8\u06e0\u06df\u06d9\u06ec\u06d9\u06d6\u06d8\u06e6\u06e1\u06eb\u06e2\u06db\u06e5\u06eb\u06e0\u06e1\u06eb\u06ec\u06e6\u06da\u06e1\u06e8\u06d6\u06e2\u06eb\u06dc\u06e5\u06d6\u06d8\u06da\u06df\u06eb";
                    continue;
                case -985733983:
                    // Discards entries left from an earlier call, so the list holds only what this
                    // call adds rather than piling results up.
                    presenter.overviewList.entries.clear();
                    s = "\u06e4\u06e8\u06e5\u06e1\u06ec\u06d8\u06d8\u06d7\u06ec\u06d8\u06d8\u06d7\u06d9\u06e4\u06e0\u06e7\u06db\u06df\u06d7\u06d6\u06d7\u06d6\u06da\u06dc\u06d7\u06d7\u06e7\u06e2\u06e6\u06eb\u06ec\u06dc\u06d8\u06d9\u06e2\u06e5\u06e0\u06e7\u06dc\u06d8\u06df\u06e5\u06e6\u06d8\u06df\u06df\u06e0\u06db\u06e1\u06d9\u06eb\u06d6\u06e7\u06d8";
                    continue;
                // The first element of the triple is cast to String and the second is passed on as
                // a new sorted list. sortedWith does not reorder the triple's own list. Every
                // element of the second must be a BarEntry, or the cast in compare throws
                // ClassCastException during sorting.
                case -958354573:
                    ((StatisticsView) presenter.view).showChart(
                            (String) result.getFirst(),
                            CollectionsKt.sortedWith(
                                    (Iterable) result.getSecond(),
                                    new Comparator() {
                                        @Override
                                        public final int compare(Object o, Object o1) {
                                            String str = "\u06d9\u06e2\u06eb\u06e2\u06e1\u06e1\u06d8\u06e1\u06d9\u06d6\u06d8\u06ec\u06d8\u06db\u06eb\u06e7\u06e4\u06e1\u06d9\u06d8\u06d8\u06d9\u06e4\u06e6\u06d8\u06ec\u06d8\u06e7\u06d8\u06e5\u06e0\u06e7\u06e0\u06e4\u06db\u06d7\u06d7\u06e6\u06d8\u06e7\u06e4\u06e2\u06eb\u06e1\u06d9\u06e8\u06e8\u06d8\u06e4\u06e4\u06e7\u06d7\u06da\u06db\u06d7\u06e6\u06d7\u06d8\u06db\u06da";
                                            while (true) {
                                                switch (str.hashCode() ^ 0xbc ^ 0x3e6 ^ 0xde ^ 0xb89c18c5) {
                                                    case -1992687236:
                                                        str =
                                                                "\u06da\u06d6\u06d8\u06d8\u06e0\u06e8\u06dc\u06db\u06da\u06e1\u06e0\u06da\u06d8\u06d8\u06e0\u06e8\u06e5\u06d8\u06dc\u06d9\u06e6\u06d8\u06e6\u06ec\u06dc\u06d8\u06d7\u06e2\u06d8\u06d8\u06d7\u06d9\u06e1\u06d8\u06e2\u06da\u06eb\u06e1\u06e1\u06e7\u06d8\u06e2\u06e1\u06ec";
                                                        continue;
                                                    case -1886516260:
                                                        // This return is the comparator's only exit. Entries
                                                        // are ordered by the result of compareValues on
                                                        // their x values, so equal x values keep their input
                                                        // order under the stable sortedWith.
                                                        return ordering.util.comparison.values.numeric.Comparisons.compareValues(
                                                                ((BarEntry) o).getX(), ((BarEntry) o1).getX());
                                                    case 70373898:
                                                        str =
                                                                "\u06e0\u06da\u06e1\u06d8\u06eb\u06e1\u06dc\u06d8\u06e4\u06e0\u06d8\u06e5\u06d7\u06e5\u06d8\u06df\u06e4\u06d6\u06d8\u06df\u06d9\u06dc\u06d8\u06d8\u06d9\u06df\u06e4\u06e1\u06e1\u06d8\u06ec\u06eb\u06e6\u06ec\u06e4\u06e0\u06dc\u06e2\u06e8\u06d6\u06e0\u06d8\u06e6\u06d9\u06dc\u06d8\u06e5\u06dc\u06e5\u06d8";
                                                        continue;
                                                    case 829410913:
                                                        str =
                                                                "\u06ec\u06ec\u06d8\u06db\u06da\u06e1\u06d8\u06dc\u06d9\u06e5\u06ec\u06e5\u06ec\u06e6\u06e1\u06d7\u06e0\u06db\u06e4\u06d6\u06e8\u06db\u06e5\u06eb\u06d8\u06d6\u06eb\u06e4\u06d8\u06dc\u06e8\u06e0\u06ec\u06d9\u06dc\u06dc\u06e8\u06d8\u06e1\u06df\u06e0\u06e5\u06e6\u06d8\u06eb\u06da\u06df\u06e4\u06d8\u06e1";
                                                        continue;
                                                    default:
                                                        continue;
                                                }
                                            }
                                        }
                                    }));
                    s = "\u06d9\u06e2\u06e0\u06e5\u06dc\u06d8\u06d8\u06e6\u06e1\u06e5\u06d9\u06e6\u06e5\u06d8\u06e1\u06e2\u06e6\u06d8\u06eb\u06d8\u06dc\u06d8\u06df\u06e6\u06df\u06df\u06eb\u06db\u06e6\u06dc\u06d6\u06d8\u06e7\u06e6\u06d8\u06e4\u06d7\u06e1\u06d8\u06dc\u06e2\u06eb\u06eb\u06db\u06e2\u06e1\u06dc\u06d9";
                    continue;
                case 54980421:
                    // This is the only exit from the method. No other case leaves the loop.
                    return;
                case 189574852:
                    // Throws when presenter is null, before either list or the view is touched.
                    Intrinsics.checkNotNullParameter(presenter, "this$0");
                    s = "\u06db\u06dc\u06e5\u06dc\u06d6\u06d8\u06e2\u06da\u06d6\u06e8\u06db\u06da\u06e1\u06df\u06e5\u06d8\u06e1\u06e7\u06ec\u06e6\u06e1\u06e4\u06e5\u06dc\u06e6\u06db\u06d8\u06e1\u06d8\u06ec\u06e4\u06d6\u06e1\u06d7\u06d9\u06e0\u06e0";
                    continue;
                case 670933018:
                    {
                        // Adds the third element's entries in x order. As with the chart data,
                        // every element must be a BarEntry for the comparator's casts to succeed.
                        presenter.overviewList.entries.addAll(
                                CollectionsKt.sortedWith(
                                        (Iterable) result.getThird(),
                                        new Comparator() {
                                            @Override
                                            public final int compare(Object o, Object o1) {
                                                String str = "\u06da\u06db\u06d8\u06d8\u06d6\u06e7\u06da\u06e1\u06e6\u06d6\u06d6\u06e1\u06e1\u06d8\u06e7\u06e2\u06ec\u06e7\u06e5\u06df\u06d7\u06da\u06d6\u06d8\u06dc\u06db\u06e1\u06d8\u06e6\u06db\u06d8\u06d8\u06e6\u06d6\u06e0\u06da\u06e6\u06e6\u06d8\u06d8\u06eb\u06df\u06ec\u06d7\u06e7\u06e8\u06d6\u06e8\u06e4\u06da\u06eb\u06e7\u06e2\u06d6\u06d8";
                                                while (true) {
                                                    switch (str.hashCode() ^ 0x1ec ^ 0x1a9 ^ 0x39f ^ 0xb2133b2b) {
                                                        case -1663038258:
                                                            str =
                                                                    "\u06e6\u06e5\u06dc\u06d8\u06db\u06eb\u06d8\u06d8\u06d7\u06ec\u06e0\u06e8\u06eb\u06e5\u06d8\u06d6\u06e0\u06e8\u06d8\u06e0\u06e5\u06d8\u06db\u06eb\u06d6\u06e1\u06dc\u06d8\u06d9\u06e6\u06db\u06e8\u06e7";
                                                            continue;
                                                        case -788996358:
                                                            str =
                                                                    "\u06e2\u06d9\u06d8\u06e7\u06e7\u06e8\u06d9\u06e2\u06db\u06db\u06eb\u06e6\u06df\u06e2\u06e8\u06eb\u06e5\u06e8\u06d8\u06e2\u06e5\u06d7\u06e0\u06e4\u06df\u06e4\u06e6\u06e2\u06e5\u06d7\u06e4\u06e5\u06eb\u06e5\u06d6\u06e8\u06e7\u06d8";
                                                            continue;
                                                        case -624591148:
                                                            str =
                                                                    "\u06d8\u06ec\u06dc\u06d8\u06e8\u06d6\u06e2\u06e1\u06e7\u06da\u06d9\u06e2\u06d9\u06e0\u06d6\u06d8\u06e2\u06e4\u06db\u06d6\u06db\u06d6\u06e4\u06d9\u06e0\u06e4\u06e1\u06d6\u06d8\u06db\u06d8\u06ec";
                                                            continue;
                                                        case -145503806:
                                                            // This return is the only exit from this
                                                            // comparator's loop. It orders entries by
                                                            // compareValues on their x values, the same as the
                                                            // chart comparator.
                                                            return ordering.util.comparison.values.numeric.Comparisons.compareValues(
                                                                    ((BarEntry) o).getX(), ((BarEntry) o1).getX());
                                                        default:
                                                            continue;
                                                    }
                                                }
                                            }
                                        }));
                        s = "\u06d6\u06ec\u06dc\u06dc\u06eb\u06dc\u06d9\u06e2\u06e8\u06d8\u06e8\u06e1\u06dc\u06d8\u06dc\u06d6\u06e6\u06ec\u06e4\u06e1\u06ec\u06d7\u06dc\u06da\u06db\u06dc\u06d8\u06da\u06db\u06d9\u06db\u06da\u06e6\u06e5\u06e6\u06da\u06d7\u06e1\u06d6\u06db\u06e8\u06df\u06df\u06e5\u06d8\u06e5\u06ec\u06e6\u06d9\u06db\u06d9\u06e4\u06df\u06e4\u06d6\u06d6\u06d6";
                        continue;
                    }
                case 1739363870:
                    s = "\u06e7\u06d8\u06d6\u06d8\u06e7\u06da\u06e0\u06d8\u06eb\u06e8\u06d6\u06e7\u06dc\u06e4\u06eb\u06d7\u06eb\u06dc\u06d8\u06d8\u06da\u06d6\u06e1\u06d8\u06eb\u06df\u06d8\u06d8\u06e7\u06eb\u06e4\u06d8\u06e8\u06ec";
                    continue;
                default:
                    continue;
            }
        }
    }
}
