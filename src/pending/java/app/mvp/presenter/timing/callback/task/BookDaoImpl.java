/*
 * Adapts a no-argument callback to ReadTimingPresenter: each call to run passes the stored
 * presenter to its static resetTimingAndFinish helper.
 */
package app.mvp.presenter.timing.callback.task;

import com.lorrovik.solnoro.mvp.presenter.time.ReadTimingPresenter;

public final class BookDaoImpl
        implements Wwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww {
    /**
     * Set once in the constructor; whatever is passed there, null included, reaches the helper
     * unchanged.
     */
    public final ReadTimingPresenter presenter;

    public BookDaoImpl(ReadTimingPresenter readTimingPresenter) {
        this.presenter = readTimingPresenter;
    }

    @Override
    public final void run() {
        ReadTimingPresenter.resetTimingAndFinish(this.presenter);
    }
}
