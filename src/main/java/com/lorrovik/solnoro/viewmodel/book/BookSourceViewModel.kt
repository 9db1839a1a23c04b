/*
 * Keeps the state of a two-page book-source screen: page 0 lists the user's sources and page 1
 * lists the app-default ones, both held in loadState.sourceListStates. loadSources fetches from
 * SourceRepository, keeps the unfiltered lists in bookSources and allDefaultSources, and publishes
 * name-filtered results. A search keyword change filters those cached lists again without calling
 * the repository. Adding, editing and deleting sources go through dialogs held in loadState and
 * end by reloading both pages without a spinner. A drag reorder shows the new order first and then
 * stores it.
 */
package com.lorrovik.solnoro.viewmodel.book

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.wrap.CopiedList
import app.model.wrap.ExceptionResult
import com.lorrovik.solnoro.ui.design.mosaic.viewmodel.Loading
import com.lorrovik.common.model.vo.Bookshelf
import com.lorrovik.solnoro.ui.book.bottom_sheet.BookSourceSheetFragment
import com.lorrovik.solnoro.ui.compose.model.business.booksource.DeleteConfirmDialogState
import com.lorrovik.solnoro.ui.compose.model.business.booksource.SourceDialogState
import com.lorrovik.common.utils.extensions.errorMessage
import com.lorrovik.data.repository.SourceRepository
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitSingleOrNull

class BookSourceViewModel : ViewModel() {
    /** The book-source sheet's state (BookSourceSheetFragment): its builder, search keywords, edited source, list. */
    var builder = BookSourceSheetFragment.Builder()
    var keyword = ""
    var lastKeyword = ""
    var selectedSource = Bookshelf()
    var isEditable = false
    /** Sent with action_book_list_changed when the sheet changes a book's source. */
    val changeFlag = hashCode()
    val sources = ArrayList<Bookshelf>()
    val sourcesLiveData = MutableLiveData<List<Bookshelf>>()
    val loadState = BookSourcePageState()
    private val sourceRepository by lazy { SourceRepository() }

    /**
     * 全部的源
     */
    private val bookSources = mutableListOf<Bookshelf>()

    /**
     *  根据名字过滤后展示的源
     */
    val allBookSources = mutableListOf<Bookshelf>()

    /**
     * Both loaders read the same repository list and split it on isAppDefault(), so the two pages
     * never share a source.
     */
    private suspend fun loadUserSources(): List<Bookshelf> {
        return sourceRepository.getSourceList(true).filter {
            !it.isAppDefault()
        }
    }

    suspend fun loadDefaultSources(): List<Bookshelf> {
        return sourceRepository.getSourceList(true).filter {
            it.isAppDefault()
        }
    }

    fun saveSourceList(sourceList: List<Bookshelf>) {
        viewModelScope.launch {
            try {
                sourceRepository.saveSourceList(sourceList).await()
            } catch (e: Exception) {
                loadState.show(e.message.errorMessage())
            }
        }
    }

    /**
     * Refreshes both pages in turn. If either fetch throws, both pages show Error, even when page
     * 0 had already loaded.
     */
    fun loadSources(showLoading: Boolean) {
        viewModelScope.launch {
            try {
                if (showLoading) {
                    // Only page 0 gets a Loading state; page 1 keeps what it showed until the
                    // defaults arrive.
                    loadState.sourceListStates[0] = SourceListState.Loading
                }
                val userSources = loadUserSources()
                // Holds the unfiltered list so that updateSearchKeyword can filter it again later.
                bookSources.clear()
                bookSources.addAll(userSources)
                // Applies the current keyword, so a reload during a search keeps the search
                // results.
                val filterList = filterByName(loadState.searchKeyword, userSources)
                loadState.sourceListStates[0] = SourceListState.Success(filterList)
                // The built-in sources fill the second page.
                val defaultSources = loadDefaultSources()
                allDefaultSources.clear()
                allDefaultSources.addAll(defaultSources)
                loadState.sourceListStates[1] = SourceListState.Success(filterByName(loadState.searchKeyword, defaultSources))

            } catch (e: Exception) {
                loadState.sourceListStates[0] = SourceListState.Error(e)
                loadState.sourceListStates[1] = SourceListState.Error(e)
            }
        }
    }


    /** The built-in sources as loaded, before the search filter. */
    private val allDefaultSources = mutableListOf<Bookshelf>()

    fun setSearchMode(enabled: Boolean) {
        loadState.isSearchMode = enabled
        // Leaving search mode clears the keyword, which puts the full lists back on both pages.
        if (!enabled) updateSearchKeyword("")
    }

    /** Filters both pages by the keyword, from the sources already loaded. */
    fun updateSearchKeyword(keyword: String) {
        loadState.searchKeyword = keyword
        loadState.sourceListStates[0] = SourceListState.Success(filterByName(keyword, bookSources))
        loadState.sourceListStates[1] = SourceListState.Success(filterByName(keyword, allDefaultSources))
    }

    fun showAddSourceDialog() {
        // The blank source goes through saveSource, which inserts it unless its id is above 0.
        loadState.sourceDialogState = SourceDialogState.Show(Bookshelf())
    }

    fun showEditSourceDialog(source: Bookshelf) {
        loadState.sourceDialogState = SourceDialogState.Show(source)
    }

    fun hideSourceDialog() {
        loadState.sourceDialogState = SourceDialogState.Hidden
    }

    /** Stores a new or renamed source (its name must be free), then reloads the pages. */
    fun saveSource(source: Bookshelf) {
        viewModelScope.launch {
            try {
                // If this call throws, nothing is stored, the dialog stays open and the message is
                // shown.
                sourceRepository.checkNameAvailable(source.id, source.name)
                // A positive id marks a stored source to update; any other id inserts a new one.
                if (source.id > 0L) {
                    sourceRepository.update(source).awaitSingleOrNull()
                } else {
                    sourceRepository.insert(source).awaitSingleOrNull()
                }
                // The dialog closes only after the write succeeded.
                hideSourceDialog()
                loadSources(false)
            } catch (e: Exception) {
                loadState.show(e.message.errorMessage())
            }
        }
    }

    /** Asks before a source is deleted; the prompt names it. */
    fun showDeleteConfirmDialog(source: Bookshelf) {
        loadState.deleteConfirmDialogState = DeleteConfirmDialogState.Show(source.name, source)
    }

    fun hideDeleteConfirmDialog() {
        loadState.deleteConfirmDialogState = DeleteConfirmDialogState.Hidden
    }

    fun deleteSource(state: DeleteConfirmDialogState.Show) {
        // The dialog is hidden before the delete runs, so it closes even if the delete fails.
        hideDeleteConfirmDialog()
        viewModelScope.launch {
            try {
                sourceRepository.delete(state.source)
                loadSources(false)
            } catch (e: Exception) {
                loadState.show(e.message.errorMessage())
            }
        }
    }

    /** Shows a page in the order being dragged. */
    fun reorderSources(page: Int, sources: List<Bookshelf>) {
        // Only the shown state changes; page is 0 for user sources and 1 for defaults.
        loadState.sourceListStates[page] = SourceListState.Success(sources)
    }

    /** Stores the dragged order of a page: each source's order is its position. */
    fun saveSourceOrder(page: Int, sources: List<Bookshelf>) {
        // For example, a page dragged to [C, A, B] gets orders 0, 1, 2. During a search only the
        // shown sources are numbered: two matches of five get orders 0 and 1.
        sources.forEachIndexed { index, source -> source.order = index }
        reorderSources(page, sources)
        saveSourceList(sources)
    }

    companion object {

        /**
         * Keeps only sources whose name contains the query ignoring case; a partial name also
         * matches.
         */
        private fun filterByName(query: String, sourceList: List<Bookshelf>): MutableList<Bookshelf> {
            // A blank query keeps every source.
            if (query.isBlank()) return sourceList.toMutableList()
            // For example, the query "ab" keeps "Fable" and "ABC". toMutableList returns a new
            // list, so when loadSources clears the cached lists, states that were already
            // published stay intact.
            return sourceList.filter {
                it.name.contains(query, true)
            }.toMutableList()
        }

    }

    /**
     * This block comes after every property initializer, because initializers and init blocks run
     * in textual order and the first load uses loadState and the cached lists. Each back-dir
     * change reloads both pages with a spinner.
     */
    init {
        loadSources(true)
        viewModelScope.launch {
            loadState.onBackDirChange {
                loadSources(true)
            }
        }
    }

}
