/*
 * Runs one of two timeline actions on the fragment, chosen by the id fixed at construction. Id 0
 * refreshes the timeline. Any other id resets the filter to the All range and cancels the
 * presenter's load job if one exists.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics;

import com.lorrovik.solnoro.mvp.presenter.main.statistics.TimelinePresenter;

import core.CoroutineState;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.Job;

public final class TimelineActionLambda implements Function0 {
    public final int actionId;
    public final TimelineFragment fragment;

    public TimelineActionLambda(TimelineFragment fragment, int i) {
        this.actionId = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        int i = this.actionId;
        TimelineFragment fragment = this.fragment;
        // Selects which of the merged lambda bodies runs.
        switch (i) {
            case 0:
                int i2 = TimelineFragment.classInitTrigger;
                fragment.refreshTimeline();
                return CoroutineState.INSTANCE;
            // Every id other than 0 lands here, for example 1 or -1.
            default:
                int i3 = TimelineFragment.classInitTrigger;
                fragment.getViewModel().filter.select(model.TimelineFilter.Range.All.INSTANCE);
                // The fragment's presenter is assumed to be a TimelinePresenter; another type
                // throws ClassCastException.
                Job job = ((TimelinePresenter) fragment.presenter).loadJob;
                // No load job may exist yet, in which case nothing is cancelled.
                if (job != null) {
                    job.cancel(null);
                }
                return CoroutineState.INSTANCE;
        }
    }
}
