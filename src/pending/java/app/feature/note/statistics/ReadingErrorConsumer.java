/*
 * Adapts the reading presenter's static error handler into an RxJava consumer that forwards each
 * received value, together with the held presenter, to it.
 */
package app.feature.note.statistics;

import com.lorrovik.solnoro.mvp.presenter.main.statistics.ReadingPresenter;

import io.reactivex.functions.Consumer;

/**
 * Passes a loading error to the reading presenter.
 */
public final class ReadingErrorConsumer implements Consumer<Object> {

    public final ReadingPresenter presenter;

    public ReadingErrorConsumer(final ReadingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(final Object value) {

        // A value that is not a Throwable throws ClassCastException here.
        ReadingPresenter.onLoadError(presenter, (Throwable) value);
    }
}
