/*
 * Relays statistics results from the loaders to the presenter's view. Most static methods take the
 * presenter plus one loaded value (a Pair, Triple, List or Throwable) and pass it on through one
 * view call. Bar-entry lists in a Pair or Triple are copied into new lists sorted ascending by x
 * with CollectionsKt.sortedWith before they reach the chart. onLoadError and showLoadError put a
 * fixed label before the Throwable's message and skip the view when the message is null.
 * onDataOverviewLoaded and updateChart share the holder in overviewList. Several methods run as
 * loops that switch on a hash of a state string, and each case does one step before moving to
 * another state or returning.
 */
package com.lorrovik.solnoro.mvp.presenter.main.statistics;

import app.data.statistics.source.BookHeatDataSource;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import com.github.mikephil.charting.data.BarEntry;
import com.lorrovik.common.base.RxPresenter;

import java.util.Comparator;
import app.mvp.view.main.statistics.StatisticsView;
import java.util.List;
import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import app.overview.DataOverview;
import kotlin.collections.ArraysKt;
import app.mvp.contract.main.statistics.Logger2;

/**
 * @desc 统计页面的presenter层
 */
public final class StatisticsPresenter extends RxPresenter<StatisticsView> implements ReadingView {

    public final BookHeatDataSource dataFormatter;

    // Hands the label and the bar entries, sorted by x, to the view.
    public static final void applySortedBarEntries(StatisticsPresenter this$0, Pair data) {
        // Sets the starting state. The switch key is this string's hashCode XORed with fixed
        // constants, so which case runs depends only on the current string value.
        String state = "\u06e1\u06df\u06d7\u06e1\u06da\u06e8\u06db\u06d8\u06e1\u06e4\u06e6\u06d8\u06d8\u06e8\u06e7\u06d6\u06d8\u06e5\u06e5\u06d8\u06e2\u06df\u06d6\u06d8\u06e6\u06df\u06e6\u06d8\u06e7\u06e7\u06e8\u06d8\u06db\u06db\u06e7\u06e1\u06d6\u06dc\u06d8\u06e8\u06e6\u06e6\u06e5\u06e7\u06e8\u06d8\u06d9\u06da\u06e6\u06d8\u06e6\u06e6\u06d6\u06d7\u06d7\u06ec";
	// Loops until a case reaches return. Cases that only reassign state hop to another case
	// without doing work, and the case with the view call also moves on to another state rather
	// than returning.
	while (true) {
	    switch (state.hashCode() ^ 0x2b1 ^ 0xcd ^ 0x253 ^ 0x207ecc7a) {
	    case -1927875938: {
		// Takes the label from the Pair's first element and the entries from its second element.
		// sortedWith returns a new list and leaves the Pair's list as it was. For entries at x 3,
		// 1, 2 the view receives them in the order 1, 2, 3, and equal x values keep their incoming
		// order because the sort is stable.
		this$0.view.setSortedData((String) data.getFirst(), CollectionsKt.sortedWith((Iterable) data.getSecond(), new Comparator() {
		    @Override
		    public final int compare(Object o1, Object o2) {
			// The comparator has its own state loop. Only one of its cases returns a result, and
			// that result comes from comparing the two x values; every other case reassigns the
			// state and goes round again.
			String state = "\u06e8\u06e4\u06e5\u06eb\u06ec\u06e8\u06d8\u06e5\u06e2\u06eb\u06dc\u06dc\u06d8\u06d9\u06df\u06d8\u06d8\u06e5\u06e1\u06da\u06e4\u06da\u06d9\u06eb\u06e0\u06d8\u06db\u06e2\u06e8\u06d8\u06e8\u06e8\u06e1\u06d8\u06eb\u06d8\u06dc\u06d8\u06d7\u06e1\u06d9\u06d9\u06da\u06eb\u06e8\u06d6\u06d8";
			while (true) {
			    switch (state.hashCode() ^ 0x1f1 ^ 0x249 ^ 0x178 ^ 0xcfe5c189) {
			    case -1220369274: {
				state = "\u06e5\u06da\u06e5\u06e6\u06e6\u06dc\u06d8\u06db\u06d9\u06ec\u06ec\u06dc\u06e6\u06d7\u06e7\u06e1\u06e7\u06d7\u06e1\u06e4\u06e7\u06d8\u06e4\u06e8\u06d8\u06df\u06df\u06e5\u06d8\u06db\u06e6\u06d9";
				continue;
			    }
			    case 372740929: {
				// Float.compare orders by x ascending. For x values 2.0 and 5.0 it returns a
				// negative number, so the 2.0 entry sorts first. Float.compare treats NaN as
				// greater than every other value and ranks -0.0 below 0.0.
				return Float.compare(((BarEntry) o1).getX(), ((BarEntry) o2).getX());
			    }
			    case 1619171341: {
				state = "\u06e4\u06e6\u06e0\u06e8\u06e5\u06e1\u06d8\u06da\u06d6\u06da\u06d9\u06eb\u06e8\u06e5\u06e0\u06e2\u06e0\u06ec\u06e2\u06ec\u06e6\u06dc\u06d9\u06e5\u06db\u06eb\u06d6\u06da\u06e4\u06d6\u06e0\u06e7\u06dc\u06eb\u06ec\u06eb\u06ec";
				continue;
			    }
			    case 2128616725: {
				state = "\u06e4\u06d9\u06d9\u06da\u06d9\u06dc\u06e2\u06e5\u06e7\u06df\u06df\u06d6\u06db\u06dc\u06e5\u06d8\u06e8\u06e5\u06db\u06ec\u06ec\u06d7\u06e6\u06db\u06eb\u06da\u06d7\u06df\u06da\u06dc\u06da\u06dc\u06e8\u06eb\u06da";
				continue;
			    }
			    default: {
				continue;
			    }
			    }
			}
		    }
		}));
		// After the view call, the loop moves to another state instead of returning here.
		state = "\u06d7\u06e8\u06dc\u06d8\u06e1\u06e7\u06d6\u06df\u06d6\u06e2\u06df\u06e2\u06e1\u06d8\u06db\u06e8\u06d8\u06d8\u06d9\u06eb\u06d6\u06d8\u06d6\u06e0\u06e8\u06d8\u06d8\u06e1\u06e1\u06d8\u06e5\u06e6\u06e7\u06e6\u06d6\u06e0";
		continue;
	    }
	    case 292869033: {
		state = "\u06e5\u06e7\u06da\u06e0\u06db\u06e1\u06e4\u06e2\u06ec\u06e2\u06d9\u06d6\u06d8\u06eb\u06e0\u06eb\u06da\u06e5\u06ec\u06db\u06dc\u06e1\u06db\u06da\u06d8\u06d8\u06e7\u06e1\u06e5\u06db\u06e4\u06e5\u06d8\u06eb\u06da\u06e4\u06e1\u06dc\u06e4\u06e4\u06ec\u06e7\u06e5\u06d6\u06e5";
		continue;
	    }
	    case 610755456: {
		state = "\u06e6\u06e2\u06d6\u06d8\u06e1\u06dc\u06e1\u06d8\u06df\u06dc\u06e7\u06d8\u06dc\u06e0\u06d6\u06d8\u06e8\u06d8\u06e5\u06e5\u06e0\u06e5\u06d8\u06df\u06d8\u06dc\u06d8\u06e5\u06e1\u06e4\u06d9\u06e1\u06e4\u06dc\u06df";
		continue;
	    }
	    case 918924153: {
		state = "\u06db\u06dc\u06eb\u06d7\u06d6\u06ec\u06e2\u06e1\u06dc\u06d8\u06e8\u06d8\u06ec\u06e1\u06eb\u06d6\u06d8\u06e4\u06d6\u06dc\u06d8\u06da\u06ec\u06d8\u06d6\u06d7\u06e7\u06eb\u06e2\u06e8\u06d8\u06da\u06d7\u06ec\u06d9\u06e8\u06d7\u06e4\u06eb\u06e8\u06da\u06d6\u06e0\u06da\u06e4\u06d7\u06eb\u06ec\u06e8\u06d8\u06e2\u06e7\u06db\u06db\u06e6\u06e5\u06e2\u06df\u06e0";
		continue;
	    }
	    case 1447747826: {
		// This is the only case in this loop that returns, so the method ends only when the loop
		// reaches this state.
		return;
	    }
	    default: {
		continue;
	    }
	    }
	}
    }

  //加载出错时，有错误信息才提示给视图
  public static final void onLoadError(StatisticsPresenter presenter, Throwable e) {
    // Reads the view field once, before the message check, even when nothing will be shown.
    StatisticsView view = presenter.view;
    String message = e.getMessage();
    // If getMessage() returns null, the view is never called, so an exception without a message
    // produces no visible error.
    if (message != null) {
      StringBuilder builder = new StringBuilder();
      // The escaped label is appended first, and the message follows it directly with no
      // separator.
      builder.append("\u51fa\u9519\u4e86\uff1a");
      builder.append(message);
      view.showErrorMessage(builder.toString());
    }
  }

  //数据加载完成后交给视图展示
  public static final void onDataLoaded(StatisticsPresenter presenter, List list) {
    // Passes the list through as it is, without copying or sorting, unlike the chart handlers.
    StatisticsView view = presenter.view;
    view.showStatisticsData(list);
  }

    /**
     * Passes the loaded chart data to the view, with the bar entries sorted by their x value.
     */
    public static final void showChartData(StatisticsPresenter presenter, Triple triple) {
        ((StatisticsView) presenter.view).showChart(
                (String) triple.getFirst(),
                ((Number) triple.getSecond()).intValue(),
                CollectionsKt.sortedWith((Iterable) triple.getThird(), new Comparator() {
                    // The comparator sorts the third element's BarEntry items ascending by x. The
                    // second element is read through Number, so any boxed numeric type is
                    // accepted, and intValue drops any fraction: 2.9 reaches showChart as 2.
                    @Override
                    public final int compare(Object o, Object o1) {
                        // For entries at x 4, 0, 2 the chart receives them in the order 0, 2, 4,
                        // and equal x values keep their relative order because sortedWith is
                        // stable.
                        return Float.compare(((BarEntry) o).getX(), ((BarEntry) o1).getX());
                    }
                }));
    }

    /**
     * 出错时把错误信息显示到界面上，没有错误信息时什么也不做
     */
    public static final void showLoadError(StatisticsPresenter statisticsPresenter, Throwable e) {
        // Kotlin's runtime check throws at once if no presenter is passed, before the view is
        // read.
        Intrinsics.checkParameterIsNotNull(statisticsPresenter, "this$0");
        // Casts the view field to Logger2, so the error goes through that type's showErrorMessage.
        Logger2 view = (Logger2) statisticsPresenter.view;
        String message = e.getMessage();
        if (message == null) {
            return;
        }
        // This check always passes, because a null message has already returned above.
        Intrinsics.checkParameterIsNotNull(message, "<this>");
        StringBuilder builder = new StringBuilder();
        // The literal label goes in first, so a message "timeout" reaches the view as the label
        // directly followed by "timeout".
        builder.append("出错了：");
        builder.append(message);
        // Makes exactly one view call per exception that has a message.
        view.showErrorMessage(builder.toString());
    }

    // Shows "出错了：" followed by the error message (when there is one) on the view.
    public static final void showError(StatisticsPresenter statisticsPresenter, Throwable th) {
        // Sets the starting state of the outer dispatch loop. The key is this string's hashCode
        // XORed with constants.
        String str2 = "\u06e4\u06df\u06d7\u06d8\u06db\u06d9\u06d8\u06d6\u06e0\u06e1\u06d8\u06d8\u06d8\u06e4\u06d6\u06e5\u06d8\u06eb\u06e2\u06e4\u06ec\u06d8\u06e1\u06db\u06d7\u06d7\u06e5\u06d9\u06e8\u06e1\u06e4\u06eb";
        // The builder, view and message start null, and separate cases fill them in later. A case
        // that uses one of them needs the case that sets it to have run first in the state order.
        StringBuilder sb = null;
        StatisticsView statisticsView = null;
        String str = null;
        l1: while (true) {
            // Each case does one step: check the presenter, read the view, read the message,
            // create the builder, append the label, append the message, check the message, call
            // the view, or return.
            switch (str2.hashCode() ^ 0x82 ^ 0x260 ^ 0xd3 ^ 0x8aa0cdb) {
                case -2135699906:
                    str2 = "\u06db\u06d6\u06e7\u06d8\u06da\u06ec\u06df\u06e2\u06e8\u06e1\u06d8\u06d8\u06d8\u06e5\u06d8\u06e6\u06d7\u06dc\u06d8\u06e4\u06d6\u06df\u06eb\u06e0\u06d8\u06e6\u06e8\u06e7\u06d8\u06d8\u06df\u06ec\u06eb\u06e8\u06d8\u06e4\u06e8\u06e1\u06ec\u06d9\u06d8";
                    continue;
                case -1776240729:
                    {
                        // The label must go in before the message, so this case has to run after
                        // the builder is created and before the message is appended.
                        sb.append("出错了：");
                        str2 = "\u06d6\u06d6\u06ec\u06db\u06e5\u06e8\u06d7\u06e2\u06d7\u06d6\u06eb\u06d6\u06d8\u06df\u06e8\u06d8\u06d8\u06d6\u06e5\u06e4\u06e5\u06db\u06d9\u06df\u06e6\u06ec\u06e0\u06e1\u06dc\u06d6\u06ec\u06d8\u06d8";
                        continue;
                    }
                case -1230161791:
                    // Kotlin's null check throws straight away if the presenter argument is null.
                    Intrinsics.checkNotNullParameter(statisticsPresenter, "this$0");
                    str2 = "\u06df\u06d7\u06e1\u06d8\u06d8\u06e7\u06d8\u06d8\u06dc\u06df\u06e6\u06d8\u06db\u06d9\u06e8\u06d8\u06e5\u06e8\u06e8\u06d8\u06e2\u06e2\u06d8\u06e8\u06db\u06dc\u06d8\u06e0\u06e7\u06dc\u06d8\u06d7\u06d6\u06e6\u06e2\u06e6\u06dc\u06d8\u06d6\u06e5\u06eb\u06ec\u06e7\u06e2\u06e2\u06e0\u06e0\u06da\u06e2\u06df\u06e5\u06d8\u06dc\u06eb\u06d8";
                    continue;
                case -1051221306:
                    sb = new StringBuilder();
                    str2 = "\u06db\u06e0\u06d8\u06d8\u06e6\u06d8\u06eb\u06d8\u06e2\u06e6\u06eb\u06e8\u06d6\u06d8\u06eb\u06e7\u06eb\u06d9\u06da\u06db\u06d7\u06d7\u06df\u06df\u06da\u06e4\u06df\u06ec\u06e4\u06e0\u06e8\u06d8\u06e4\u06da\u06d9\u06dc\u06df\u06d6\u06d8\u06ec\u06d8\u06eb\u06d6\u06d7\u06d8\u06d8\u06e5\u06dc\u06da\u06e5\u06e4\u06e2";
                    continue;
                case -333069745:
                    // Reads the message once and keeps it in str. The branch test, the null check
                    // and the append that follow all use this saved value.
                    str = th.getMessage();
                    str2 = "\u06e2\u06e2\u06d6\u06d8\u06e7\u06d8\u06e7\u06d8\u06e2\u06e7\u06e6\u06d8\u06d7\u06d7\u06e6\u06dc\u06da\u06d9\u06e6\u06db\u06eb\u06d9\u06d8\u06e6\u06e6\u06e0\u06e8\u06e2\u06e6\u06ec\u06df\u06dc\u06da\u06db\u06e0\u06da";
                    continue;
                case 190961573:
                    // Takes the view from mView here, not from the view field the other handlers
                    // read.
                    statisticsView = (StatisticsView) statisticsPresenter.mView;
                    str2 = "\u06e0\u06eb\u06e6\u06d8\u06ec\u06d7\u06dc\u06eb\u06e1\u06d9\u06e4\u06df\u06e7\u06eb\u06e5\u06e2\u06df\u06dc\u06e4\u06db\u06eb\u06d6\u06e4\u06dc\u06dc\u06db\u06eb\u06d8\u06e4\u06da\u06e5\u06d8\u06ec\u06e8\u06db\u06e0\u06d7\u06ec\u06da\u06dc\u06ec\u06d8\u06e1\u06ec\u06eb\u06ec\u06ec\u06e4\u06d8";
                    continue;
                case 595845497:
                    {
                        // This inner loop, and the one nested in it, end only by setting a new
                        // outer state through a labelled continue. Their purpose is to choose the
                        // next outer step from whether the message is null.
                        String str3 = "\u06ec\u06d8\u06d8\u06e5\u06ec\u06d9\u06e1\u06dc\u06df\u06e4\u06df\u06df\u06e6\u06e5\u06eb\u06e0\u06db\u06d7\u06e7\u06df\u06eb\u06ec\u06da\u06db\u06e7\u06d6\u06d8\u06d8\u06db\u06df\u06e8\u06d8\u06d6\u06e4\u06e4\u06e4\u06e7\u06e6\u06d8\u06d6\u06e8\u06d6\u06d8\u06ec\u06db\u06e6\u06d8\u06eb\u06e5\u06d8\u06d7\u06e7";
                        l2: while (true) {
                            switch (str3.hashCode() ^ 0x8cae8cfc) {
                                case -1137479894:
                                    str2 = "\u06df\u06dc\u06e7\u06e0\u06e6\u06eb\u06e7\u06e7\u06eb\u06dc\u06db\u06d9\u06ec\u06e8\u06d9\u06eb\u06ec\u06e8\u06d8\u06e2\u06d7\u06db\u06e7\u06e8\u06e2\u06dc\u06d6\u06dc\u06df\u06d8\u06df\u06ec\u06e2\u06dc\u06d8\u06e4\u06eb\u06eb\u06d6\u06d6\u06da\u06d7\u06ec\u06d7\u06ec\u06d7\u06e6\u06d8\u06e7\u06e2";
                                    continue l1;
                                case -707679150:
                                    str3 = "\u06dc\u06d8\u06e5\u06d8\u06ec\u06e4\u06d8\u06ec\u06d6\u06d8\u06e5\u06e7\u06e8\u06d8\u06e5\u06e6\u06e5\u06d8\u06dc\u06ec\u06e5\u06d8\u06e2\u06db\u06d9\u06e1\u06d7\u06e2\u06dc\u06e1\u06df\u06e8\u06e5\u06d9\u06e5\u06d7\u06d6\u06d8\u06e6\u06e1\u06d9";
                                    continue;
                                case -398272003:
                                    {
                                        // The innermost loop tests str and feeds the result back
                                        // to the middle loop as a new state string.
                                        String str4 = "\u06ec\u06da\u06dc\u06e6\u06e6\u06dc\u06d8\u06d7\u06e6\u06e7\u06d8\u06d6\u06d8\u06da\u06e2\u06d9\u06eb\u06dc\u06e7\u06e2\u06d9\u06d8\u06e1\u06e6\u06e6\u06d7\u06e4\u06df\u06e5\u06dc\u06d7\u06e6\u06d9\u06e1\u06e4\u06eb\u06d7\u06d7";
                                        while (true) {
                                            switch (str4.hashCode() ^ 0x6648dbea) {
                                                case -856002682:
                                                    str4 = "\u06e1\u06da\u06e8\u06d8\u06d7\u06e5\u06da\u06e4\u06e4\u06e5\u06d8\u06e0\u06e6\u06ec\u06d6\u06e0\u06e5\u06d8\u06d9\u06da\u06df\u06e6\u06e5\u06e7\u06df\u06e5\u06e4\u06e2\u06e8\u06d8\u06e0\u06e1\u06e8\u06d8";
                                                    continue;
                                                case -18370378:
                                                    str3 = "\u06db\u06db\u06e5\u06e1\u06db\u06e1\u06d8\u06e0\u06da\u06e2\u06e2\u06eb\u06e2\u06db\u06d9\u06df\u06e5\u06d8\u06d8\u06d6\u06d7\u06dc\u06e4\u06eb\u06e5\u06dc\u06e7\u06dc\u06dc\u06ec\u06e1";
                                                    continue l2;
                                                case 1946119808:
                                                    str3 = "\u06da\u06dc\u06eb\u06d6\u06dc\u06d6\u06d8\u06df\u06d6\u06db\u06dc\u06e1\u06e7\u06d8\u06db\u06d9\u06d8\u06d8\u06dc\u06df\u06e6\u06d8\u06df\u06e5\u06ec\u06e8\u06d8\u06e7\u06d8\u06df\u06e7\u06ec\u06d7\u06e2\u06e7\u06e1\u06db\u06e0\u06e7\u06df\u06e5\u06d8\u06e0\u06da\u06e8\u06d8\u06e0\u06e5\u06e5\u06da\u06e1\u06e7\u06d8\u06e2\u06e6\u06e7\u06d8\u06da\u06e7\u06db\u06e7\u06df\u06d6\u06d8";
                                                    continue l2;
                                                case 2040294652:
                                                    // Picks one of two states depending on whether
                                                    // getMessage returned a value or null, so the null
                                                    // case can lead to a different outer step than the
                                                    // case with a message.
                                                    str4 = str != null
                                                            ? "\u06dc\u06d7\u06e2\u06e2\u06e2\u06d7\u06dc\u06e8\u06dc\u06ec\u06e0\u06e8\u06da\u06e0\u06e5\u06d8\u06ec\u06d9\u06e8\u06d8\u06e2\u06d6\u06e2\u06d7\u06e5\u06d8\u06e5\u06e4\u06da\u06eb\u06d7\u06e1\u06e7\u06ec\u06e4\u06df\u06e2\u06e0\u06d6\u06d6\u06e5\u06eb\u06e0\u06dc\u06db\u06e7\u06e0\u06d9\u06e1\u06e8"
                                                            : "\u06db\u06e7\u06e8\u06d7\u06dc\u06db\u06db\u06d6\u06e6\u06ec\u06dc\u06e5\u06d8\u06da\u06e0\u06ec\u06e7\u06d8\u06d6\u06d8\u06db\u06e2\u06e1\u06eb\u06d7\u06e5\u06d8\u06e2\u06db\u06ec\u06eb\u06e8\u06e7\u06d8\u06d8\u06dc\u06e1\u06dc\u06e8\u06e8\u06e6\u06e4\u06d7\u06e4\u06d8\u06eb";
                                                    continue;
                                                default:
                                                    continue;
                                            }
                                        }
                                    }
                                // Sets the same outer state as the case that follows the view
                                // call, so this path also leads to that next step.
                                case -148989393:
                                    str2 = "\u06e2\u06e6\u06e4\u06dc\u06ec\u06d7\u06e8\u06db\u06dc\u06d8\u06e2\u06e4\u06dc\u06e8\u06e5\u06dc\u06d8\u06e6\u06e1\u06df\u06d9\u06ec\u06da\u06d6\u06d7\u06e1\u06d8\u06e0\u06d9\u06db\u06e6\u06e5\u06d6\u06e7\u06df\u06da\u06d6\u06e0";
                                    continue l1;
                                default:
                                    continue;
                            }
                        }
                    }
                // This is the only return in the outer loop.
                case 602711861:
                    return;
                case 848708430:
                    // Passes the built text on. sb must exist and already hold the label and the
                    // message here, because calling toString on a null builder would throw.
                    statisticsView.D(sb.toString());
                    // After the view call, moves to the same state that the inner loop's last
                    // branch also sets.
                    str2 = "\u06e2\u06e6\u06e4\u06dc\u06ec\u06d7\u06e8\u06db\u06dc\u06d8\u06e2\u06e4\u06dc\u06e8\u06e5\u06dc\u06d8\u06e6\u06e1\u06df\u06d9\u06ec\u06da\u06d6\u06d7\u06e1\u06d8\u06e0\u06d9\u06db\u06e6\u06e5\u06d6\u06e7\u06df\u06da\u06d6\u06e0";
                    continue;
                case 870078473:
                    str2 = "\u06df\u06e6\u06df\u06e8\u06e2\u06e1\u06d8\u06da\u06e7\u06e5\u06d8\u06e0\u06e5\u06d8\u06e7\u06d6\u06e7\u06da\u06d9\u06e7\u06e8\u06e7\u06e4\u06e1\u06d7\u06e0\u06e2\u06e8\u06d6\u06d8\u06e0\u06e8\u06e1\u06ec\u06e4\u06e6\u06e6\u06e5\u06e7\u06ec\u06dc\u06e2\u06e8\u06d8\u06e0\u06eb\u06e7\u06e7\u06e7\u06da";
                    continue;
                case 1015526995:
                    // Kotlin's null check on the saved message throws if it is null, so this case
                    // is only safe on the path where getMessage returned a value.
                    Intrinsics.checkNotNullParameter(str, "<this>");
                    str2 = "\u06d9\u06ec\u06d6\u06e6\u06e0\u06d7\u06ec\u06df\u06dc\u06d9\u06e2\u06e1\u06d8\u06ec\u06e8\u06e8\u06d8\u06e7\u06d6\u06db\u06d8\u06d8\u06d6\u06df\u06d8\u06d6\u06d7\u06e1\u06d8\u06e6\u06e0\u06e8\u06d8\u06e4\u06e1\u06dc\u06ec\u06d7\u06e0\u06df\u06dc\u06e6\u06d8\u06d6\u06e6\u06e1\u06d8";
                    continue;
                case 1076082910:
                    {
                        // Appends the message after the label. StringBuilder would write the text
                        // "null" for a null str, so this step depends on the earlier branch.
                        sb.append(str);
                        str2 = "\u06eb\u06e1\u06e0\u06d6\u06db\u06e8\u06d9\u06d7\u06e6\u06d8\u06d7\u06e6\u06d8\u06dc\u06ec\u06e1\u06d8\u06dc\u06e4\u06d8\u06dc\u06e7\u06ec\u06dc\u06e1\u06e1\u06d9\u06d9\u06ec\u06eb\u06e7";
                        continue;
                    }
                default:
                    continue;
            }
        }
    }

    /**
     * Holder shared by onDataOverviewLoaded and updateChart. Those methods read its
     * dataOverviewList, dataOverviewLiveData and entries members.
     */
    public TimelineView overviewList;

    /**
     * Replaces the held overview list with the loaded one and publishes it through the live data.
     */
    public static final void onDataOverviewLoaded(StatisticsPresenter presenter, List list) {
        // Kotlin's runtime checks throw if the presenter or the incoming list is null, before the
        // held data is touched.
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        Intrinsics.checkNotNullExpressionValue(list, "it");
        OverviewHolder holder = presenter.overviewList;
        // If no holder is assigned, throw null raises a NullPointerException and the held list is
        // left unchanged.
        if (holder == null) {
            throw null;
        }
        // Clearing before addAll makes each load replace the previous one. Delivering the same
        // three-item list twice still leaves three items, not six.
        holder.dataOverviewList.clear();
        Intrinsics.checkNotNullExpressionValue(list, "dataOverviewList");
        // The holder's own list object is then set on the live data, so observers get the holder's
        // list rather than the argument list.
        holder.dataOverviewList.addAll(list);
        ((MutableLiveData) holder.dataOverviewLiveData.getValue()).setValue(holder.dataOverviewList);
    }

    /**
     * Keeps only the {@link DataOverview} entries of the combined result array.
     */
    public static final List filterDataOverviews(Object[] os) {
        // Kotlin's runtime check throws at once on a null array.
        Intrinsics.checkNotNullParameter(os, "it");
        // Builds a new list with only the DataOverview elements, in array order. An array of
        // [overview A, a string, overview B] gives [A, B], and an array with no DataOverview gives
        // an empty list.
        return ArraysKt.filterIsInstance(os, DataOverview.class);
    }

    /**
     * 显示统计数据到UI上
     */
    public static final void showStatisticsList(StatisticsPresenter statisticsPresenter, List list) {
        // Checks that the presenter and list are non-null before any view access.
        Intrinsics.checkParameterIsNotNull(statisticsPresenter, "this$0");
        Intrinsics.checkExpressionValueIsNotNull(list, "it");
        // Reads the view field as Logger2 and passes the list to it unsorted.
        Logger2 view = statisticsPresenter.view;
        view.showStatistics(list);
    }

    // Refills the overview entries and the view's chart from the triple, both sorted by their x value.
    public static final void updateChart(StatisticsPresenter presenter, Triple result) {
        // Sets the starting state of the dispatch loop. The key is this string's hashCode XORed
        // with constants.
        String s = "\u06e4\u06d9\u06eb\u06d7\u06e4\u06e5\u06d8\u06d9\u06e0\u06e8\u06d8\u06e2\u06e6\u06dc\u06e4\u06ec\u06e5\u06e7\u06e6\u06df\u06e2\u06d8\u06e0\u06eb\u06d6\u06e5\u06d8\u06eb\u06e2\u06d9\u06d6\u06eb\u06d8\u06e2\u06e1\u06df\u06df\u06ec\u06db\u06ec\u06e8\u06d8\u06e6\u06e8\u06e5\u06db\u06e7\u06e2\u06e6\u06d9\u06e5\u06e0\u06df\u06e7\u06e8\u06da\u06d8";
        while (true) {
            // Cases clear the held entries, refill them from the third element, send the second
            // element to the chart, check the presenter or return. Any other matched case only
            // moves to another state.
            switch (s.hashCode() ^ 0xe8 ^ 0x52 ^ 0x301 ^ 0xa9e0fe4b) {
                case -1850308646:
                    s = "\u06dc\u06dc\u06dc\u06d9\u06dc\u06d8\u06da\u06df\u06e1\u06e0\u06d6\u06d8\u06d8\u06eb\u06d6\u06e7\u06e2\u06e8\u06d8\u06e0\u06df\u06d9\u06ec\u06d9\u06d6\u06d8\u06e6\u06e1\u06eb\u06e2\u06db\u06e5\u06eb\u06e0\u06e1\u06eb\u06ec\u06e6\u06da\u06e1\u06e8\u06d6\u06e2\u06eb\u06dc\u06e5\u06d6\u06d8\u06da\u06df\u06eb";
                    continue;
                case -985733983:
                    // Empties the holder's entries so that, after the refill, they hold only this
                    // result's third element and not entries left from an earlier result.
                    presenter.overviewList.entries.clear();
                    s = "\u06e4\u06e8\u06e5\u06e1\u06ec\u06d8\u06d8\u06d7\u06ec\u06d8\u06d8\u06d7\u06d9\u06e4\u06e0\u06e7\u06db\u06df\u06d7\u06d6\u06d7\u06d6\u06da\u06dc\u06d7\u06d7\u06e7\u06e2\u06e6\u06eb\u06ec\u06dc\u06d8\u06d9\u06e2\u06e5\u06e0\u06e7\u06dc\u06d8\u06df\u06e5\u06e6\u06d8\u06df\u06df\u06e0\u06db\u06e1\u06d9\u06eb\u06d6\u06e7\u06d8";
                    continue;
                case -958354573:
                    ((StatisticsView) presenter.view).showChart(
                            (String) result.getFirst(),
                            CollectionsKt.sortedWith(
                                    (Iterable) result.getSecond(),
                                    new Comparator() {
                                        // The chart comparator loops on its own state string, and
                                        // only one of its cases returns.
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
                                                        // Compares the two x values through
                                                        // TextViewUtils.compareNullable, and that return
                                                        // value alone decides the order of the chart
                                                        // entries.
                                                        return app.ui.util2.TextViewUtils.compareNullable(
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
                    // After the chart call, moves to another state rather than returning.
                    s = "\u06d9\u06e2\u06e0\u06e5\u06dc\u06d8\u06d8\u06e6\u06e1\u06e5\u06d9\u06e6\u06e5\u06d8\u06e1\u06e2\u06e6\u06d8\u06eb\u06d8\u06dc\u06d8\u06df\u06e6\u06df\u06df\u06eb\u06db\u06e6\u06dc\u06d6\u06d8\u06e7\u06e6\u06d8\u06e4\u06d7\u06e1\u06d8\u06dc\u06e2\u06eb\u06eb\u06db\u06e2\u06e1\u06dc\u06d9";
                    continue;
                case 54980421:
                    // This is the only return in the outer loop.
                    return;
                case 189574852:
                    // Kotlin's null check throws straight away if the presenter argument is null.
                    Intrinsics.checkNotNullParameter(presenter, "this$0");
                    s = "\u06db\u06dc\u06e5\u06dc\u06d6\u06d8\u06e2\u06da\u06d6\u06e8\u06db\u06da\u06e1\u06df\u06e5\u06d8\u06e1\u06e7\u06ec\u06e6\u06e1\u06e4\u06e5\u06dc\u06e6\u06db\u06d8\u06e1\u06d8\u06ec\u06e4\u06d6\u06e1\u06d7\u06d9\u06e0\u06e0";
                    continue;
                case 670933018:
                    {
                        // Appends a new sorted copy of the third element to the holder's entries.
                        // Doing this after the clear keeps the entries down to one result's data.
                        presenter.overviewList.entries.addAll(
                                CollectionsKt.sortedWith(
                                        (Iterable) result.getThird(),
                                        new Comparator() {
                                            @Override
                                            public final int compare(Object o, Object o1) {
                                                // This comparator also loops on its own state, and
                                                // only one case returns a result.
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
                                                            // Orders the held entries by the result of
                                                            // TextViewUtils.compareNullable on the two x values,
                                                            // the same way the chart list is ordered.
                                                            return app.ui.util2.TextViewUtils.compareNullable(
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
