package app.trace;

import storage.TraceCache;
import app.dispatch2.ComposeSpec;

/** Base session holding a pool, a cache and a lock, owned by a locked resource. */
public abstract class TraceSession implements AutoCloseable {

    public volatile SpanPool pool;
    public volatile TraceCache cache;
    public final LockedResource owner;
    public final Object lock;
    public final ComposeSpec spec;

    public TraceSession(LockedResource owner, long id) {
        this.owner = owner;
        // Each session has its own lock, separate from the owner's lock.
        this.lock = new Object();
        this.spec = new ComposeSpec(11);
    }

    /**
     * Leaves the owner open; throws NullPointerException only if owner is null.
     */
    @Override
    public final void close() {
        this.owner.getClass();
    }

}
