package com.lorrovik.solnoro.viewmodel.main.home

import com.lorrovik.solnoro.ui.main.HomeLoadTraceLauncher
import com.lorrovik.solnoro.ui.note.view.ComposeActionLambda
import com.lorrovik.solnoro.viewmodel.book.BookFilterType
import app.camera.CommonUtils
import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

class HomeSyncManager(
    val scope: CoroutineScope,
    val tokenProvider: () -> Any?,
    val sequence: suspend (Nothing) -> Any?,
    val stateHandler: (Nothing) -> Any?,
    val resultCallback: ((Nothing) -> Any?)? = null,
    val bookFilter: (Any?) -> Any? = BookFilterType(5),
) : HomeCallbacks {
    /**
     * A view model's own sync: loads run in its scope; [prepare] gives the page's value and [apply]
     * shows it.
     */
    constructor(owner: ViewModel, prepare: suspend () -> Any?, apply: (Nothing) -> Unit) :
        this(owner.viewModelScope, { null }, { prepare() }, apply)

    /**
     * A view model's sync for a page that loads its data itself: it follows the page's selections and
     * load generations only (its loads give nothing and apply nothing).
     */
    constructor(owner: ViewModel) : this(owner.viewModelScope, { null }, { null }, {})

    /**
     * A view model's sync whose input is taken by [capture]: loads run in [owner]'s scope, [load]
     * gives the value for the input, [apply] shows it.
     */
    constructor(
        owner: ViewModel,
        capture: () -> Any?,
        apply: (Nothing) -> Unit,
        load: suspend (HomeDataRequest) -> Any?,
    ) : this(owner.viewModelScope, capture, load, apply)

    /** The current load generation, as the pages read it. */
    val homeSeq: Long get() = generation

    /** The input of the current load. */
    val input: Any? get() = currentKey?.token

    fun isLatest(seq: Long): Boolean = isValidSequence(seq)

    /** Applies a load's value to the page ([stateHandler]). */
    @Suppress("UNCHECKED_CAST")
    override val callback: (Any?) -> Any? = { value -> (stateHandler as (Any?) -> Any?)(value) }

    /** The page's load for [request] ([sequence]). */
    @Suppress("UNCHECKED_CAST")
    suspend fun load(request: HomeDataRequest): Any? = (sequence as suspend (Any?) -> Any?)(request)

    /** Ends the current directive's trace section, while one is running. */
    val traceLauncher: HomeLoadTraceLauncher? get() = currentTrace

    /** A page selected [state]: its load runs (as [sync]); [callback] hears of a failure. */
    @Suppress("UNCHECKED_CAST")
    fun onSelectionChanged(state: HomePageUiState, callback: Function1<Nothing, Any?>?) {
        sync(state) { value -> (callback as ((Any?) -> Any?)?)?.invoke(value) }
    }

    var lastDirective: HomeLoadDirective? = null
    var currentTrace: HomeLoadTraceLauncher? = null

    // Bumped whenever the load key changes or the manager is reset.
    var generation: Long = 0
    var currentKey: ManagementActionsContinuation? = null
    var currentState: HomePageUiState? = null
    val loader = HomeViewModel()

    fun sync(state: HomePageUiState, onResult: (Any?) -> Unit) {
        val directive = state.directive
        if (state.isEnabled()) {
            val last = lastDirective
            // Directives older than the last accepted one are ignored.
            if (last == null || directive!!.requestId >= last.requestId && directive.dataVersion >= last.dataVersion) {
                val provider = tokenProvider
                val token = provider()
                val key = ManagementActionsContinuation(directive!!.dataVersion, token)
                // The generation changes only when the data version or token changes, so repeated
                // syncs with the same key leave in-flight loads valid.
                if (currentKey != key) {
                    generation++
                    currentKey = key
                }
                currentState = state
                lastDirective = directive
                currentTrace = state.trace
                val request = CommonUtils.newHomeViewModel(state, token, provider)
                // A resultCallback given to the constructor replaces the onResult passed here.
                loader.launchIn(
                    scope,
                    request,
                    token,
                    { value -> value },
                    ComposeActionLambda(29, this),
                    resultCallback ?: onResult,
                    HomeLoadCompletion(this, null)
                )
            }
        }
    }

    fun reset() {
        // lastDirective is kept, so directives older than one accepted before the reset are still
        // ignored.
        generation++
        loader.reset()
        currentKey = null
        currentState = null
    }

    fun onItemRemoved(book: Long?) {
        val state = currentState
        if (state != null) {
            val directive = state.directive
            if (directive != null && directive.requestId == book) {
                loader.onItemRemoved(book)
                // With no current state, isValidSequence returns false until the next accepted
                // sync.
                currentState = null
            }
        }
    }

    /**
     * Accepts a result only if it comes from the current generation, the loader still accepts the
     * key's token, and the state is enabled and attached.
     */
    fun isValidSequence(generationId: Long): Boolean {
        if (generationId == generation) {
            val key = currentKey
            if (key != null && loader.isValid(key.token)) {
                if (currentState?.isEnabled?.invoke() == true &&
                    currentState?.isAttached?.invoke() == true
                ) {
                    return true
                }
            }
        }
        return false
    }
}
