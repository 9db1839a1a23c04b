package com.lorrovik.solnoro.viewmodel.main.home;

import callbacks.LoadCallback;
import callbacks.SuspendBlock;
import com.lorrovik.solnoro.ui.main.HomeLoadTraceLauncher;
import com.lorrovik.solnoro.ui.main.HomeLoadTraceWorker;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import prefetch.PrefetchSource;

/**
 * Mutable per-load record. Only startedAt, dataKey, traceLauncher and the two pending collections
 * are final; every other field can be reassigned during the load.
 */
public final class HomeLoadState {
    public final long startedAt;
    public final HomeDataKey dataKey;
    public HomeLoadResult loadResult;
    public Throwable loadError;
    public boolean isSkipped;
    public boolean isRefreshing;
    public Job loadJob;
    public LoadCallback dataSource;
    public LoadCallback traceWorker;
    public boolean isPrefetching;
    public boolean isCancelled;
    public Job prefetchJob;
    public PrefetchSource prefetchSource;
    public LoadCallback prefetchTraceWorker;
    public CoroutineScope scope;
    public final HomeLoadTraceLauncher traceLauncher;
    /**
     * Each state gets its own empty map and set. Their linked ordering means iteration follows
     * insertion order.
     */
    public final LinkedHashMap pendingSelections;
    public final LinkedHashSet pendingIds;
    public SuspendLambda continuation;
    /** The page state the load answers; the load runs only while it is enabled. */
    public HomePageUiState uiState;
    /** The directive the load answers (its request id is the load's id). */
    public HomeLoadDirective target;
    /**
     * Maps the loaded value before it is applied: a suspending step (Any?) -> Any?, run through
     * HomeViewModel's HomeLoadState.transform; null keeps the value.
     */
    public Object transformStep;
    public HomeLoadCallbacks callbacks;
    /** The time the load's input was taken at; the cache keeps it once a complete value is applied. */
    public Object timeSource;
    public HomeLoadResult<Object> prefetchResult;
    public Throwable prefetchError;
    public Object prefetchCache;
    public Job dispatchJob;

    /** True while the page still asks for this load. */
    public final boolean isReady() {
        return !isCancelled && (uiState == null || Boolean.TRUE.equals(uiState.isEnabled().invoke()));
    }

    public HomeLoadState(long startedAt,
                  HomeDataKey dataKey,
                  HomeLoadTraceWorker traceWorker,
                  LoadCallback dataSource,
                  HomeLoadTraceWorker prefetchTraceWorker,
                  PrefetchSource prefetchSource,
                  CoroutineScope scope,
                  SuspendBlock continuation,
                  HomeLoadTraceLauncher traceLauncher) {
        this.startedAt = startedAt;
        this.dataKey = dataKey;
        this.traceWorker = traceWorker;
        this.dataSource = dataSource;
        this.prefetchTraceWorker = prefetchTraceWorker;
        this.prefetchSource = prefetchSource;
        this.scope = scope;
        // The continuation argument must be a SuspendLambda at runtime, or this cast throws
        // ClassCastException.
        this.continuation = (SuspendLambda) continuation;
        this.traceLauncher = traceLauncher;
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        this.pendingSelections = linkedHashMap;
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        this.pendingIds = linkedHashSet;
    }
}
