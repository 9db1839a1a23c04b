package app.trace;

/** Process lookup that always returns the shared empty thread trace. */
public final class NoOpThreadLookup extends ThreadLookup {
    public final SpanCache cache;

    public NoOpThreadLookup(SpanCache registry) {
        super(registry, -1, "Empty Process");
        this.cache = registry;
    }

    @Override
    public final ThreadTrace lookupThread(long threadId, long parentId, String processName) {
        this.cache.getClass();
        return SpanCache.emptyThread;
    }

}
