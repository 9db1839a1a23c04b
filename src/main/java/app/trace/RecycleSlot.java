/*
 * Queue of 256 objects made up front by calling the factory with the slot itself, plus a counter
 * that exists only when trackCount is true; SpanPool.recycle returns pools to this queue.
 */
package app.trace;

import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.functions.Function1;

/** Queue of pools pre-filled by a factory, with an optional counter. */
public final class RecycleSlot {
    public final boolean trackCount;
    public final Function1 factory;
    public AtomicLong counter;
    public final kotlin.collections.ArrayDeque queue;

    public RecycleSlot(boolean trackCount, Function1 factory) {
        this.trackCount = trackCount;
        this.factory = factory;
        if (trackCount) {
            this.counter = new AtomicLong(0L);
        }

        this.queue = new kotlin.collections.ArrayDeque(256);

        for (int i = 0; i < 256; i++) {
            this.queue.addLast(this.factory.invoke(this));
        }
    }
}
