/*
 * Forwards each value given to accept, cast to Throwable, together with the stored
 * WhiteNoiseListPresenter, to that class's static onLoadError helper.
 */
package app.mvp.presenter.timing.callback.task;

import com.lorrovik.solnoro.mvp.presenter.time.WhiteNoiseListPresenter;

public final class OnLoadErrorConsumer
        implements Wwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    public final WhiteNoiseListPresenter presenter;

    public OnLoadErrorConsumer(WhiteNoiseListPresenter whiteNoiseListPresenter) {
        this.presenter = whiteNoiseListPresenter;
    }

    @Override
    public final void accept(Object t) {
        // The cast throws ClassCastException for an argument that is not a Throwable; null passes
        // the cast.
        WhiteNoiseListPresenter.onLoadError(this.presenter, (Throwable) t);
    }
}
