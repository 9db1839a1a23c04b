/*
 * Resolves the process-wide ThreadLookup once: the first construction builds one for this pid and
 * process name and publishes it in SpanCache.processLookup, and later constructions reuse it.
 */
package app.trace;

import functions.TraceFunction;
import app.dispatch2.EmbeddingUtils;

import android.app.Application;
import android.os.Build;

/** Holds the process session, created once for its owner. */
public final class ProcessTrace {
    public static final ProcessTrace instance = new ProcessTrace(SpanCache.instance, new TraceFunction(6));
    public final TraceFunction config;
    public final ThreadLookup session;

    public ProcessTrace(LockedResource cache, TraceFunction config) {
        this.config = config;
        ThreadLookup lookup;
        if (cache.initialized) {
            lookup = SpanCache.processLookup;
        } else {
            int pid = android.os.Process.myPid();
            String processName = Build.VERSION.SDK_INT >= 28
                ? Application.getProcessName()
                : EmbeddingUtils.formatPid(pid, "Process pid(", ")");
            // The volatile flag is checked again under the lock, so racing threads create only one
            // lookup; it is set after the assignment, so a reader that sees true also sees the new
            // lookup.
            synchronized (cache.lock) {
                if (!cache.initialized) {
                    SpanCache.processLookup = new ThreadLookup(cache, pid, processName);
                    cache.initialized = true;
                }
            }

            lookup = SpanCache.processLookup;
        }

        this.session = lookup;
    }

}
