package app.feature.note.ui;

import com.lorrovik.solnoro.ui.SplashActivity;

import support.function.callback.ValueConsumer;

public final class SplashDelayConsumer implements ValueConsumer {
    public final SplashActivity activity;

    public SplashDelayConsumer(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void accept(Object obj) {
        // The value must be a Long; an Integer or other numeric box fails the cast.
        SplashActivity.handleDelay(this.activity, (Long) obj);
    }
}
