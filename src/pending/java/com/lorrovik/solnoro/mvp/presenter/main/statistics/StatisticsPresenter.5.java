package com.lorrovik.solnoro.mvp.presenter.main.statistics;

import androidx.lifecycle.MutableLiveData;
import app.overview.DataOverview;
import com.lorrovik.common.base.RxPresenter;
import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public final class StatisticsPresenter extends RxPresenter<StatisticsView> implements ReadingView {

    public OverviewHolder overviewList;

    /**
     * Replaces the held overview list with the loaded one and publishes it through the live data.
     */
    public static final void onDataOverviewLoaded(StatisticsPresenter presenter, List list) {
        Intrinsics.checkNotNullParameter(presenter, "this$0");
        Intrinsics.checkNotNullExpressionValue(list, "it");
        OverviewHolder holder = presenter.overviewList;
        if (holder == null) {
            // A missing holder ends the call with a NullPointerException before the list is
            // touched.
            throw null;
        }
        // Clearing first makes each load replace the held entries instead of appending to them, so
        // repeated loads never duplicate items.
        holder.dataOverviewList.clear();
        Intrinsics.checkNotNullExpressionValue(list, "dataOverviewList");
        holder.dataOverviewList.addAll(list);
        ((MutableLiveData) holder.dataOverviewLiveData.getValue()).setValue(holder.dataOverviewList);
    }

    /**
     * Keeps only the {@link DataOverview} entries of the combined result array.
     */
    public static final List filterDataOverviews(Object[] os) {
        Intrinsics.checkNotNullParameter(os, "it");
        // Elements of any other type are dropped, so an array without overviews yields an empty
        // list.
        return ArraysKt.filterIsInstance(os, DataOverview.class);
    }
}
