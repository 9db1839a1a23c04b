/*
 * Session for one thread, owned by its lookup's owner and given the next IdGenerator id.
 */
package app.trace;

/** Trace session for a single thread. */
public class ThreadTrace extends TraceSession {

    public final long threadId;

    public ThreadTrace(long threadId, long parentId, String processName, ThreadLookup owner) {
        super(owner.owner, IdGenerator.nextId.incrementAndGet());
        this.threadId = threadId;
    }

}
