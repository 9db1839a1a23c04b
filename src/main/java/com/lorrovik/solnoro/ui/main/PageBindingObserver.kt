/*
 * Connects a fragment's view lifecycle to per-page binding state held in the activity-scoped view
 * model and its page loader. bindPage tears down any earlier binding and claims the loader's slot
 * under its state lock with a fresh binding id. It then registers a PageBinding and launches a
 * coroutine that, while STARTED, passes each host-state directive for the page to
 * bindDirectiveFrame. That method schedules delivery to the callback through the FrameScheduler
 * once the view is attached. unbind reverses these steps, hands the callback a DORMANT copy of the
 * last delivered directive and ends any open trace section.
 */
package com.lorrovik.solnoro.ui.main

import android.os.Build
import android.os.Trace
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.lorrovik.common.base.fragment.SimpleFragment
import com.lorrovik.solnoro.viewmodel.main.home.HomeLoadDirective
import com.lorrovik.solnoro.viewmodel.main.home.HomePageLoader
import com.lorrovik.solnoro.viewmodel.main.home.HomePageReadiness
import com.lorrovik.solnoro.viewmodel.main.home.HomePageUiState
import com.lorrovik.solnoro.viewmodel.main.home.HomeViewModel2 as HomePageViewModel
import com.lorrovik.solnoro.viewmodel.main.home.HomeSelection
import com.lorrovik.solnoro.viewmodel.main.home.PageBinding
import com.lorrovik.solnoro.viewmodel.main.home.PrefetchState
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import tracing.directiveTraceKey
import viewframe.FrameScheduler

/**
 * 页面绑定观察者。
 *
 * 负责把 Fragment 的视图生命周期与 [HomePageViewModel] 中的页面绑定连接起来：
 * 绑定/解绑页面、在页面可见且数据就绪时提交首帧，并在解绑时通知 [callback]。
 */
class PageBindingObserver(
    /** 当前页面依附的 [SimpleFragment] 宿主。 */
    val fragment: SimpleFragment,
    /** 页面 [HomeLoadDirective] 的接收端。 */
    val callback: (HomeLoadDirective) -> Unit,
    val onDispose: () -> Any?,
) : DefaultLifecycleObserver {

    /** 当前异步 trace 区段的名称。 */
    var traceSectionName: String? = null
    /** 当前异步 trace 区段对应的指令。 */
    var tracedDirective: HomeLoadDirective? = null
    /** 当前绑定页面上最近一次交付的指令。 */
    var activeDirective: HomeLoadDirective? = null
    /** 生命周期依附的视图宿主。 */
    var observerHost: LifecycleOwner? = null
    /** 当前绑定生命周期内活跃的页面协程。 */
    var renderJob: Job? = null
    /** 已提交首帧的请求 id，用于去重。 */
    var lastDirectiveId: Long? = null
    /** 当前页面首帧是否已渲染。 */
    var pageRendered = false
    /**
     * While true, isDirectiveCurrent returns false for every directive, so no directive counts as
     * visible and no frame is scheduled.
     */
    var bindingSuspended = false
    /** 当前绑定的 id。 */
    var bindToken = 0L
    /** 当前绑定页面的选择键。 */
    var currentPage: HomeSelection? = null

    /**
     * The view model is scoped to the activity, so bindings and loader slots are shared by every
     * observer in that activity; NONE skips locking, so first access must not race across threads.
     */
    val viewModel: HomePageViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(fragment.requireActivity())[HomePageViewModel::class.java]
    }

    /** 在视图附着后提交首帧。 */
    val renderer = FrameScheduler(14, false)

    /**
     * 断开当前绑定：取消页面协程、释放数据层绑定，并把当前指令以 DORMANT 状态回传。
     */
    fun unbind() {
        // Cancelling the pending frame and clearing the dedup id first means a frame queued for
        // the old page cannot fire after teardown, and the same request id can be submitted again
        // after a rebind.
        renderer.cancel()
        lastDirectiveId = null
        val boundPage = currentPage
        // The DORMANT copy is taken before currentPage and activeDirective are cleared, and only
        // when the last delivered directive belongs to the bound page.
        val dormantDirective = activeDirective
            ?.takeIf { it.pageKey == boundPage }
            ?.let { it.withState(PrefetchState.DORMANT) }
        renderJob?.cancel()
        renderJob = null
        val page = currentPage
        if (page != null) {
            val homeViewModel = viewModel
            val bindingId = bindToken
            val binding = homeViewModel.bindings[page]
            // Removing only on a matching id leaves in place a newer binding that another observer
            // registered for the same page.
            if (binding != null && binding.bindingId == bindingId) {
                homeViewModel.bindings.remove(page)
            }
            val loader = homeViewModel.pageLoader
            // Mirrors the slot claim in bindPage: only the slot still owned by this binding id is
            // reset, while cancelPendingLoad and drain run whether or not it matched.
            synchronized(loader.stateLock) {
                val slot = loader.pageStates[page]
                if (slot != null && slot.bound && slot.bindingId == bindingId) {
                    slot.bound = false
                    slot.pendingDirective = null
                    slot.readiness = HomePageReadiness()
                    HomePageLoader.notifySlotChanged(slot)
                    loader.dirty = false
                }
                loader.cancelPendingLoad()
                loader.drain()
            }
        }
        // The callback runs after the loader state is reset but before this observer's fields are
        // cleared.
        if (dormantDirective != null) callback(dormantDirective)
        currentPage = null
        activeDirective = null
        pageRendered = false
        // endTrace only closes the section when its trace key matches, so passing the traced
        // directive itself always closes it.
        val traced = tracedDirective
        if (traced != null) {
            endTrace(traced)
        }
    }

    /**
     * 构造当前页面 UI 状态，只挂接页面动作回调。
     */
    fun buildHomePageUiState(directive: HomeLoadDirective): HomePageUiState {
        // Each action captures this directive, so it keeps acting on the directive it was built
        // for even after a newer one arrives; the visibility and currency checks then make stale
        // actions do nothing.
        val homeViewModel = viewModel
        return HomePageUiState(
            directive,
            { refreshDirective(directive) },
            { bindDirectiveFrame(directive) },
            { isDirectiveVisible(directive) },
            { isDirectiveCurrent(directive) },
            { settled: Boolean -> dispatchReadiness(directive, settled) },
            { endTrace(directive) },
            { homeViewModel.flushPending(directive.pageKey) },
            { homeViewModel.currentDirective(directive.pageKey) },
            { homeViewModel.getPageState(directive.pageKey).readiness },
        )
    }

    /**
     * 页面可见且内容就绪时，在视图附着后提交一次首帧。
     */
    fun bindDirectiveFrame(directive: HomeLoadDirective) {
        // The gates run in order: visible, content ready and not deferred, not already scheduled,
        // view present.
        val requestId = directive.requestId
        if (!isDirectiveVisible(directive)) return
        val readiness = viewModel.getPageState(directive.pageKey).readiness
        if (!readiness.contentReady || readiness.renderDeferred) return
        // 同一请求只提交一次
        if (lastDirectiveId == requestId) return
        val view = fragment.view ?: return
        // The id is recorded before scheduling, so further emissions for the same request are
        // ignored even if the frame has not run yet.
        lastDirectiveId = requestId
        val action = {
            if (view.isAttachedToWindow) {
                activeDirective = directive
                callback(directive)
            }
        }
        // pageRendered is set by the frame callback and reset by onStop and unbind.
        val onFrame = { pageRendered = true }
        renderer.scheduleOnAttach(view, action, onFrame)
    }

    /**
     * 数据层交付结果后，解除渲染延迟并尝试提交首帧。
     */
    fun refreshDirective(directive: HomeLoadDirective) {
        if (!isDirectiveVisible(directive)) return
        val homeViewModel = viewModel
        val page = directive.pageKey
        val requestId = directive.requestId
        val loader = homeViewModel.pageLoader
        // Under the lock, renderDeferred is cleared only if the loader still treats this request
        // as current for the slot; updated reports whether that happened.
        val updated = synchronized(loader.stateLock) {
            val slot = loader.pageStates[page]
            var changed = false
            if (slot != null && loader.isPageCurrent(page, slot, requestId)) {
                slot.readiness = slot.readiness.withRenderDeferred(false)
                changed = true
            }
            loader.cancelPendingLoad()
            loader.drain()
            changed
        }
        // A frame is attempted only after readiness changed, and passing updated as settled means
        // the trace can end only after a successful update.
        if (updated) bindDirectiveFrame(directive)
        dispatchReadiness(directive, updated)
    }

    /** 前台页面的最新指令已完整就绪时结束其 trace 区段。 */
    fun dispatchReadiness(directive: HomeLoadDirective, settled: Boolean) {
        // latest is non-null only when the view model's current directive for the page has the
        // same requestId and revision, so a directive from an older revision never ends the trace.
        val latest = viewModel.currentDirective(directive.pageKey)
            ?.takeIf { it.requestId == directive.requestId && it.revision == directive.revision }
        val readiness = viewModel.getPageState(directive.pageKey).readiness
        if (settled && latest?.state == PrefetchState.FOREGROUND && readiness.isComplete() && latest != null) {
            endTrace(latest)
        }
    }

    /** Loads the bound page anew (its data changed): the page becomes current and its load starts over. */
    fun fetch() {
        // Does nothing when no page is bound.
        currentPage?.also { viewModel.refresh(it) }
    }

    /**
     * Asks the view model to flush pending work for the bound page; does nothing when no page is
     * bound.
     */
    fun flushPendingPage() {
        currentPage?.also { viewModel.flushPending(it) }
    }

    /** 若 [directive] 对应当前 trace 区段，则结束该区段。 */
    fun endTrace(directive: HomeLoadDirective) {
        val traced = tracedDirective
        // Compares by directiveTraceKey rather than by identity, so a different directive object
        // with an equal key closes the section.
        if (traced?.let { directiveTraceKey(it) } != directiveTraceKey(directive)) return
        val sectionName = traceSectionName
        // Async trace sections need API 29; the cookie is requestId.hashCode(), which must equal
        // the cookie the section began with. The fields are cleared on every API level.
        if (sectionName != null && Build.VERSION.SDK_INT >= 29) {
            Trace.endAsyncSection(sectionName, directive.requestId.hashCode())
        }
        tracedDirective = null
        traceSectionName = null
    }

    /** 指令有效、宿主正在显示该页且视图生命周期至少为 STARTED 时返回 true。 */
    fun isDirectiveVisible(directive: HomeLoadDirective): Boolean {
        val page = directive.pageKey
        // Reads a snapshot of the host state; every condition must hold, and a null observerHost
        // makes the result false.
        val hostState = viewModel.pageLoader.hostTracker.state.value
        if (isDirectiveCurrent(directive) && hostState.ready && hostState.displayedPage == page &&
            hostState.selectedPage == page
        ) {
            if (hostState.directives[page]?.state == PrefetchState.FOREGROUND) {
                val currentState = observerHost?.lifecycle?.currentState
                if (currentState != null && currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    return true
                }
            }
        }
        return false
    }

    /** 指令是否属于当前绑定且仍是该页最新的请求。 */
    fun isDirectiveCurrent(directive: HomeLoadDirective): Boolean {
        // The slot's bindingId check fails once another binding has claimed the page, even if this
        // observer's token is unchanged.
        return !bindingSuspended && directive.bindingId == bindToken &&
            viewModel.getPageState(directive.pageKey).bindingId == bindToken &&
            viewModel.isRequestCurrent(directive.pageKey, directive.requestId, directive.revision)
    }

    /**
     * 绑定 [page]。已绑定同一页且协程仍在运行时不做任何事，否则先解绑再完整重绑。
     */
    fun bindPage(page: HomeSelection) {
        // repeatOnLifecycle keeps its job active across stop and start until the lifecycle is
        // destroyed, so rebinding the same page while it runs is skipped.
        if (currentPage == page) {
            val job = renderJob
            if (job != null && job.isActive) return
        }
        unbind()
        currentPage = page
        val homeViewModel = viewModel
        val onDirective = { directive: HomeLoadDirective -> refreshDirective(directive) }
        val onRelease = { unbind() }
        // The page's previous binding is released first by invoking its onRelease, which for
        // another observer of this class is its unbind.
        homeViewModel.bindings.remove(page)?.onRelease?.invoke()
        val loader = homeViewModel.pageLoader
        val bindingId = synchronized(loader.stateLock) {
            val slot = loader.slotFor(page)
            // For example, if nextBindingId is 5, the slot and bindToken get 5 and the counter
            // becomes 6, so ids from earlier bindings no longer match.
            slot.bindingId = loader.nextBindingId++
            slot.bound = true
            slot.pendingDirective = null
            slot.readiness = HomePageReadiness()
            HomePageLoader.notifySlotChanged(slot)
            loader.dirty = false
            val id = slot.bindingId
            loader.cancelPendingLoad()
            loader.drain()
            id
        }
        homeViewModel.bindings[page] = PageBinding(bindingId, onDirective, onRelease)
        homeViewModel.recordEvent(page, "BIND")
        bindToken = bindingId
        val viewLifecycleOwner = fragment.viewLifecycleOwner
        val owner = observerHost
        // The observer moves only when the view lifecycle owner changed, so it is registered on
        // one view lifecycle at a time.
        if (owner !== viewLifecycleOwner) {
            owner?.lifecycle?.removeObserver(this)
            observerHost = viewLifecycleOwner
            viewLifecycleOwner.lifecycle.addObserver(this)
        }
        // Collection restarts each time the view reaches STARTED and is cancelled on stop; every
        // collected directive for the page still passes through the gates in bindDirectiveFrame.
        renderJob = viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                homeViewModel.pageLoader.hostTracker.state.collect { hostState ->
                    hostState.directives[page]?.let { bindDirectiveFrame(it) }
                }
            }
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Destroy events from a lifecycle other than the current host only detach this observer;
        // only the current host causes unbind.
        if (observerHost !== owner) {
            owner.lifecycle.removeObserver(this)
            return
        }
        unbind()
        owner.lifecycle.removeObserver(this)
        if (observerHost === owner) {
            observerHost = null
        }
    }

    /**
     * The binding is kept, but the frame state is reset so that, after restart, the same request
     * is scheduled and rendered again.
     */
    override fun onStop(owner: LifecycleOwner) {
        pageRendered = false
        renderer.cancel()
        lastDirectiveId = null
    }

    // The pages' names for the same steps.

    /** Binds [page] (the page asks for its loads). */
    fun register(page: HomeSelection) = bindPage(page)

    /** Binds [page] (a tab of the page was chosen). */
    fun dispatch(page: HomeSelection) = bindPage(page)

    /** The page state a page hands to its view model's load for [directive]. */
    fun buildRequest(directive: HomeLoadDirective): HomePageUiState = buildHomePageUiState(directive)

    /**
     * Another name for buildHomePageUiState.
     */
    fun toLoadRequest(directive: HomeLoadDirective): HomePageUiState = buildHomePageUiState(directive)

    /**
     * Another name for buildHomePageUiState.
     */
    fun buildState(directive: HomeLoadDirective): HomePageUiState = buildHomePageUiState(directive)

    /** True when [directive] is for the page on screen, so the page shows its content. */
    fun isReady(directive: HomeLoadDirective): Boolean = isDirectiveVisible(directive)

    /**
     * Uses the same visibility check as isReady.
     */
    fun shouldSwitchPage(directive: HomeLoadDirective): Boolean = isDirectiveVisible(directive)

    /**
     * Checks binding and request currency only, not whether the page is shown.
     */
    fun hasPageForRequest(directive: HomeLoadDirective): Boolean = isDirectiveCurrent(directive)

    /** The host's published state, as the pages read it. */
    fun getHomeState() = viewModel.pageLoader.hostTracker.state.value
}
