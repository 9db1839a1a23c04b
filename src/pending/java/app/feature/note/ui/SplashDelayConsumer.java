/*
 * Wraps a SplashActivity so that each value an RxJava stream emits is passed, with that activity,
 * to SplashActivity.handleDelay.
 */
package app.feature.note.ui;

import com.lorrovik.solnoro.ui.SplashActivity;


public final class SplashDelayConsumer implements io.reactivex.functions.Consumer {
    public final SplashActivity activity;

    public SplashDelayConsumer(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void accept(Object obj) {
        // The cast throws ClassCastException unless the emitted item is a Long.
        SplashActivity.handleDelay(this.activity, (Long) obj);
    }
}
