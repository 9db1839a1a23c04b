/*
 * Packs the loading-indicator logic of ReadCalendarPresenter into one Function0 whose index
 * selects the action. Index 0 builds a TimeoutPoller and hands it two sibling instances of this
 * class, index 1 as its tick callback and index 2 as its timeout callback. Those two then show or
 * hide the calendar fragment's loading view.
 */
package com.lorrovik.solnoro.mvp.presenter.common;

import kotlin.Unit;

import app.lifecycle.DetachableMarker;

import com.lorrovik.common.helper.TimeoutPoller;
import com.lorrovik.solnoro.ui.common.fragment.read_calendar.ReadCalendarFragment;

import kotlin.jvm.functions.Function0;

public final class ReadCalendarVisibilityTask implements Function0 {
    /**
     * Only 0, 1 and 2 are created here; any other value acts like 2 and hides the view.
     */
    public final int index;
    public final ReadCalendarPresenter presenter;


    public ReadCalendarVisibilityTask(ReadCalendarPresenter readCalendarPresenter, int i) {
        this.index = i;
        this.presenter = readCalendarPresenter;
    }

    // 0 builds the poller, 1 shows the loading view, anything else hides it
    @Override
    public final Object invoke() {
        switch (index) {
            case 0: {
                TimeoutPoller poller = new TimeoutPoller();
                ReadCalendarPresenter this_ = presenter;
                // Each tick makes the loading view visible and the timeout removes it.
                poller.onTickCallback = new ReadCalendarVisibilityTask(this_, 1);
                poller.onTimeoutCallback = new ReadCalendarVisibilityTask(this_, 2);
                return poller;
            }
            case 1: {
                // The view is cast first to DetachableMarker and then to ReadCalendarFragment, so
                // it must be that fragment when one is attached.
                DetachableMarker calendarView = (DetachableMarker) presenter.getView();
                // With no view attached nothing changes, and Unit is still returned.
                if (calendarView != null) {
                    ((ReadCalendarFragment) calendarView).getBinding().loadingView.setVisibility(0);
                }
                return Unit.INSTANCE;
            }
            default: {
                DetachableMarker calendarView2 = (DetachableMarker) presenter.getView();
                // Visibility 8 is View.GONE, so the hidden loading view also gives up its layout
                // space.
                if (calendarView2 != null) {
                    ((ReadCalendarFragment) calendarView2).getBinding().loadingView.setVisibility(8);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
