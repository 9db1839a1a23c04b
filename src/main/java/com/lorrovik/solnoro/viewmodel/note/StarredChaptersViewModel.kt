/*
 * Keeps the starred-chapter list for the notes page. Groups loaded through the chapter repository
 * are held unfiltered. Every load, removal, keyword change or sort change reruns one pass that
 * filters, recounts and sorts them into the Compose state the page reads. Loading runs through a
 * HomeSyncManager built on first use, which is given this model's load and apply functions. The
 * sort rule is read from shared preferences at creation and saved back whenever it changes.
 */
package com.lorrovik.solnoro.viewmodel.note

import callbacks.SelectionCallback
import android.support.v4.media.session.AppUtils
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.launch
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableStateOf
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.solnoro.ui.compose.bottomsheet.SortRule
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import com.lorrovik.App
import com.lorrovik.data.repository.StarredChapterGroup
import com.lorrovik.solnoro.viewmodel.book.BookViewState
import com.lorrovik.solnoro.viewmodel.book.SortComparator
import com.lorrovik.solnoro.viewmodel.main.home.HomeDataRequest
import com.lorrovik.solnoro.viewmodel.main.home.HomeEventListener
import com.lorrovik.solnoro.viewmodel.main.home.HomePageUiState
import com.lorrovik.solnoro.viewmodel.main.home.HomeSyncManager

class StarredChaptersViewModel : ViewModel(), HomeEventListener {

    private val chapterRepository by lazy {
        RepositoryFactory.makeChapterRepository()
    }

    /**
     * Unfiltered groups from the latest load or removal; onSearch derives what is shown from this
     * list and never alters it.
     */
    private val sourceBooks = ArrayList<StarredChapterGroup>()
    private val bookViewState = BookViewState(1)

    /**
     * The starred chapters page's state: the keyword, the sort rule (2 by note count, 7 by latest
     * update), whether the sort sheet is up, and the filtered, sorted groups.
     */
    class UiState {
        val keyword = mutableStateOf("")
        val sortRule: MutableIntState = androidx.compose.runtime.mutableIntStateOf(2)
        /** The rule the sort sheet marks: the rule in use. */
        val sortOrder: MutableIntState get() = sortRule
        val showSortSheet = mutableStateOf(false)
        val sortRules: List<SortRule>
            get() = listOf(
                SortRule(title = App.instance.getString(com.lorrovik.solnoro.R.string.starred_chapters_sort_note_count), icon = 0, checked = true, defaultOrder = 2),
                SortRule(title = App.instance.getString(com.lorrovik.solnoro.R.string.starred_chapters_sort_latest_update), icon = 0, checked = true, defaultOrder = 7),
            )
        val result = mutableStateOf<StarredChaptersState?>(null)
        /** The groups the page shows. */
        val chapters get() = result

        fun currentSortRule(): Int = sortRule.intValue
    }

    val uiState = UiState()

    /**
     * The one-slot extra buffer lets tryEmit succeed without suspending; with no replay, an
     * emission made while nothing collects is not kept.
     */
    private val scrollToTopEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val scrollToTop: SharedFlow<Unit> get() = scrollToTopEvents
    /**
     * Created on first access without locking; the last two arguments give it this model's apply
     * and load functions.
     */
    val pager = lazy(mode = LazyThreadSafetyMode.NONE) {
        HomeSyncManager(this, { null }, ::applyHomePage) { request: HomeDataRequest -> loadPreparedPages(request) }
    }

    init {
        // Restores the saved rule, falling back to 2 (note count) when none was stored.
        uiState.sortRule.intValue =
            App.getSetting().sharedPreferences.getInt(
                "starredChapterListSortRule",
                2,
            )
    }

    /**
     * Rebuilds uiState.result from sourceBooks; with a blank keyword the groups are only sorted
     * and keep their stored counts.
     */
    private fun onSearch() {
        val keyword = uiState.keyword.value.trim()
        var result: List<StarredChapterGroup> = sourceBooks
        if (keyword.isNotEmpty()) {
            // A group whose book name or author matches keeps all its chapters; otherwise only
            // chapters whose title or any path title matches stay, and groups left empty are
            // dropped. Example: keyword "sea", book not matching, chapters "Sea" and "Hill" gives
            // a copy holding only "Sea", with chapterCount 1 and that chapter's update time.
            result = sourceBooks.mapNotNull { group ->
                val matchedChapters = if (
                    group.book.name.contains(keyword, ignoreCase = true) ||
                    group.book.author.contains(keyword, ignoreCase = true)
                ) {
                    group.chapters
                } else {
                    group.chapters.filter { it.title.contains(keyword, ignoreCase = true) || it.pathTitles.any { title -> title.contains(keyword, ignoreCase = true) } }
                }
                if (matchedChapters.isNotEmpty()) {
                    // Each chapter id is counted once, using the first matched chapter that contains it
                    val chapterIds = LinkedHashSet<Long>()
                    matchedChapters.forEach { chapter ->
                        AppUtils.collectChapterIds(chapterIds, chapter)
                    }
                    // noteCount adds, for each distinct collected id, the directNoteCount of the
                    // first matched chapter in which findChapterById finds it, or 0 when none
                    // does.
                    group.copy(
                        chapters = matchedChapters,
                        chapterCount = matchedChapters.size,
                        noteCount = chapterIds.sumOf { chapterId ->
                            matchedChapters.firstNotNullOfOrNull { chapter ->
                                AppUtils.findChapterById(chapterId, chapter)
                            }?.directNoteCount ?: 0
                        },
                        latestUpdatedDateTime = matchedChapters.maxOf { it.updatedDateTime },
                    )
                } else {
                    null
                }
            }
        }
        // Rule 7 also re-sorts the chapters inside each group; any other rule sorts only the
        // groups.
        result = if (uiState.sortRule.intValue == 7) {
            result.sortedWith(SortComparator(17)).map { group ->
                group.copy(
                    chapters = group.chapters.sortedWith(SortComparator(19)),
                )
            }
        } else {
            result.sortedWith(SortComparator(18))
        }
        uiState.result.value = StarredChaptersState(result)
    }

    /**
     * The HomeEventListener callbacks only forward to the pager, creating it on first call.
     */
    override fun onRefreshRequested() {
        pager.value.reset()
    }

    override fun onPageIdChanged(pageId: Long?) {
        pager.value.onItemRemoved(pageId)
    }

    override fun onSelectionChanged(state: HomePageUiState, callback: SelectionCallback) {
        pager.value.onSelectionChanged(state, callback)
    }

    /**
     * The request goes unused: every load fetches all starred groups from the repository.
     */
    private suspend fun loadPreparedPages(request: HomeDataRequest): PreparedPage {
        return PreparedPage(chapterRepository.getStarredChapterGroups())
    }

    private fun applyHomePage(homePage: PreparedPage) {
        // Replaces the whole source list, then reapplies the current keyword and sort rule.
        sourceBooks.clear()
        sourceBooks.addAll(homePage.groups)
        onSearch()
    }


    /** Filters the loaded groups by [keyword]. */
    fun search(keyword: String) {
        uiState.keyword.value = keyword
        onSearch()
    }

    /** Sorts by [rule], saves it, and shows the list from its top. */
    fun updateSortOrder(rule: Int) {
        // Choosing the rule already in use does nothing: no save, no re-sort, no scroll event.
        if (uiState.sortRule.intValue == rule) return
        uiState.sortRule.intValue = rule
        App.getSetting().sharedPreferences.edit().putInt("starredChapterListSortRule", rule).apply()
        onSearch()
        scrollToTopEvents.tryEmit(Unit)
    }

    /** Opens the chapter's notes (its sub-chapters' notes included). */
    fun onChapterClick(chapter: Chapter) {
        // Falls back to the application context when no activity is current.
        val context = App.currentActivity ?: App.instance
        app.util4.startChapterNoteList(chapter.bookId, chapter.id, context, chapter.title)
    }

    /** Unstars the chapter; it leaves the list. */
    fun removeChapterInChapterList(chapter: Chapter) {
        viewModelScope.launch {
            try {
                // The list changes only after the repository update returns; if it throws, the
                // list stays as it was.
                chapterRepository.updateChapterState(chapter.id, false)
                // Only chapters directly in a group's chapter list with this id are removed;
                // groups left empty are then dropped.
                sourceBooks.replaceAll { group -> group.copy(chapters = group.chapters.filter { it.id != chapter.id }) }
                sourceBooks.removeAll { it.chapters.isEmpty() }
                onSearch()
                LiveEventBus.get<Any>("action_chapter_changed").post("StarredChaptersFragment")
            } catch (e: java.util.concurrent.CancellationException) {
                // Rethrown so the coroutine still ends when viewModelScope is cancelled; other
                // errors are only printed.
                throw e
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    data class PreparedPage(
        val groups: List<StarredChapterGroup>,
    )
}
