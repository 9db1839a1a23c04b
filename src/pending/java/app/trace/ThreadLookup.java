/*
 * Per-process session that maps thread ids to ThreadTrace objects, each created once and then
 * shared; it takes its id from IdGenerator.nextId, and its traces take their owner from this
 * session's owner.
 */
package app.trace;

import androidx.collection.Kkkkkkkkkkkk_2;
import androidx.collection.Kkkkkkkkkkkkkkkkkkkkkkkk_2;
import androidx.collection.Wwwwwwwwwwww_2;

/** Session for a process that keeps its thread traces by thread id. */
public class ThreadLookup extends TraceSession {

    public volatile ThreadTrace mainThread;
    public volatile ThreadTrace fallbackThread;
    public final Kkkkkkkkkkkkkkkkkkkkkkkk_2 threadMap;

    public ThreadLookup(LockedResource owner, int depth, String name) {
        super(owner, IdGenerator.nextId.incrementAndGet());
        Kkkkkkkkkkkkkkkkkkkkkkkk_2 empty = Wwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
        this.threadMap = new Kkkkkkkkkkkkkkkkkkkkkkkk_2();
        new Kkkkkkkkkkkk_2();
        owner.getClass();
    }

    /** Returns the trace for the thread id, creating and storing it on first use. */
    public ThreadTrace lookupThread(long threadId, long parentId, String processName) {
        ThreadTrace result;
        // Locking the map makes the read and the insert a single step, so two threads asking for
        // the same id get the same trace rather than two.
        synchronized (this.threadMap) {
            Kkkkkkkkkkkkkkkkkkkkkkkk_2 map = this.threadMap;
            Object trace = map.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(threadId);
            // A null result for the id means no trace is stored for it yet.
            if (trace == null) {
                ThreadTrace newData = new ThreadTrace(threadId, parentId, processName, this);
                map.Wwwwwwwwwwwwwwwwwwwwwwwwwww(threadId, newData);
                trace = newData;
            }
            result = (ThreadTrace) trace;
        }
        return result;
    }

}
