package app.trace;

import functions.TraceFunction;

/** Base for trace owners that are guarded by a lock and an initialization flag. */
public abstract class LockedResource implements AutoCloseable {

    /**
     * Read without the lock as the fast path; ProcessTrace sets it only inside synchronized(lock),
     * after processLookup is assigned.
     */
    public volatile boolean initialized;
    public final Object lock;

    public LockedResource(TraceFunction function) {
        // loads the shared SpanCacheImpl before this resource is set up
        SpanCacheImpl registry = SpanCacheImpl.instance;
        this.lock = new Object();
    }

    /**
     * Closing any resource resets the shared static SpanCacheImpl counter for every holder.
     */
    @Override
    public final void close() {
        SpanCacheImpl.instance.close();
    }
}
