package com.lorrovik.solnoro.viewmodel.main.home

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The load engine of one page view model (HomeSyncManager's loader): it runs one load request at a
 * time. A request first loads its value ([prefetchLoad]), then, while it is still the current
 * request, hands the value on ([dispatchRequest]): applied through its callbacks, then completed.
 * A newer request, a reset or the request's page going dormant cancels the running one.
 */
class HomeViewModel() {

    /** Where the page hears this engine's status (the statistics page's home state); null for the other pages. */
    var statusLiveData: MutableLiveData<Any?>? = null
        private set

    /** The page kind the engine was built for (the statistics page builds it with 2). */
    var kind = 0
        private set

    /** The statistics page's form (StatisticsViewModelLambda, StatisticsHomeLambda): an engine over its home state. */
    constructor(statusLiveData: MutableLiveData<Any?>, kind: Int) : this() {
        this.statusLiveData = statusLiveData
        this.kind = kind
    }

    /**
     * The timeline's form (TimelinePresenter2's dispatcher): an engine with no home state to report
     * to; [useCache] says whether a complete value stays cached after it is applied.
     */
    constructor(pathHelper: path.PathHelper, useCache: Boolean) : this() {
        this.useCache = useCache
    }

    /** Hands [status] to the page's home state (null clears it). */
    fun notifyStatus(status: Any?) {
        statusLiveData?.value = status
    }

    /** Starts the last request's load again, with the same input, if one was started. */
    fun refresh() {
        val relaunch = lastLaunch ?: return
        relaunch()
    }

    private var lastLaunch: (() -> Unit)? = null

    /** The last complete value's key and its input time, kept while [useCache] holds. */
    internal class HomeCache {
        var cacheSource: Pair<HomeDataKey, Any?>? = null
        var timeSource: Any? = null
    }

    internal val homeCache = HomeCache()

    /** Whether a complete value stays cached after it is applied. */
    var useCache = true

    /** The request running now, and the input token it was started with. */
    var current: HomeLoadState? = null
        private set
    private var currentToken: Any? = null
    private var job: Job? = null

    /** Statuses of the loads, in order, for the page's debug records. */
    val statuses = ArrayList<HomePrefetchStatus>()

    /** True while [request] is the running request. */
    fun isCurrent(request: HomeLoadState): Boolean = current === request && !request.isCancelled

    /** True while [request] is current and its page still asks for it. */
    fun canLoad(request: HomeLoadState): Boolean = isCurrent(request) && request.isReady()

    /** True while [token] is the input token of the running (or last) request. */
    fun isValid(token: Any?): Boolean = current != null && currentToken == token

    fun onPrefetch(request: HomeLoadState, status: HomePrefetchStatus) {
        if (statuses.size == 32) statuses.removeAt(0)
        statuses.add(status)
        if (status != HomePrefetchStatus.SUCCESS) request.isSkipped = true
    }

    /**
     * Starts [request] in [scope], replacing the running one: [load] gives the value, [transform]
     * maps it, [onResult] applies it (with whether it is complete), [onStatus] hears of a failure.
     */
    fun launchIn(
        scope: CoroutineScope,
        request: HomeLoadState,
        token: Any?,
        transform: suspend (Any?) -> Any?,
        onResult: (Any?, Any?) -> Any?,
        onStatus: (Nothing) -> Any?,
        load: suspend (HomeDataRequest) -> HomeLoadResult<Any?>,
    ) {
        lastLaunch = {
            // The same request starts afresh: the running one stops, and its flags and results are dropped.
            cancelCurrent()
            current = null
            request.isCancelled = false
            request.isSkipped = false
            request.prefetchResult = null
            request.prefetchError = null
            launchIn(scope, request, token, transform, onResult, onStatus, load)
        }
        @Suppress("UNCHECKED_CAST")
        val status = onStatus as (Any?) -> Any?
        cancelCurrent()
        current = request
        currentToken = token
        request.scope = scope
        request.transformStep = transform
        request.callbacks = HomeLoadCallbacks(
            onResult,
            { request.uiState?.primaryEvents?.invoke() },
            { e -> status(e) },
        )
        val key = HomeDataKey(request.dataKey.revision, token)
        job = scope.launch {
            prefetchLoad(load, request, key, this)
            val result = request.prefetchResult
            if (result != null) {
                request.dispatchJob = coroutineContext[Job]
                dispatchRequest(request, result, this)
            } else {
                request.prefetchError?.let { if (isCurrent(request)) status(it) }
            }
        }
        request.loadJob = job
    }

    /** Starts the load of page state [state], its record made for the input [token]; as the form above. */
    fun launchIn(
        scope: CoroutineScope,
        state: HomePageUiState,
        token: Any?,
        transform: suspend (Any?) -> Any?,
        onResult: (Any?, Any?) -> Any?,
        onStatus: (Nothing) -> Any?,
        load: suspend (HomeDataRequest) -> HomeLoadResult<Any?>,
    ) = launchIn(scope, newHomeLoadState(state, token), token, transform, onResult, onStatus, load)

    /** Drops the running request and the cached value. */
    fun reset() {
        lastLaunch = null
        cancelCurrent()
        current = null
        currentToken = null
        homeCache.cacheSource = null
        homeCache.timeSource = null
    }

    /** The page whose directive has request id [requestId] went dormant: its running load stops. */
    fun onItemRemoved(requestId: Long?) {
        val request = current ?: return
        if (request.target?.requestId == requestId) {
            cancelCurrent()
        }
    }

    /** The timeline's form of [onItemRemoved]: the request with id [requestId] is no longer wanted. */
    fun cancelRequest(requestId: Long?) = onItemRemoved(requestId)

    /** The statistics page's form of [onItemRemoved]: the directive with [requestId] went dormant. */
    fun markDormant(requestId: Long) = onItemRemoved(requestId)

    /** Stops the running request (the timeline's shared dispatcher is halted this way). */
    fun cancel() = cancelCurrent()

    private fun cancelCurrent() {
        current?.isCancelled = true
        job?.cancel()
        job = null
    }
}

/** Runs [value] through the request's mapping step (it may suspend, as a page's step loads more); no step keeps it. */
@Suppress("UNCHECKED_CAST")
internal suspend fun HomeLoadState.transform(value: Any?): Any? {
    val step = transformStep as (suspend (Any?) -> Any?)? ?: return value
    return step(value)
}
