/*
 * Presenter for the reading calendar page. The constructor binds one view model to the hosting
 * activity and one to the calendar fragment. It also prepares two services, selected by
 * ServiceProvider 23 and 24, and the loading poller from ReadCalendarVisibilityTask 0; all three
 * are lazy and are built on first access. Loading and saving each launch a coroutine in the
 * activity's lifecycle scope, so that work is cancelled when the activity is destroyed, not when
 * the fragment is.
 */
package com.lorrovik.solnoro.mvp.presenter.common;

import kotlin.Lazy;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProviders;

import fragment.ListeningFragmentPresenter;

import app.lifecycle.LifecycleDetachable;

import com.lorrovik.web.service.ServiceProvider;
import com.lorrovik.solnoro.ui.common.fragment.read_calendar.ReadCalendarFragment;
import com.lorrovik.solnoro.viewmodel.common.LiveDataViewModel;
import com.lorrovik.solnoro.viewmodel.common.SyncViewModel;

import kotlin.LazyKt;
import com.lorrovik.common.model.vo.Book;


/**
 * 阅读日历的Presenter.
 *
 */
public final class ReadCalendarPresenter extends ListeningFragmentPresenter implements LifecycleDetachable {
    /**
     * Despite its name, this holds the hosting FragmentActivity, and its lifecycle scope runs
     * every coroutine this presenter starts.
     */
    public final FragmentActivity fragment;
    public final LiveDataViewModel commonViewModel;
    public final SyncViewModel calendarViewModel;
    public final Lazy calendarService;
    public final Lazy statService;
    public final Lazy calendarHelperTask;

    public ReadCalendarPresenter(FragmentActivity fragment, ReadCalendarFragment readCalendarFragment) {
        this.fragment = fragment;
        // Scoped to the activity, so other fragments of the same activity get this same instance.
        this.commonViewModel = ViewModelProviders.of(fragment).get(LiveDataViewModel.class);
        // Scoped to the calendar fragment, so it lives and clears with that page.
        this.calendarViewModel = ViewModelProviders.of(readCalendarFragment).get(SyncViewModel.class);
        this.calendarService = LazyKt.lazy(new ServiceProvider(23));
        this.statService = LazyKt.lazy(new ServiceProvider(24));
        // The poller is built only when first read, and its tick and timeout callbacks are tied to
        // this presenter.
        this.calendarHelperTask = LazyKt.lazy(new ReadCalendarVisibilityTask(this, 0));
    }

    /**
     * Returns at once; CalendarLoadContinuation does the loading inside the activity scope with
     * default start.
     */
    public final void loadCalendar() {
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CalendarLoadContinuation(this, null));

    }

    /** The month page this presenter serves (the fragment its base handed it). */
    public final ReadCalendarFragment getHostFragment() {
        // If the base holds no view this returns null; any other view type throws
        // ClassCastException.
        return (ReadCalendarFragment) getView();
    }

    /**
     * Saves the check-in that a day's dialog confirmed ([readAmount] of [book] on [checkInDateTime]), then tells the
     * page; the older copy of this presenter (ReadCalendarPresenter.kt) names it checkIn.
     */
    public final void save(Book book, int readAmount, long checkInDateTime) {
        // The book, amount and time go unchanged into CheckInSaveTask, and the call returns before
        // anything is saved.
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CheckInSaveTask(this, book, readAmount, checkInDateTime));
    }
}
