/*
 * Wraps a retrofit Call as a Disposable whose dispose marks it disposed and then cancels the call.
 */
package app.adapter;

import io.reactivex.disposables.Disposable;

public final class CallDisposable implements Disposable {
    public final retrofit2.Call<?> call;
    public volatile boolean disposed;

    public CallDisposable(retrofit2.Call<?> call) {
        this.call = call;
    }

    @Override
    public final void dispose() {
        // The flag is set before cancelling, so isDisposed already reads true while cancel runs.
        disposed = true;
        call.cancel();
    }

    @Override
    public final boolean isDisposed() {
        return disposed;
    }
}
