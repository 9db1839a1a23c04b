/*
 * Adapts a retrofit call into a reactive return type chosen by boolean flags set at construction.
 * Each adaptation wraps the call in an HttpMethod and may wrap that in a BackpressureSubscription.
 * The result is then wrapped once more according to the first output flag that is set. The flags
 * are checked in a fixed order, so when several are true the earliest one wins.
 */
package app.adapter;

import io.reactivex.internal.operators.flowable.Wwwwwwwwwwww_2;
import io.reactivex.internal.operators.flowable.Wwwwwwwwwwwwww_2;
import io.reactivex.internal.operators.flowable.Wwwwwwwwwwwwwwww_2;
import io.reactivex.internal.operators.flowable.Wwwwwwwwwwwwwwwwwwwwww;

import java.lang.reflect.Type;

import retrofit2.Wwwwwww_2;

import reactive.BackpressureMode;
import reactive.FlowableBase;
import app.ui.util2.LongSetUtils;

public final class RxCallAdapter implements retrofit2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    public final Type responseType;
    public final boolean isFlowable;
    public final boolean isBackpressure;
    public final boolean isResult;
    public final boolean isObservable;
    public final boolean isMaybe;
    public final boolean isCompletable;

    public RxCallAdapter(Type responseType, boolean isFlowable, boolean isBackpressure, boolean isResult, boolean isObservable, boolean isMaybe, boolean isCompletable) {
        this.responseType = responseType;
        this.isFlowable = isFlowable;
        this.isBackpressure = isBackpressure;
        this.isResult = isResult;
        this.isObservable = isObservable;
        this.isMaybe = isMaybe;
        this.isCompletable = isCompletable;
    }

    @Override
    public final Type Wwwwwwwwwwwwwwww() {
        return responseType;
    }

    @Override
    public final Object Kkkkkkkkkkkkkkkkkkkkkkkkkk(Wwwwwww_2 servicesheet) {
        // A fresh HttpMethod is built on every adaptation, so each returned stream has its own
        // call source.
        HttpMethod call = new HttpMethod(0, servicesheet);

        // Create the initial call rx-type stream.
        LongSetUtils rx;

        // isFlowable is checked before isBackpressure, so with both true the source uses mode 1.
        // With neither set, the bare HttpMethod becomes the stream.
        if (isFlowable) {
            rx = new BackpressureSubscription(call, 1);
        } else if (isBackpressure) {
            rx = new BackpressureSubscription(call, 0);
        } else {
            rx = call;
        }

        // Convert to a flowable using the backpressure mode.
        if (isResult) {
            // The mode is fixed to MISSING, so the switch takes the MISSING case and returns the
            // wrapper without an extra operator.
            BackpressureMode missing = BackpressureMode.MISSING;
            Wwwwwwwwwwwwwwwwwwwwww presenter = new Wwwwwwwwwwwwwwwwwwwwww(rx);
            switch (missing) {
                case LATEST:
                    return new Wwwwwwwwwwww_2(presenter, 1);
                case DROP:
                    return new Wwwwwwwwwwwwww_2(presenter);
                case ERROR:
                    return new Wwwwwwwwwwww_2(presenter, 0);
                case MISSING:
                    return presenter;
                default:
                    int bufferSize = FlowableBase.capacity;
                    app.closeable.Preconditions.checkPositive(bufferSize, "capacity");
                    return new Wwwwwwwwwwwwwwww_2(presenter, bufferSize);
            }
        }

        // Reached only when isResult is false; isObservable, isMaybe and isCompletable are then
        // tried in that order.
        if (isObservable) {
            return new io.reactivex.internal.operators.observable.Wwwwwwwwwwwwwwwwwwwwwwwwwww_2(0, rx);
        }

        if (isMaybe) {
            return new io.reactivex.internal.operators.maybe.Wwwwwwwwwwwwwwwwwwwwwwwwwww_2(1, rx);
        }

        if (isCompletable) {
            return new io.reactivex.internal.operators.completable.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(1, rx);
        }

        // With every output flag false, the stream from the first step is returned without further
        // wrapping.
        return rx;
    }
}
