package com.lorrovik.solnoro.ui.search.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.model5.GlobalSearchUiState
import app.model5.ItemKind
import app.model5.ItemRef
import app.model5.ReadingItem
import app.model5.SearchCategoryPageState
import app.model5.SearchField
import app.model5.SearchRequest
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lorrovik.common.model.vo.Book
import com.lorrovik.solnoro.ui.search.data.SearchRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import search.SearchConfig
import viewmodel.SearchBookListViewModel

/**
 * The global search page's view model (SearchActivity): the typed and the committed query, the
 * scope (all items, a book or a tag), the categories that have results with one page of results
 * each, and the narrowing field per category. Searches run through [SearchRepository]; a newer
 * search supersedes an older one (its generation).
 */
class SearchViewModel(application: Application) : AndroidViewModel(application), SearchBookListViewModel, SearchConfig {
    private val repository by lazy { SearchRepository(application) }

    /**
     * The screen's pages of found books, relevant contents and reviews (SearchBookListFragment,
     * SearchRelevantListFragment, SearchReviewListFragment): the app's records of the committed search's
     * first page of each; the adapters share the lists, the LiveData tell the pages that they changed.
     */
    override val books = ArrayList<Book>()
    override val pagedList = lazy { MutableLiveData<List<Book>>() }
    val relevantDataList = ArrayList<MultiItemEntity>()
    val relevantList = MutableLiveData<List<MultiItemEntity>>()
    val reviewDataList = ArrayList<Any>()
    val reviewList = MutableLiveData<List<Any>>()

    /** The committed search's keyword, which the pages' rows mark. */
    override val keyword: String get() = state.committedQuery
    override val searchKeyword: String get() = state.committedQuery

    /** The page state; the delete dialog functions (ConfirmDeleteFunction, ...) set its dialog fields. */
    val mutableUiState = MutableStateFlow(GlobalSearchUiState(scope = ItemRef.All))
    val uiState: StateFlow<GlobalSearchUiState> = mutableUiState.asStateFlow()

    /** What a confirmed delete came to (SearchActionHandler): told by the page (MutationEventCollector). */
    val searchEvents = MutableSharedFlow<SearchViewModelContract>()

    private var searchJob: Job? = null

    /** The latest page load per category; an older load's reply is dropped. */
    private val pageLoads = HashMap<ItemKind, Long>()

    /** The categories whose last first-page load failed. */
    private val firstPageFailed = HashSet<ItemKind>()

    private val state: GlobalSearchUiState get() = mutableUiState.value

    /** Sets the scope and the first category of a new page; a page already searching keeps its own. */
    fun start(scope: ItemRef, category: ItemKind?) {
        if (state.generation != 0L) return
        mutableUiState.value = state.copy(scope = scope, selectedCategory = category)
    }

    fun updateSearchKeyword(query: String) {
        mutableUiState.value = state.copy(query = query)
    }

    /** Searches the typed query; a blank one searches nothing. */
    fun submitSearch() {
        val query = state.query.trim()
        if (query.isNotEmpty()) search(query)
    }

    /** Runs the committed search again (or the typed one when none was committed). */
    fun retrySearch() {
        val query = state.committedQuery.ifBlank { state.query.trim() }
        if (query.isNotEmpty()) search(query)
    }

    /** Another screen changed the data: the shown results are searched again. */
    fun refreshSearchResult() {
        if (state.committedQuery.isNotBlank()) search(state.committedQuery)
    }

    /** A delete changed the results: the shown results are searched again. */
    fun reloadSearchIfNeeded() = refreshSearchResult()

    /** The search history was cleared: the shown results are searched again. */
    fun reload() = refreshSearchResult()

    /** Widens the search to every item and searches again. */
    fun clearSearchScope() {
        mutableUiState.value = state.copy(scope = ItemRef.All)
        refreshSearchResult()
    }

    /** Shows the results of the category of that name. */
    fun selectCategory(name: String) {
        val kind = ItemKind.entries.firstOrNull { it.name == name } ?: return
        if (kind in state.availableCategories) mutableUiState.value = state.copy(selectedCategory = kind)
    }

    /**
     * Narrows the category of the field of that name to it (choosing it again widens it back) and
     * loads that category's first page again.
     */
    fun selectField(name: String) {
        val field = SearchField.entries.firstOrNull { it.name == name } ?: return
        val fields = state.selectedFields.toMutableMap()
        if (fields[field.category] == field) fields.remove(field.category) else fields[field.category] = field
        mutableUiState.value = state.copy(selectedFields = fields)
        loadPage(field.category, append = false)
    }

    /** Loads the next page of a category, unless one is loading or none is left. */
    fun loadMore(kind: ItemKind) {
        val page = pageOf(kind) ?: return
        if (page.isLoading || page.isLoadingMore || page.nextCursor == null) return
        loadPage(kind, append = true)
    }

    /** Loads a failed page again: the first page when nothing was shown, else the next one. */
    fun retryPage(kind: ItemKind) {
        val page = pageOf(kind) ?: return
        if (page.items.isEmpty() || kind in firstPageFailed) loadPage(kind, append = false) else loadPage(kind, append = true)
    }

    /** Opens ([expanded]) or closes the content of the note [id] in the shown results. */
    fun onBookAction(id: Long, expanded: Boolean) = setExpanded(id, expanded) { page, ids -> page.copy(expandedContentNoteIds = ids(page.expandedContentNoteIds)) }

    /** Opens or closes the idea of the note [id] in the shown results. */
    fun onNoteAction(id: Long, expanded: Boolean) = setExpanded(id, expanded) { page, ids -> page.copy(expandedIdeaNoteIds = ids(page.expandedIdeaNoteIds)) }

    /** Opens or closes the content of the review [id] in the shown results. */
    fun onChapterAction(id: Long, expanded: Boolean) = setExpanded(id, expanded) { page, ids -> page.copy(expandedReviewContentIds = ids(page.expandedReviewContentIds)) }

    /** Opens or closes the content of the idea (relevant) [id] in the shown results. */
    fun onTagAction(id: Long, expanded: Boolean) = setExpanded(id, expanded) { page, ids -> page.copy(expandedRelevantContentIds = ids(page.expandedRelevantContentIds)) }

    /** Opens or closes the reading insight [id] in the shown results. */
    fun onReviewAction(id: Long, expanded: Boolean) = setExpanded(id, expanded) { page, ids -> page.copy(expandedReadingInsightIds = ids(page.expandedReadingInsightIds)) }

    /** Adds [id] to (or, closed, removes it from) one expanded set of the selected category's page. */
    private fun setExpanded(
        id: Long, expanded: Boolean,
        update: (SearchCategoryPageState, (Set<Any>) -> Set<Any>) -> SearchCategoryPageState,
    ) {
        val kind = state.selectedCategory ?: return
        val page = pageOf(kind) ?: return
        setPage(kind, update(page) { ids -> if (expanded) ids + id else ids - id })
    }

    private fun pageOf(kind: ItemKind): SearchCategoryPageState? = state.pages[kind] as? SearchCategoryPageState

    private fun request(query: String, kind: ItemKind, cursor: app.model5.Locator? = null): SearchRequest {
        val field = state.selectedFields[kind] as? SearchField
        return if (cursor == null) SearchRequest(query, state.scope, kind, field)
        else SearchRequest(query, state.scope, kind, field, cursor)
    }

    /**
     * Searches every category for [query]: the categories with results become the tabs, each with
     * its first page; the selected category stays when it still has results.
     */
    private fun search(query: String) {
        searchJob?.cancel()
        firstPageFailed.clear()
        val generation = state.generation + 1
        mutableUiState.value = state.copy(
            committedQuery = query, isSearching = true, hasFullError = false, partialFailure = false,
            generation = generation,
        )
        searchJob = viewModelScope.launch {
            val results = ItemKind.entries.map { kind ->
                async { kind to runCatching { repository.searchAll(request(query, kind)) } }
            }.awaitAll()
            if (state.generation != generation) return@launch
            val pages = LinkedHashMap<ItemKind, SearchCategoryPageState>()
            results.forEach { (kind, result) ->
                val page = result.getOrNull() ?: return@forEach
                if (page.items.isNotEmpty()) {
                    pages[kind] = SearchCategoryPageState(
                        items = page.items, nextCursor = page.nextCursor, generation = generation,
                        scrollGeneration = generation,
                    )
                }
            }
            val failed = results.count { it.second.isFailure }
            val available = pages.keys.toList()
            val selected = state.selectedCategory?.takeIf { it in available } ?: available.firstOrNull()
            mutableUiState.value = state.copy(
                availableCategories = available, selectedCategory = selected, pages = pages,
                isSearching = false, hasFullError = failed == results.size, partialFailure = failed in 1 until results.size,
            )
            loadPageRecords(pages)
        }
    }

    /** Loads the records of the found books, relevant contents and reviews into the pages' lists. */
    private suspend fun loadPageRecords(pages: Map<ItemKind, SearchCategoryPageState>) {
        fun ids(kind: ItemKind) = pages[kind]?.items.orEmpty().mapNotNull { (it as? ReadingItem)?.id }
        // The lookups read the database, which Room refuses on the main thread.
        val (foundBooks, foundContents, foundReviews) = withContext(Dispatchers.IO) {
            Triple(
                ids(ItemKind.Book).mapNotNull { repository.getBook(it) },
                ids(ItemKind.Relevant).mapNotNull { repository.getRelevantContent(it) },
                ids(ItemKind.Review).mapNotNull { id ->
                    repository.getReview(id)?.also { review -> review.book = repository.getBook(review.bookId) }
                },
            )
        }
        books.clear()
        books.addAll(foundBooks)
        pagedList.value.value = books
        relevantDataList.clear()
        relevantDataList.addAll(foundContents)
        relevantList.value = relevantDataList
        reviewDataList.clear()
        reviewDataList.addAll(foundReviews)
        reviewList.value = reviewDataList
    }

    /** Loads a category's first page again, or (with [append]) its next page after the shown ones. */
    private fun loadPage(kind: ItemKind, append: Boolean) {
        val query = state.committedQuery
        if (query.isBlank()) return
        val current = pageOf(kind) ?: SearchCategoryPageState()
        val generation = state.generation
        val load = (pageLoads[kind] ?: 0L) + 1
        pageLoads[kind] = load
        setPage(kind, if (append) current.copy(isLoadingMore = true, hasError = false)
        else current.copy(isLoading = true, hasError = false))
        viewModelScope.launch {
            val result = runCatching {
                repository.searchAll(request(query, kind, if (append) current.nextCursor else null))
            }
            if (state.generation != generation || pageLoads[kind] != load) return@launch
            if (!append) { if (result.isFailure) firstPageFailed.add(kind) else firstPageFailed.remove(kind) }
            val latest = pageOf(kind) ?: current
            setPage(kind, result.fold(
                onSuccess = { page ->
                    latest.copy(
                        items = if (append) latest.items + page.items else page.items,
                        nextCursor = page.nextCursor, isLoading = false, isLoadingMore = false,
                        generation = generation,
                        scrollGeneration = if (append) latest.scrollGeneration else latest.scrollGeneration + 1,
                    )
                },
                onFailure = { latest.copy(isLoading = false, isLoadingMore = false, hasError = true) },
            ))
        }
    }

    private fun setPage(kind: ItemKind, page: SearchCategoryPageState) {
        mutableUiState.value = state.copy(pages = state.pages + (kind to page))
    }
}
