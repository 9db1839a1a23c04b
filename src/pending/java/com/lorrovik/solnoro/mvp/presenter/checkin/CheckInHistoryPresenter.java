/*
 * Presenter for the check-in history screen. It holds three lazily built services: the history
 * service is made by SwitchInvoker 28 with this presenter, and the stat and record services by
 * ServiceProvider 21 and 22. Record loading runs as a coroutine in the activity's lifecycle scope.
 */
package com.lorrovik.solnoro.mvp.presenter.checkin;

import kotlin.Lazy;

import androidx.lifecycle.LifecycleOwnerKt;

import fragment.ListeningFragmentPresenter;

import checkincontract.CheckInHistoryContract;

import com.lorrovik.web.service.ServiceProvider;
import com.lorrovik.solnoro.ui.checkin.CheckInHistoryActivity;

import delegates.LazyHolder;

import app.ui.dispatch.SwitchInvoker;


public final class CheckInHistoryPresenter extends ListeningFragmentPresenter implements CheckInHistoryContract {
    public final CheckInHistoryActivity activity;
    public final Lazy historyService;
    public final Lazy statService;
    public final Lazy recordService;

    public CheckInHistoryPresenter(CheckInHistoryActivity checkInActivity) {
        this.activity = checkInActivity;
        // Unlike the other two factories, this one is given the presenter itself.
        this.historyService = LazyHolder.lazy(new SwitchInvoker(28, this));
        this.statService = LazyHolder.lazy(new ServiceProvider(21));
        this.recordService = LazyHolder.lazy(new ServiceProvider(22));
    }

    public final void loadCheckInRecords(long timestamps, boolean isLoadMore) {
        // Mask 3 leaves context and start at their defaults. The timestamp and the load-more flag
        // pass through to LoadCheckInRecordsCoroutine.
        kotlinx.coroutines.BuildersKt.launch$default(LifecycleOwnerKt.getLifecycleScope(this.activity), null, null, new LoadCheckInRecordsCoroutine(this, timestamps, isLoadMore, null), 3, null);

    }
}
