/*
 * Wraps a SplashActivity so that each error an RxJava stream reports is passed, with that
 * activity, to SplashActivity.handleError.
 */
package app.feature.note.ui;

import com.lorrovik.solnoro.ui.SplashActivity;


public final class SplashErrorConsumer implements io.reactivex.functions.Consumer {
    public final SplashActivity activity;

    public SplashErrorConsumer(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void accept(Object obj) {
        // The cast throws ClassCastException unless the item is a Throwable.
        SplashActivity.handleError(this.activity, (Throwable) obj);
    }
}
