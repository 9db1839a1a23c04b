package paging

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/** One page asked of a list: its number (from 1) and the generation of the list it belongs to. */
data class PagingRequest(val page: Int, val generation: Int)

/**
 * Which page a list loads next. A refresh starts a new generation at page 1; a request is handed out once
 * (currentRequest) and finished with [complete] or [fail]; [loadMore] asks for the next page while there is one.
 */
class PagingController {
    private var request by mutableStateOf<PagingRequest?>(null)
    private var generation = 0
    private var lastPage = 0
    private var running: PagingRequest? = null
    var hasMore by mutableStateOf(true)
        private set
    var isLoading by mutableStateOf(false)
        private set

    /** How many pages of the current generation have loaded. */
    val loadedPages: Int get() = lastPage

    /** The request waiting to load, or null when none is. */
    fun currentRequest(): PagingRequest? = request

    fun refresh() {
        generation++
        lastPage = 0
        hasMore = true
        request = PagingRequest(1, generation)
    }

    fun loadMore() {
        if (isLoading || !hasMore || request != null) return
        request = PagingRequest(lastPage + 1, generation)
    }

    /** Marks [request] as started; false when a refresh has replaced it. */
    fun start(request: PagingRequest): Boolean {
        if (request.generation != generation || running == request) return false
        running = request
        isLoading = true
        return true
    }

    fun complete(request: PagingRequest, hasMore: Boolean) {
        if (request.generation != generation) return
        lastPage = request.page
        this.hasMore = hasMore
        running = null
        isLoading = false
        if (this.request == request) this.request = null
    }

    fun fail(request: PagingRequest) {
        if (request.generation != generation) return
        running = null
        isLoading = false
        if (this.request == request) this.request = null
    }

    /** Forgets a load that was cut off (its screen left), so the next request can run. */
    fun cancel() {
        running = null
        isLoading = false
    }
}

/** Starts the first page when the list is first shown, and lets go of a running load when it leaves. */
@Composable
fun PagingEffect(controller: PagingController) {
    DisposableEffect(controller) {
        if (controller.loadedPages == 0 && controller.currentRequest() == null && !controller.isLoading) {
            controller.refresh()
        }
        onDispose { controller.cancel() }
    }
}
