/*
 * Static setup builds the shared cache, an empty process lookup and an empty thread owned by that
 * lookup, in that order because the thread needs its owner, and installs the empty lookup as
 * processLookup until ProcessTrace replaces it.
 */
package app.trace;

import functions.TraceFunction;

/** Shared owner of the empty process and thread traces. */
public final class SpanCache extends LockedResource {
    public static final SpanCache instance;
    public static ThreadLookup processLookup;
    public static final NoOpThreadTrace emptyThread;

    static {
        SpanCacheImpl registry = SpanCacheImpl.instance;
        instance = new SpanCache(new TraceFunction(5));
        NoOpThreadLookup emptyProcess = new NoOpThreadLookup(instance);
        processLookup = emptyProcess;
        emptyThread = new NoOpThreadTrace(-1L, -1L, "Empty Thread", emptyProcess);
        IdGenerator.nextId.incrementAndGet();
        emptyProcess.owner.getClass();
    }

    public SpanCache(TraceFunction config) {
        super(config);
    }

}
