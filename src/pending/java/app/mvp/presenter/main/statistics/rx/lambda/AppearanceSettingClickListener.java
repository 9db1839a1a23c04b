/*
 * RxJava Action that, when run, saves a reading time through
 * ReadingPresenter.saveLatestReadingTime with the presenter and time fixed at construction.
 */
package app.mvp.presenter.main.statistics.rx.lambda;

import com.lorrovik.solnoro.mvp.presenter.main.statistics.ReadingPresenter;

import io.reactivex.functions.Action;

public final class AppearanceSettingClickListener implements Action {
    public final ReadingPresenter presenter;
    /**
     * Held as a primitive copy, so run saves the value passed at construction, not any later value
     * the caller holds.
     */
    public final long readingTime;

    public AppearanceSettingClickListener(ReadingPresenter presenter, long readingTime) {
        this.presenter = presenter;
        this.readingTime = readingTime;
    }

    @Override
    public final void run() {
        ReadingPresenter.saveLatestReadingTime(this.presenter, this.readingTime);
    }
}
