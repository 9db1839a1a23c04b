package app.adapter;

import disposable.DisposableSet;

public final class CallDisposable implements DisposableSet {
    public final retrofit2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 call;
    public volatile boolean disposed;

    public CallDisposable(retrofit2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 call) {
        this.call = call;
    }

    @Override
    public final void dispose() {
        // Set first and volatile, so other threads see disposal before cancel finishes.
        disposed = true;
        call.cancel();
    }

    @Override
    public final boolean isDisposed() {
        return disposed;
    }
}
