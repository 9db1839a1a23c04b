package com.lorrovik.solnoro.mvp.presenter.common;

import kotlin.Lazy;

import androidx.fragment.app.Kkkkkkkkkkkkkkkkkkkk_2;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProviders;

import fragment.ListeningFragmentPresenter;

import app.lifecycle.LifecycleDetachable;

import com.lorrovik.web.service.ServiceProvider;
import com.lorrovik.solnoro.ui.common.fragment.read_calendar.ReadCalendarFragment;
import com.lorrovik.solnoro.viewmodel.common.LiveDataViewModel;
import com.lorrovik.solnoro.viewmodel.common.SyncViewModel;

import delegates.LazyHolder;


/**
 * 阅读日历的Presenter.
 *
 */
public final class ReadCalendarPresenter extends ListeningFragmentPresenter implements LifecycleDetachable {
    /**
     * Used both as a view model owner and as a lifecycle owner for coroutines.
     */
    public final Kkkkkkkkkkkkkkkkkkkk_2 fragment;
    public final LiveDataViewModel commonViewModel;
    public final SyncViewModel calendarViewModel;
    public final Lazy calendarService;
    public final Lazy statService;
    public final Lazy calendarHelperTask;

    public ReadCalendarPresenter(Kkkkkkkkkkkkkkkkkkkk_2 fragment, ReadCalendarFragment readCalendarFragment) {
        this.fragment = fragment;
        // The two view models come from different owners. commonViewModel is tied to fragment,
        // calendarViewModel to readCalendarFragment. They are separate instances with separate
        // lifetimes.
        this.commonViewModel = ViewModelProviders.of(fragment).get(LiveDataViewModel.class);
        this.calendarViewModel = ViewModelProviders.of(readCalendarFragment).get(SyncViewModel.class);
        this.calendarService = LazyHolder.lazy(new ServiceProvider(23));
        this.statService = LazyHolder.lazy(new ServiceProvider(24));
        // Index 0 builds a TimeoutPoller whose start and timeout callbacks show and hide the
        // loading view. Being lazy, it is created on first use.
        this.calendarHelperTask = LazyHolder.lazy(new ReadCalendarVisibilityTask(this, 0));
    }

    public final void loadCalendar() {
        // The load runs in the lifecycle scope of fragment, so it is cancelled with that owner
        // rather than with readCalendarFragment.
        kotlinx.coroutines.BuildersKt.launch$default(LifecycleOwnerKt.getLifecycleScope(this.fragment), null, null, new CalendarLoadContinuation(this, null), 3, null);

    }
}
