/*
 * Subscribes an incoming StreamObserver to the stored HttpMethod source. The observer is first
 * wrapped in one of two types, picked by the mode fixed at construction.
 */
package app.adapter;

import app.whitenoise.WhiteNoisePresenter;

import app.ui.util2.LongSetUtils;
import reactive.StreamObserver;

public final class BackpressureSubscription extends LongSetUtils {

    public final HttpMethod downstream;
    public final int mode;

    public BackpressureSubscription(HttpMethod downstream, int mode) {
        super(0);
        this.mode = mode;
        this.downstream = downstream;
    }

    @Override
    public final void subscribeActual(StreamObserver observable) {
        WhiteNoisePresenter observer;
        // Only mode 0 uses WhiteNoisePresenter. Every other value, including the 1 that
        // RxCallAdapter passes, takes the default branch.
        switch (mode) {
            case 0:
                observer = new WhiteNoisePresenter(observable);
                downstream.subscribe(observer);
                break;
            default:
                com.yanzhenjie.andserver.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 info = new com.yanzhenjie.andserver.util.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(11, observable);
                downstream.subscribe(info);
                break;
        }
    }

}
