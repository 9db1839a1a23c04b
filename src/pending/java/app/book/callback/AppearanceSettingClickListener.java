/*
 * Adapts BatchScanPresenter.handleError to an RxJava Consumer, passing each received Throwable
 * along with the presenter bound at construction.
 */
package app.book.callback;

import com.lorrovik.solnoro.mvp.presenter.book.BatchScanPresenter;

import io.reactivex.functions.Consumer;

public final class AppearanceSettingClickListener implements Consumer {
    public final BatchScanPresenter activity2;

    public AppearanceSettingClickListener(BatchScanPresenter activity2) {
        this.activity2 = activity2;
    }

    @Override
    public final void accept(Object object) {
        // Non-Throwable input throws ClassCastException here.
        BatchScanPresenter.handleError(this.activity2, (Throwable) object);
    }
}
