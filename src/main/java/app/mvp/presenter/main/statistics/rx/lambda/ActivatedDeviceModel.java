/*
 * RxJava error consumer that hands each throwable it receives, with the TimelinePresenter captured
 * at construction, to the static TimelinePresenter.handleError4.
 */
package app.mvp.presenter.main.statistics.rx.lambda;

import com.lorrovik.solnoro.mvp.presenter.main.statistics.TimelinePresenter;

import io.reactivex.functions.Consumer;

public final class ActivatedDeviceModel implements Consumer<Throwable> {
    public final TimelinePresenter activity2;

    public ActivatedDeviceModel(TimelinePresenter activity) {
        this.activity2 = activity;
    }

    @Override
    public final void accept(Throwable throwable) {
        TimelinePresenter.handleError4(this.activity2, throwable);
    }

}
