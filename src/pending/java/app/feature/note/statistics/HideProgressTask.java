package app.feature.note.statistics;

import com.lorrovik.solnoro.mvp.presenter.main.statistics.TimelinePresenter;

import io.reactivex.functions.Action;

/**
 * Action that hands control back to the timeline presenter when the stream completes.
 */
public final class HideProgressTask implements Action {

    public final TimelinePresenter presenter;

    /**
     * Holds the presenter because run() takes no arguments, so completion can only reach the one
     * given here.
     */
    public HideProgressTask(final TimelinePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {

        TimelinePresenter.hideProgress(presenter);
    }


}
