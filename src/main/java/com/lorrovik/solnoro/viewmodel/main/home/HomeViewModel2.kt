package com.lorrovik.solnoro.viewmodel.main.home

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.Observable
import kotlinx.coroutines.flow.StateFlow

class HomeViewModel2 : ViewModel() {
    val pageLoader = HomePageLoader()
    val pendingCancels = LinkedHashMap<HomeSelection, PendingPageRequest>()
    val eventHistory = ArrayDeque<HomeLoadDebugRecord>()
    var lifecycleOwner: HomeLifecycleOwner? = null
    /** Hears the app's data events (books, notes, tags, reading, settings) for the home pages. */
    var dataChangeOwner: HomeLifecycleOwner? = null
    var dateTimeMonitor: ClockChangeMonitor? = null

    override fun onCleared() {
        // Stop the two sources that call pageLoader.recover before the pending requests are
        // disposed.
        dateTimeMonitor?.cancel()
        lifecycleOwner?.destroy()
        dataChangeOwner?.destroy()
        // Iterate over a copy so an onDispose callback that changes pendingCancels cannot break
        // the loop. The map is cleared only after every entry has been disposed.
        pendingCancels.values.toList().forEach { it.onDispose() }
        pendingCancels.clear()
        super.onCleared()
    }

    fun initialize(context: Context) {
        // Only the first call sets things up. Later calls return early, so no second owner or
        // monitor is created and their context is ignored.
        if (lifecycleOwner != null) {
            return
        }
        lifecycleOwner = HomeLifecycleOwner(
            { pageLoader.recover(foreground = it) }
        )
        dataChangeOwner = HomeLifecycleOwner(this)
        dateTimeMonitor = ClockChangeMonitor(
            context = context,
            scope = viewModelScope,
            onChanged = { pageLoader.recover(dateTime = true) }
        )
    }

    fun applyFilter(orderMode: Int, bookShelfLayout: Int, noteCollectionLayout: Int) {
        pageLoader.applyFilter(orderMode, bookShelfLayout, noteCollectionLayout)
    }

    fun pageFlow(): StateFlow<HomePageState> {
        return pageLoader.pageFlow
    }

    fun updateSelection(page: HomeSelection) {
        pageLoader.updateSelection(page)
        recordEvent(page, "SELECTED")
    }

    /** The event channel on which a tab's page announces its selection when no main screen hosts it. */
    fun selectionEvents(): Observable<HomeSelection> =
        LiveEventBus.get("action_home_selection_changed", HomeSelection::class.java)

    fun setPrefetchPage(page: HomeSelection) {
        pageLoader.setPrefetchPage(page)
    }

    fun removePrefetchPage(page: HomeSelection) {
        pageLoader.removePrefetchPage(page)
    }

    fun updatePageState(page: HomeSelection, requestId: Long, bindingId: Long) {
        pageLoader.updatePageState(page, requestId, bindingId)
    }

    fun cancelPage(page: HomeSelection, reason: String) {
        // The pending entry is only signalled here and stays in the map. onCleared still disposes
        // it.
        pendingCancels[page]?.onCancel?.invoke()
        pageLoader.cancelPage(page)
        recordEvent(page, reason)
    }

    fun cancelDataPage(page: HomeSelection) {
        cancelPage(page, "DATA")
    }

    fun pollPrefetchPage(): HomeSelection? {
        return pageLoader.pollPrefetchPage()
    }

    fun getPageEntry(page: HomeSelection): MutablePageRecord {
        return pageLoader.getPageEntry(page)
    }

    fun isPageCurrent(
        page: HomeSelection,
        requestId: Long,
        bindingId: Long
    ): Boolean {
        return pageLoader.isPageCurrent(page, requestId, bindingId)
    }

    fun getPageState(page: HomeSelection): HomePageLoadState {
        return pageLoader.getPageState(page)
    }

    fun startDateTimeMonitor() {
        dateTimeMonitor?.start()
        // The loader flag is set even when initialize has not run and dateTimeMonitor is null.
        pageLoader.setDateTimeRunning(true)
    }

    fun stopDateTimeMonitor() {
        dateTimeMonitor?.cancel()
        pageLoader.setDateTimeRunning(false)
    }

    fun openPageFromIntent(page: HomeSelection) {
        pageLoader.showPage(page)
        recordEvent(page, "INTENT")
    }

    fun recordEvent(page: HomeSelection, reason: String) {
        val pageEntry = getPageEntry(page)
        // Keep only the most recent 128 records
        if (eventHistory.size == 128) {
            eventHistory.removeFirst()
        }
        eventHistory.addLast(
            HomeLoadDebugRecord(
                page = page,
                requestId = pageEntry.directive?.requestId,
                bindingId = pageEntry.bindingId,
                revision = pageEntry.desiredRevision,
                reason = reason
            )
        )
    }

    // The main screen's calls (MainActivity): set-up, selection and loads of its pages.

    fun attach(context: Context) = initialize(context)

    /** The loader, as the tabs read its published state. */
    val stateStore: HomePageLoader get() = pageLoader

    fun loadState(): HomePageLoader = pageLoader

    /**
     * The pages the main screen opens on: the saved note collection and book shelf are
     * remembered before the first page is chosen.
     */
    fun setup(module: Int, noteTab: Int, bookPager: Int) {
        pageLoader.updateSelection(NoteCollectionSelection(noteTab))
        pageLoader.updateSelection(BookShelfSelection(bookPager))
        pageLoader.publishState()
    }

    /**
     * A tab's page chose [selection]: it becomes the current page unless another tab is shown (a
     * tab created beside the shown one), which only remembers it until its tab is shown.
     */
    fun select(selection: HomeSelection) {
        val shown = pageLoader.currentSelection
        if (shown == null || shown.javaClass == selection.javaClass) pageLoader.setDirective(selection)
        else pageLoader.updateSelection(selection)
        pageLoader.publishState()
        recordEvent(selection, "SELECTED")
    }

    fun prefetch(selection: HomeSelection) {
        pageLoader.setPrefetchPage(selection)
    }

    /** The page is shown: it becomes the current page and loads anew. */
    fun refresh(selection: HomeSelection) {
        pageLoader.setDirective(selection)
        pageLoader.recordFor(selection).desiredRevision++
        pageLoader.drain()
        recordEvent(selection, "REFRESH")
    }

    fun refreshPage(selection: HomeSelection) {
        refresh(selection)
    }

    /** Starts the current page's load while the host runs. */
    fun load() {
        pageLoader.recover(foreground = true)
    }

    /** Holds the loads back while the host is paused; the current request is cancelled. */
    fun cancelLoad() {
        pageLoader.currentSelection?.let { cancelPage(it, "PAUSED") }
        pageLoader.recover(foreground = false)
    }

    // The page bindings' calls (PageBindingObserver).

    /** The fragments bound to the pages, by page. */
    val bindings = LinkedHashMap<HomeSelection, PageBinding>()

    /** Hands a waiting directive to the page's binding. */
    fun flushPending(page: HomeSelection) {
        val slot = pageLoader.pageStates[page] ?: return
        val directive = slot.pendingDirective ?: return
        slot.pendingDirective = null
        bindings[page]?.onDirective?.invoke(directive)
    }

    /** The page's latest directive, if it has one. */
    fun currentDirective(page: HomeSelection): HomeLoadDirective? = pageLoader.pageStates[page]?.directive

    /** True while [requestId] at [revision] is still the page's latest request. */
    fun isRequestCurrent(page: HomeSelection, requestId: Long, revision: Long): Boolean {
        val directive = currentDirective(page) ?: return false
        return directive.requestId == requestId && directive.revision == revision
    }


    /**
     * A data change that HomeLifecycleOwner heard (a section, or a tag change's source): the pages
     * show data that may have changed, so each goes stale and the current page loads again.
     */
    internal operator fun invoke(change: HomeDataChange) {
        pageLoader.pages.values.forEach { it.desiredRevision++ }
        pageLoader.drain()
    }

}
