/*
 * Holds two shared constants and a helper that fills in defaults for a channel flow's context,
 * capacity and overflow arguments before calling the flow's own method with them.
 */
package kotlinx.coroutines.flow.internal;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public abstract class Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    public static final androidx.room.driver.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = new androidx.room.driver.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(22, "NULL");
    /**
     * One empty array can be shared by every caller, since a zero-length array has no elements to
     * change.
     */
    public static final Continuation[] Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = new Continuation[0];

    /** Uses the default for every argument whose bit is set in the mask. */
    public static kotlinx.coroutines.flow.Wwwwwwwwwwwwwwwwwwwwwwwwww_2 Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
        Wwwwwwwwwwwwwwwww_2 channelFlow, CoroutineContext coroutineContext, int capacity,
        kotlinx.coroutines.channels.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 bufferOverflow, int mask
    ) {
        // Example: mask 5 replaces coroutineContext with EmptyCoroutineContext and bufferOverflow
        // with SUSPEND but keeps the passed capacity; mask 0 passes all three through.
        if ((mask & 1) != 0) {
            coroutineContext = EmptyCoroutineContext.INSTANCE;
        }
        if ((mask & 2) != 0) {
            capacity = -3;
        }
        if ((mask & 4) != 0) {
            bufferOverflow = kotlinx.coroutines.channels.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.SUSPEND;
        }
        return channelFlow.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(coroutineContext, capacity, bufferOverflow);
    }
}
