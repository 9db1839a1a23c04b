package com.lorrovik.solnoro.mvp.presenter.main.statistics;

import app.data.statistics.source.BookHeatDataSource;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import com.github.mikephil.charting.data.BarEntry;
import com.lorrovik.common.base.RxPresenter;

import java.util.Comparator;

public final class StatisticsPresenter extends RxPresenter<StatisticsView> implements ReadingView {

    public final BookHeatDataSource dataFormatter;

    // Hands the label and the bar entries, sorted by x, to the view.
    public static final void applySortedBarEntries(StatisticsPresenter this$0, Pair data) {
        String state = "\u06e1\u06df\u06d7\u06e1\u06da\u06e8\u06db\u06d8\u06e1\u06e4\u06e6\u06d8\u06d8\u06e8\u06e7\u06d6\u06d8\u06e5\u06e5\u06d8\u06e2\u06df\u06d6\u06d8\u06e6\u06df\u06e6\u06d8\u06e7\u06e7\u06e8\u06d8\u06db\u06db\u06e7\u06e1\u06d6\u06dc\u06d8\u06e8\u06e6\u06e6\u06e5\u06e7\u06e8\u06d8\u06d9\u06da\u06e6\u06d8\u06e6\u06e6\u06d6\u06d7\u06d7\u06ec";
	while (true) {
	    // The loop only ends through a return. Every other case swaps in a new state string, and
	    // the next pass picks its case from that string's hash. The default case leaves the state
	    // unchanged, so a hash that matches no case repeats forever.
	    switch (state.hashCode() ^ 0x2b1 ^ 0xcd ^ 0x253 ^ 0x207ecc7a) {
	    case -1927875938: {
		// The first element of the pair must be a String and the second an Iterable of BarEntry,
		// or the casts throw ClassCastException. sortedWith returns a new list and leaves the
		// source as it was. It is stable, so entries with equal x keep their incoming order.
		this$0.view.setSortedData((String) data.getFirst(), CollectionsKt.sortedWith((Iterable) data.getSecond(), new Comparator() {
		    @Override
		    public final int compare(Object o1, Object o2) {
			String state = "\u06e8\u06e4\u06e5\u06eb\u06ec\u06e8\u06d8\u06e5\u06e2\u06eb\u06dc\u06dc\u06d8\u06d9\u06df\u06d8\u06d8\u06e5\u06e1\u06da\u06e4\u06da\u06d9\u06eb\u06e0\u06d8\u06db\u06e2\u06e8\u06d8\u06e8\u06e8\u06e1\u06d8\u06eb\u06d8\u06dc\u06d8\u06d7\u06e1\u06d9\u06d9\u06da\u06eb\u06e8\u06d6\u06d8";
			while (true) {
			    switch (state.hashCode() ^ 0x1f1 ^ 0x249 ^ 0x178 ^ 0xcfe5c189) {
			    case -1220369274: {
				state = "\u06e5\u06da\u06e5\u06e6\u06e6\u06dc\u06d8\u06db\u06d9\u06ec\u06ec\u06dc\u06e6\u06d7\u06e7\u06e1\u06e7\u06d7\u06e1\u06e4\u06e7\u06d8\u06e4\u06e8\u06d8\u06df\u06df\u06e5\u06d8\u06db\u06e6\u06d9";
				continue;
			    }
			    case 372740929: {
				// Ascending by x, so x values 3, 1, 2 arrive as 1, 2, 3. Float.compare puts NaN
				// last and -0.0 before 0.0.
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
		return;
	    }
	    default: {
		continue;
	    }
	    }
	}
    }

}
