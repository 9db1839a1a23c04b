package com.lorrovik.solnoro.viewmodel.note

import callbacks.SelectionCallback
import android.support.v4.media.session.AppUtils
import androidx.lifecycle.ViewModel
import app.util4.startChapterNoteList
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.solnoro.ui.main.fragment.note.UnstarChapterHandler
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import com.lorrovik.App
import com.lorrovik.data.repository.StarredChapterGroup
import com.lorrovik.solnoro.viewmodel.book.BookViewState
import com.lorrovik.solnoro.viewmodel.book.SortComparator
import com.lorrovik.solnoro.viewmodel.main.home.HomeDataRequest
import com.lorrovik.solnoro.viewmodel.main.home.HomeEventListener
import com.lorrovik.solnoro.viewmodel.main.home.HomePageUiState
import com.lorrovik.solnoro.viewmodel.main.home.HomeSyncManager

/**
 * Keeps the loaded groups unfiltered in sourceBooks and publishes a filtered, sorted copy through
 * bookViewState.
 */
class StarredChaptersViewModel : ViewModel(), HomeEventListener {

    val chapterRepository by lazy {
        RepositoryFactory.makeChapterRepository()
    }

    private val sourceBooks = ArrayList<StarredChapterGroup>()
    private val bookViewState = BookViewState(1)
    /**
     * NONE skips synchronization, so the first access must not race across threads.
     */
    val pager = lazy(mode = LazyThreadSafetyMode.NONE) {
        HomeSyncManager(this, { null }, ::applyHomePage) { request: HomeDataRequest -> loadPreparedPages(request) }
    }

    init {
        // Falls back to sort rule 2 when no preference is stored.
        bookViewState.sortRule.intValue =
            App.getSetting().sharedPreferences.getInt(
                "starredChapterListSortRule",
                2,
            )
    }

    private fun onSearch() {
        val keyword = bookViewState.keyword.value.trim()
        // A blank or whitespace-only keyword keeps every group, but the sort below still applies.
        var result: List<StarredChapterGroup> = sourceBooks
        if (keyword.isNotEmpty()) {
            // If the book name or author matches, all of its chapters are kept. Otherwise only
            // chapters whose title or path titles match are kept. Groups left with no chapters are
            // dropped.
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
                    // Counts and latest date are recomputed from the matched chapters only. maxOf
                    // is safe here because matchedChapters is non-empty.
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
        // Rule 7 also re-sorts the chapters inside each group. Other rules only reorder the
        // groups.
        result = if (bookViewState.sortRule.intValue == 7) {
            result.sortedWith(SortComparator(17)).map { group ->
                group.copy(
                    chapters = group.chapters.sortedWith(SortComparator(19)),
                )
            }
        } else {
            result.sortedWith(SortComparator(18))
        }
        bookViewState.result.value = StarredChaptersState(result)
    }

    override fun onRefreshRequested() {
        pager.value.reset()
    }

    override fun onPageIdChanged(pageId: Long?) {
        pager.value.onItemRemoved(pageId)
    }

    override fun onSelectionChanged(state: HomePageUiState, callback: SelectionCallback) {
        pager.value.onSelectionChanged(state, callback)
    }

    private suspend fun loadPreparedPages(request: HomeDataRequest): PreparedPage {
        return PreparedPage(chapterRepository.getStarredChapterGroups())
    }

    /**
     * Replaces the whole source list, then reapplies the current keyword and sort to the new data.
     */
    private fun applyHomePage(homePage: PreparedPage) {
        sourceBooks.clear()
        sourceBooks.addAll(homePage.groups)
        onSearch()
    }

    /** The page's state as its screen reads it: keyword, sort, sort sheet and the filtered groups. */
    val uiState: BookViewState get() = bookViewState

    private val scrollToTopEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** Emits when the list should go back to its top (a new sort). */
    val scrollToTop: SharedFlow<Unit> = scrollToTopEvents.asSharedFlow()

    /** Filters the loaded groups by [keyword] and shows them. */
    fun search(keyword: String) {
        bookViewState.keyword.value = keyword
        onSearch()
    }

    /** Sorts by [sortOrder], keeps it for the next visit, and shows the list from its top. */
    fun updateSortOrder(sortOrder: Int) {
        bookViewState.sortRule.intValue = sortOrder
        App.getSetting().sharedPreferences.edit().putInt("starredChapterListSortRule", sortOrder).apply()
        onSearch()
        scrollToTopEvents.tryEmit(Unit)
    }

    /** The sort rule chosen on the list itself, as [updateSortOrder]. */
    fun updateSortRule(sortRule: Int) = updateSortOrder(sortRule)

    /** Opens the notes of [chapter] (and of its sub chapters) from the screen on top. */
    fun onChapterClick(chapter: Chapter) {
        val context = App.currentActivity ?: return
        startChapterNoteList(chapter.bookId, chapter.id, context, chapter.title)
    }

    /** Takes the star off [chapter], so it leaves the list. */
    fun removeChapterInChapterList(chapter: Chapter) = UnstarChapterHandler(this)(chapter)

    data class PreparedPage(
        val groups: List<StarredChapterGroup>,
    )
}
