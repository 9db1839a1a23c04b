package app.trace;

/** Thread trace used as the placeholder for the empty process. */
public final class NoOpThreadTrace extends ThreadTrace {

    /**
     * SpanCache creates it once, with ids of -1 for the empty process.
     */
    public NoOpThreadTrace(long threadId, long parentId, String processName, ThreadLookup owner) {
        super(threadId, parentId, processName, owner);
    }

}
