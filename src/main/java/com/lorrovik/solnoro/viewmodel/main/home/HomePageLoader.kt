/*
 * Tracks which home, note and book page is selected, keeps one mutable record per page, and hands
 * out load directives that pages check before they load. Selecting a page through showPage or
 * setDirective puts the other pages' directives to sleep. Once recover has turned scheduling on,
 * the selected page also gets a foreground request. drain then settles the current page and
 * publishes an immutable snapshot into a StateFlow. Pages report finished loads through
 * updatePageState, which only counts a report whose request id still matches; neighbours are found
 * by pollPrefetchPage, requested with setPrefetchPage and dropped with removePrefetchPage.
 */
package com.lorrovik.solnoro.viewmodel.main.home

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import com.lorrovik.solnoro.viewmodel.main.home.PrefetchState as HomeLoadDemand
import com.lorrovik.solnoro.viewmodel.main.home.HomePrefetchStatus as HomeLoadOutcome

class HomePageLoader {
    /**
     * The last book page chosen, either BOOKS_ALL or a shelf; nextPrefetchCandidate uses it for
     * its book fallbacks.
     */
    var bookSelection: HomeSelection? = null
    var bookShelfSelection: BookShelfSelection? = null
    var noteSelection: HomeSelection? = null
    var noteCollectionSelection: NoteCollectionSelection? = null
    /**
     * Set at the end of every drain, and cleared by cancelPendingLoad and by a change of current
     * page in setDirective.
     */
    var drainScheduled = false
    /**
     * Gates every new foreground request: while false, setDirective and loadCurrentPage return
     * before issuing one. Only recover changes it.
     */
    var prefetchScheduled = false
    var transientSelection: HomeSelection? = null
    /**
     * Null until the first setDirective; while null, loadCurrentPage and pollPrefetchPage do
     * nothing.
     */
    var currentSelection: HomeSelection? = null
    val lock = Any()
    /**
     * Records are created lazily by recordFor. mutableMapOf keeps insertion order, so
     * findPageToLoad returns the earliest-created page in the prefetch lane.
     */
    val pages = mutableMapOf<HomeSelection, MutablePageRecord>()
    var revision: Long = 1L
    /**
     * The id the next call to nextRequest hands out.
     */
    var requestCounter: Long = 1L
    /**
     * Starts at HOME_PRIMARY, so the home entry in the note candidates of nextPrefetchCandidate
     * always has a value.
     */
    var homeSelection: HomeSelection = HomeDefaultSelection.HOME_PRIMARY

    val state =
        MutableStateFlow(
            HomeLoadCoordinatorState(null, null, false, false, emptyMap(), emptyMap(), null),
        )
    val readOnlyState: StateFlow<HomeLoadCoordinatorState> = state.asStateFlow()

    // 将页面的加载转为休眠
    fun resetRecord(page: MutablePageRecord) {
        // A null directive stays null and only the loading flag clears. A non-null directive keeps
        // its request id, so a late report for it still matches in updatePageState.
        val directive = page.directive
        page.directive = directive?.copy(mode = HomeLoadDemand.DORMANT)
        page.loading = false
    }

    /**
     * Stores the selection in the slots of its section. It returns whether any of the five
     * remembered slots changed, by comparing lists taken before and after.
     */
    fun updateSelection(
        selection: HomeSelection,
    ): Boolean {
        val before =
            listOf(
                homeSelection,
                noteCollectionSelection,
                noteSelection,
                bookShelfSelection,
                bookSelection,
            )
        when (selection) {
            HomeDefaultSelection.HOME_PRIMARY,
            HomeDefaultSelection.HOME_SECONDARY,
            HomeDefaultSelection.HOME_TERTIARY,
            -> {
                homeSelection = selection
            }
            is NoteCollectionSelection -> {
                // A collection is also the note page last chosen, so it fills both note slots; the
                // shelf branch does the same for books.
                noteCollectionSelection = selection
                noteSelection = selection
            }
            HomeDefaultSelection.NOTES_ALL -> {
                noteSelection = selection
            }
            is BookShelfSelection -> {
                bookShelfSelection = selection
                bookSelection = selection
            }
            HomeDefaultSelection.BOOKS_ALL -> {
                bookSelection = selection
            }
            // BOOKS_SECONDARY goes into no slot, so choosing it returns false.
            HomeDefaultSelection.BOOKS_SECONDARY -> Unit
        }
        // Example: with noteSelection NOTES_ALL, choosing NoteCollectionSelection(2) changes two
        // slots and returns true; choosing it again returns false.
        return before != listOf(
            homeSelection,
            noteCollectionSelection,
            noteSelection,
            bookShelfSelection,
            bookSelection,
        )
    }

    /**
     * Callers never get null; pageStateFor instead reads the published snapshot and creates
     * nothing.
     */
    fun recordFor(
        selection: HomeSelection,
    ): MutablePageRecord = pages.getOrPut(selection) { MutablePageRecord(selection) }

    /**
     * Makes sure the current page has a live foreground request, reusing one that is still valid.
     */
    fun loadCurrentPage() {
        if (!prefetchScheduled) {
            return
        }
        val selection = currentSelection ?: return
        val page = recordFor(selection)
        when (page.directive?.lane) {
            HomeLoadDemand.FOREGROUND -> {
                val directive = requireNotNull(page.directive)
                // 前台请求已结束，但基准变化或被取消时重新加载
                if (!page.loading &&
                    (directive.bindingId != page.bindingId || directive.baseRevision != page.desiredRevision ||
                        page.lastOutcome == HomeLoadOutcome.CANCELLED)
                ) {
                    // The new request takes the current desired revision and binding, which clears
                    // the mismatch. Example: base revision 3, desired 4 after a date change, not
                    // loading, gives a request with base 4.
                    nextRequest(page, HomeLoadDemand.FOREGROUND)
                }
            }
            HomeLoadDemand.PREFETCH -> {
                val directive = requireNotNull(page.directive)
                // 仍有效的预加载请求直接提升为前台加载
                if (page.loading && directive.bindingId == page.bindingId) {
                    // The request id stays the same, so the page's running load can still complete
                    // it through updatePageState.
                    page.directive = directive.copy(mode = HomeLoadDemand.FOREGROUND)
                    page.readiness = HomePageReadiness(false, 7)
                    return
                }
                // A finished prefetch, or one made for an older binding, gets a fresh id; reports
                // for the old id are then ignored.
                nextRequest(page, HomeLoadDemand.FOREGROUND)
            }
            HomeLoadDemand.DORMANT, null -> {
                nextRequest(page, HomeLoadDemand.FOREGROUND)
            }
        }
    }

    /**
     * Copies every record into immutable state. The directives map holds only pages that have a
     * directive, and the load target is recomputed each time.
     */
    fun publishState() {
        val snapshot =
            pages.mapValues { (_, value) ->
                HomePageLoadState(
                    value.pageKey,
                    value.bound,
                    value.bindingId,
                    value.desiredRevision,
                    value.loadedRevision,
                    value.readiness,
                    value.directive,
                    value.loading,
                    value.lastOutcome,
                )
            }.toMap()
        val directives = pages.mapNotNull { it.value.directive?.let { value -> it.key to value } }.toMap()
        // StateFlow skips a value equal to the current one, so collectors only see real changes.
        state.value =
            HomeLoadCoordinatorState(
                currentSelection,
                transientSelection,
                prefetchScheduled,
                drainScheduled,
                snapshot,
                directives,
                findPageToLoad(),
            )
    }

    /**
     * Record changes made since the last publishState are not visible here. An unknown page gets
     * an unbound default with binding 0 and revision 0.
     */
    fun pageStateFor(page: HomeSelection): HomePageLoadState {
        return readOnlyState.value.pages[page]
            ?: HomePageLoadState(page, false, 0L, 0L, null, HomePageReadiness(false, 7), null, false, null)
    }

    // 按当前页挑选下一个需要预加载的相邻页面
    fun nextPrefetchCandidate(selection: HomeSelection): HomeSelection? {
        // Lists each section's neighbours in priority order; note and book entries fall back to
        // collection 0 or shelf 0 when nothing of that kind was chosen.
        val candidates =
            when (selection) {
                // Example: from HOME_PRIMARY with no collection chosen, the list is
                // HOME_SECONDARY, NoteCollectionSelection(0), HOME_TERTIARY.
                HomeDefaultSelection.HOME_PRIMARY ->
                    listOf(HomeDefaultSelection.HOME_SECONDARY, currentOrDefaultPage(), HomeDefaultSelection.HOME_TERTIARY)
                HomeDefaultSelection.HOME_SECONDARY ->
                    listOf(HomeDefaultSelection.HOME_PRIMARY, HomeDefaultSelection.HOME_TERTIARY, currentOrDefaultPage())
                HomeDefaultSelection.HOME_TERTIARY ->
                    listOf(HomeDefaultSelection.HOME_SECONDARY, HomeDefaultSelection.HOME_PRIMARY, currentOrDefaultPage())
                is NoteCollectionSelection ->
                    listOf(
                        HomeDefaultSelection.NOTES_ALL,
                        homeSelection,
                        bookSelection ?: bookShelfSelection ?: BookShelfSelection(0),
                    )
                HomeDefaultSelection.NOTES_ALL ->
                    listOf(
                        currentOrDefaultPage(),
                        homeSelection,
                        bookSelection ?: bookShelfSelection ?: BookShelfSelection(0),
                    )
                is BookShelfSelection ->
                    listOf(
                        HomeDefaultSelection.BOOKS_ALL,
                        noteSelection ?: currentOrDefaultPage(),
                        HomeDefaultSelection.BOOKS_SECONDARY,
                    )
                HomeDefaultSelection.BOOKS_ALL ->
                    listOf(
                        bookShelfSelection ?: BookShelfSelection(0),
                        noteSelection ?: currentOrDefaultPage(),
                        HomeDefaultSelection.BOOKS_SECONDARY,
                    )
                HomeDefaultSelection.BOOKS_SECONDARY ->
                    listOf(bookSelection ?: bookShelfSelection ?: BookShelfSelection(0))
                // The personal tab and any other page has no neighbour to prefetch.
                else -> emptyList()
            }
        return candidates.distinct().firstOrNull { candidate ->
            if (candidate == selection) {
                return@firstOrNull false
            }
            // A neighbour with no record is skipped, so a page must have been recorded before it
            // can be prefetched.
            val page = pages[candidate] ?: return@firstOrNull false
            // setPrefetchPage records prefetchAttemptedRevision, so each desired revision is
            // offered once. Example: loaded 2, desired 3 and attempted 2 qualifies; once attempted
            // becomes 3, it no longer does.
            page.bound &&
                page.loadedRevision != page.desiredRevision &&
                page.prefetchAttemptedRevision != page.desiredRevision
        }
    }

    /**
     * Issues a request with the next id, stamped with the page's desired revision and binding. It
     * clears the last outcome and resets readiness. A dormant mode leaves the page not loading.
     */
    fun nextRequest(page: MutablePageRecord, mode: HomeLoadDemand) {
        val selection = page.pageKey
        val id = requestCounter
        // Example: with requestCounter 5 the directive gets id 5 and the counter moves to 6; at
        // Long.MAX_VALUE it throws instead of wrapping.
        if (id < Long.MAX_VALUE) {
            ++requestCounter
        } else {
            error("Home load request id exhausted")
        }
        page.directive = HomeLoadDirective(selection, id, page.desiredRevision, mode, page.bindingId)
        page.loading = mode != HomeLoadDemand.DORMANT
        page.lastOutcome = null
        page.readiness = HomePageReadiness(false, 7)
    }

    /**
     * True only for the current page's live foreground request under the binding the page holds
     * now. A page switch, a newer request or a rebinding makes it false.
     */
    fun isPrefetchDue(selection: HomeSelection, page: MutablePageRecord, requestId: Long): Boolean {
        val directive = page.directive
        return directive != null &&
            currentSelection == selection &&
            page.bound &&
            directive.lane == HomeLoadDemand.FOREGROUND &&
            directive.requestId == requestId &&
            directive.bindingId == page.bindingId
    }

    fun currentOrDefaultPage(): NoteCollectionSelection {
        return noteCollectionSelection ?: NoteCollectionSelection(0)
    }

    /**
     * Scans in the map's insertion order.
     */
    fun findPageToLoad(): HomeSelection? {
        return pages.values.firstOrNull { it.directive?.lane == HomeLoadDemand.PREFETCH }?.pageKey
    }

    // 切换到指定页面，其他页面的加载转为休眠
    fun setDirective(selection: HomeSelection) {
        // The result is ignored; the section slots are updated even when the page stays the same.
        updateSelection(selection)
        val value = currentSelection
        currentSelection = selection
        if (value != selection) {
            drainScheduled = false
        }
        // Records without a directive also pass this test, and resetRecord only clears their
        // loading flag.
        for ((key, record) in pages) {
            if (key != selection && record.directive?.lane != HomeLoadDemand.DORMANT) {
                resetRecord(record)
            }
        }
        val page = recordFor(selection)
        if (value != selection) {
            // On a switch, readiness starts from whether the page already holds its desired
            // revision: loaded 4 and desired 4 gives true.
            page.readiness = HomePageReadiness(page.loadedRevision == page.desiredRevision, 5)
        }
        // With scheduling off, the page is selected but gets no request; loadCurrentPage issues
        // one after recover turns scheduling on.
        if (!prefetchScheduled) {
            return
        }
        when (page.directive?.lane) {
            // An existing foreground request is kept even when stale; the next drain's
            // loadCurrentPage decides whether to reissue it.
            HomeLoadDemand.FOREGROUND -> return
            HomeLoadDemand.PREFETCH -> {
                val directive = requireNotNull(page.directive)
                // 仍有效的预加载请求直接提升为前台加载
                if (page.loading && directive.bindingId == page.bindingId) {
                    page.directive = directive.copy(mode = HomeLoadDemand.FOREGROUND)
                    page.readiness = HomePageReadiness(false, 7)
                    return
                }
                nextRequest(page, HomeLoadDemand.FOREGROUND)
            }
            HomeLoadDemand.DORMANT, null -> {
                nextRequest(page, HomeLoadDemand.FOREGROUND)
            }
        }
    }

    /** The published snapshot, as the view model hands it on. */
    val pageFlow: StateFlow<HomePageState> get() = readOnlyState

    /** The same snapshot, as the tabs collect it. */
    val loadState: StateFlow<HomeLoadCoordinatorState> get() = readOnlyState

    /** Set while the clock and date monitor runs. */
    private var dateTimeRunning = false

    fun setDateTimeRunning(running: Boolean) {
        dateTimeRunning = running
    }

    /**
     * Picks up after the app came back to the foreground ([foreground]) or the date, zone or
     * clock changed ([dateTime]): a date change makes every page stale, and the current page
     * loads again while the host runs.
     */
    fun recover(foreground: Boolean? = null, dateTime: Boolean = false) {
        // Null leaves scheduling as it was, so a date change alone does not switch it.
        if (foreground != null) prefetchScheduled = foreground
        // Example: a page loaded and desired at 3 becomes desired 4, and so stale.
        if (dateTime) pages.values.forEach { it.desiredRevision++ }
        // Once the current page is not loading, drain reissues its request because the base
        // revision no longer matches.
        drain()
    }

    /** A changed order or layout makes the book and note pages stale. */
    fun applyFilter(orderMode: Int, bookShelfLayout: Int, noteCollectionLayout: Int) {
        // Only book and note pages are bumped; home pages and BOOKS_SECONDARY keep their revision.
        pages.values.filter {
            it.pageKey is BookShelfSelection || it.pageKey is NoteCollectionSelection ||
                it.pageKey == HomeDefaultSelection.BOOKS_ALL || it.pageKey == HomeDefaultSelection.NOTES_ALL
        }.forEach { it.desiredRevision++ }
        drain()
    }

    /** Asks for [page] in the prefetch lane unless it is the current page or already asked for. */
    fun setPrefetchPage(page: HomeSelection) {
        // The current page never enters the prefetch lane, since setDirective owns its request.
        if (page == currentSelection) return
        val record = recordFor(page)
        // A page that already has a foreground or prefetch directive is left alone, and nothing is
        // published.
        if (record.directive?.lane == HomeLoadDemand.DORMANT || record.directive == null) {
            // Marking the attempt first keeps nextPrefetchCandidate from offering this revision
            // again.
            record.prefetchAttemptedRevision = record.desiredRevision
            nextRequest(record, HomeLoadDemand.PREFETCH)
            publishState()
        }
    }

    fun removePrefetchPage(page: HomeSelection) {
        val record = pages[page] ?: return
        // Only a prefetch is dropped; a foreground request for the page stays.
        if (record.directive?.lane == HomeLoadDemand.PREFETCH) {
            resetRecord(record)
            publishState()
        }
    }

    /** A page reports that the request [requestId] has loaded for the binding [bindingId]. */
    fun updatePageState(page: HomeSelection, requestId: Long, bindingId: Long) {
        val record = recordFor(page)
        // A report for any other request id is ignored, so late results cannot mark the page
        // loaded.
        if (record.directive?.requestId != requestId) return
        record.bound = true
        record.bindingId = bindingId
        record.loading = false
        // The page counts as holding its desired revision as it is now, even if that revision was
        // raised after the request started.
        record.loadedRevision = record.desiredRevision
        record.lastOutcome = HomeLoadOutcome.SUCCESS
        // The first-frame flag carries over from the previous readiness.
        record.readiness = HomePageReadiness(true, true, record.readiness.firstFramePresented)
        publishState()
    }

    fun cancelPage(page: HomeSelection) {
        val record = pages[page] ?: return
        // Only a running load is marked cancelled; for the current page, loadCurrentPage then
        // reissues a foreground request. The snapshot is published even when nothing changed.
        if (record.loading) {
            record.loading = false
            record.lastOutcome = HomeLoadOutcome.CANCELLED
        }
        publishState()
    }

    /** The neighbour of the current page that should load next, if any. */
    fun pollPrefetchPage(): HomeSelection? = currentSelection?.let { nextPrefetchCandidate(it) }

    fun getPageEntry(page: HomeSelection): MutablePageRecord = recordFor(page)

    /**
     * Adds a check that the caller's binding is the page's current binding.
     */
    fun isPageCurrent(page: HomeSelection, requestId: Long, bindingId: Long): Boolean {
        val record = recordFor(page)
        return isPrefetchDue(page, record, requestId) && record.bindingId == bindingId
    }

    fun getPageState(page: HomeSelection): HomePageLoadState = pageStateFor(page)

    /** Opens [page] as the current page (a launch intent named it). */
    fun showPage(page: HomeSelection) {
        // setDirective does not publish, so the publishing happens here.
        setDirective(page)
        publishState()
    }

    // The page bindings' calls (PageBindingObserver): slots, binding ids and the host's state.

    val stateLock: Any get() = lock

    /**
     * The live map, not a copy; changes made through it appear only at the next publishState.
     */
    val pageStates: MutableMap<HomeSelection, MutablePageRecord> get() = pages

    fun slotFor(page: HomeSelection): MutablePageRecord = recordFor(page)

    /** The next binding id a page binding takes; ids only grow. */
    var nextBindingId: Long = 1L

    /** Set while a slot has changed and the snapshot has not been published yet. */
    var dirty = false

    /**
     * The same test as isPrefetchDue, using a record the caller already holds.
     */
    fun isPageCurrent(page: HomeSelection, slot: MutablePageRecord, requestId: Long): Boolean =
        isPrefetchDue(page, slot, requestId)

    /** Drops a scheduled load that has not started; the next drain schedules anew. */
    fun cancelPendingLoad() {
        // Only the flag changes; no request is withdrawn.
        drainScheduled = false
    }

    /**
     * Runs what waits: the current page's load and the publishing of the snapshot. A bound
     * current page in the foreground lane is ready for its binding: the page loads its own data
     * when the directive reaches it.
     */
    fun drain() {
        // Runs first, so the current page has a request before the check below.
        loadCurrentPage()
        val current = currentSelection?.let { pages[it] }
        val directive = current?.directive
        if (current != null && directive != null && current.bound && directive.lane == HomeLoadDemand.FOREGROUND &&
            !current.readiness.contentReady
        ) {
            // a directive issued before the page's binding (a page created after its selection) never reaches it
            if (directive.bindingId != current.bindingId) nextRequest(current, HomeLoadDemand.FOREGROUND)
            // The page is marked loaded and successful here, without a report through
            // updatePageState. Example: a directive issued with binding 0 to a page now bound as 4
            // is reissued with 4, then marked loaded.
            current.readiness = HomePageReadiness(true, true, current.readiness.firstFramePresented)
            current.loadedRevision = current.desiredRevision
            current.loading = false
            current.lastOutcome = HomeLoadOutcome.SUCCESS
        }
        // Flags set through notifySlotChanged up to now count as published.
        pages.values.forEach { it.changed = false }
        dirty = false
        // The flag is set even when nothing was loaded.
        drainScheduled = true
        // Publishing last lets the snapshot include the requests and readiness set above.
        publishState()
    }

    /** The host's state as the page bindings watch it: the published snapshot ([state]). */
    val hostTracker: HomePageLoader get() = this

    companion object {
        /** Marks [slot] changed; the loader publishes it at its next drain. */
        @JvmStatic
        fun notifySlotChanged(slot: MutablePageRecord) {
            // Only sets the flag; nothing is published until the next drain.
            slot.changed = true
        }
    }
}
