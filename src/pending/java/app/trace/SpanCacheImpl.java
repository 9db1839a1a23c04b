/*
 * Counts pools passed to release, which then recycles each pool; close, which LockedResource.close
 * calls, resets that static count to zero.
 */
package app.trace;

import java.util.concurrent.atomic.AtomicInteger;

/** Shared holder that counts released pools and recycles them. */
public final class SpanCacheImpl extends TraceHolder {
    public static final SpanCacheImpl instance = new SpanCacheImpl();
    public static final AtomicInteger counter = new AtomicInteger(0);

    public final void release(SpanPool pool) {
        counter.incrementAndGet();
        pool.recycle();
    }

    @Override
    public final void close() {
        counter.set(0);
    }

}
