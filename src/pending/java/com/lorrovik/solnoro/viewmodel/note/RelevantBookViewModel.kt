/*
 * Keeps the screen state for the books linked to one book, grouped into category rows fetched from
 * ReadingRepository by bookId, which must be set before any load, add or delete. loadRelevant
 * fetches the list and passes it to setCategoryList, which publishes it, prunes itemStateMap and
 * re-resolves the selection. Deleting goes through a confirmation dialog and then removes the row
 * locally with selectCategoryById instead of reloading. While a load runs, delayed jobs raise a
 * loading or hint flag after 300 ms, and clearDelayedJobs cancels them once the result or error
 * arrives.
 */
package com.lorrovik.solnoro.viewmodel.note

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.App
import com.lorrovik.common.model.vo.BookInfo
import com.lorrovik.common.model.vo.Category
import com.lorrovik.common.model.vo.CategoryContent
import com.lorrovik.common.model.vo.CategoryItem
import com.lorrovik.common.utils.extensions.toSafeFileName
import com.lorrovik.data.repository.BookRepository
import com.lorrovik.data.repository.ReadingRepository
import com.lorrovik.solnoro.viewmodel.chapter.ChapterComposeModel
import dialog.showConfirmDialog
import exception.HintException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import app.network2.StringResources
import com.google.android.material.tabs.TabItem

class RelevantBookViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {

    /**
     * Both jobs are started only by loadRelevant and cancelled by clearDelayedJobs, so a quick
     * response cancels them before their flag is set.
     */
    var delayedHintUpdateJob: Job? = null
    var delayedEmptyCheckJob: Job? = null
    /**
     * updateSelectedCategory turns this id into the matching content in selectedIdState, and
     * selectCategoryById clears it when that content is removed.
     */
    var selectedCategoryId: Long? = null
    var position: Int = 0
    var bookId: Long = 0L

    val chapterComposeModel = ChapterComposeModel()

    val readingRepository by lazy { ReadingRepository() }
    private val bookRepository by lazy { BookRepository() }

    val selectedIdState = mutableStateOf<CategoryContent?>(null)
    val bookNoteState = mutableStateOf(false)
    val relevantList = arrayListOf<Category>()
    val tabState = mutableStateOf<List<TabItem>?>(null)
    val isSwitching = mutableStateOf(false)
    val categoryState = mutableStateOf<List<CategoryItem>>(emptyList())
    val showLoadingState = mutableStateOf(false)
    val errorState = mutableStateOf<String?>(null)
    val showHintState = mutableStateOf(false)
    val loadingState = mutableStateOf(false)
    val contentState = mutableStateOf(false)
    val isRefreshing = mutableStateOf(false)
    /**
     * The preference read is wrapped in runCatching, so a failing read falls back to 5, and the
     * mode below falls back to 0.
     */
    val maxCountState = mutableIntStateOf(runCatching {
        App.preference.relevantBookMaxCount
    }.getOrDefault(5))
    val modeState = mutableIntStateOf(runCatching {
        App.preference.relevantBookMode
    }.getOrDefault(0))
    /**
     * Flags keyed by content id; removeCategoryContent drops keys whose content is no longer
     * listed.
     */
    val itemStateMap = SnapshotStateMap<Long, Boolean>()
    val savedStateProvider: () -> SavedStateHandle = { savedStateHandle }

    /**
     * Only rows whose type is not 1 and that carry content count; for contents 3 and 7 and keys
     * {3, 5, 7}, the map keeps {3, 7}.
     */
    fun removeCategoryContent(list: List<CategoryItem>) {
        val contentIds = list.asSequence()
            .filter { it.type != 1 && it.hasCategoryContent }
            .map { it.categoryContent.id }
            .toSet()
        itemStateMap.keys.retainAll(contentIds)
    }

    /**
     * Becomes null when nothing is selected or the selected id is no longer in the list.
     */
    fun updateSelectedCategory() {
        selectedIdState.value = currentCategories().asSequence()
            .filter { it.type != 1 && it.hasCategoryContent }
            .map { it.categoryContent }
            .firstOrNull { it.id == selectedCategoryId }
    }

    fun selectCategoryById(categoryId: Long) {
        val remaining =
            currentCategories().filterNot { item -> (item.type != 1 && item.hasCategoryContent && item.categoryContent.id == categoryId) }
        // Type 1 rows are kept only when a row of another type follows them
        val updated = if (remaining.isEmpty()) {
            emptyList()
        } else {
            remaining.filterIndexed { index, item ->
                if (item.type != 1) {
                    true
                } else {
                    // For types [1, 2, 1], the first type 1 row stays because a type 2 row follows
                    // it, and the last is dropped because nothing follows.
                    remaining.getOrNull(index + 1)?.takeIf { it.type != 1 } != null
                }
            }
        }
        categoryState.value = updated
        // Reads the list just written, so the removed row's flag is dropped.
        removeCategoryContent(currentCategories())
        val selectedId = selectedCategoryId
        // Removing the selected row clears the selection and bookNoteState; any other removal only
        // re-resolves it.
        if (selectedId == null || selectedId != categoryId) {
            updateSelectedCategory()
        } else {
            selectedCategoryId = null
            selectedIdState.value = null
            bookNoteState.value = false
        }
        errorState.value = null
        // Marks content as loaded, so hasDataLoaded is true even when the list is now empty.
        contentState.value = true
    }

    fun setCategoryList(list: List<CategoryItem>) {
        clearDelayedJobs()
        // Copied, so later changes to the caller's list do not alter the state.
        categoryState.value = list.toList()
        removeCategoryContent(list)
        updateSelectedCategory()
        showLoadingState.value = false
        errorState.value = null
        contentState.value = true
        isRefreshing.value = false
    }

    /**
     * Returns true without fetching while another load is running; otherwise it returns false only
     * when the fetch fails.
     */
    suspend fun loadRelevant(force: Boolean): Boolean {
        if (loadingState.value) {
            return true
        }
        loadingState.value = true
        clearDelayedJobs()
        errorState.value = null
        // On a first load with nothing shown, the loading indicator appears after 300 ms; once
        // content exists, the hint is shown instead.
        if (!hasDataLoaded() && currentCategories().isEmpty() && errorState.value == null) {
            delayedEmptyCheckJob = viewModelScope.launch {
                delay(300)
                showLoadingState.value = true
            }
        } else {
            delayedHintUpdateJob = viewModelScope.launch {
                delay(300)
                showHintState.value = true
            }
        }
        try {
            val list = readingRepository.getRelevantBookList(bookId).await()
            // A null result throws here and takes the error path.
            setCategoryList(list!!)
        } catch (e: Exception) {
            val message = e.message
            clearDelayedJobs()
            // The error replaces the screen only when there is nothing to show; with content
            // shown, a forced refresh reports it as a message and the list stays.
            if (!hasDataLoaded() && currentCategories().isEmpty()) {
                errorState.value = message ?: "未知错误"
            }
            if (force && hasDataLoaded()) {
                chapterComposeModel.show((e.message ?: "未知错误").toSafeFileName)
            }
            return false
        } finally {
            // Runs on success and on failure, so the next call is not refused.
            loadingState.value = false
        }
        return true
    }

    /**
     * Replaces relevantList with the fetched categories and builds one tab for each, fetching
     * counts one after another on the IO dispatcher; a count of 4 appends "（4）" to the title, and
     * 0 appends nothing. On failure it shows the message and returns null.
     */
    suspend fun loadCategories(): List<TabItem>? {
        try {
            val categories = readingRepository.getCategories(bookId, false).await()
            relevantList.clear()
            relevantList.addAll(categories!!)
            val tabs = categories.map { category ->
                val count = withContext(Dispatchers.IO) {
                    readingRepository.getCategoryBookCount(category.id)
                }
                TabItem(category.id, category.title + (if (count == 0) "" else "（$count）"))
            }
            tabState.value = tabs
            return tabs
        } catch (e: Exception) {
            chapterComposeModel.show((e.message ?: "未知错误").toSafeFileName)
            return null
        }
    }

    fun currentCategories(): List<CategoryItem> =
        categoryState.value

    fun hasDataLoaded(): Boolean =
        contentState.value

    /**
     * The repository delete runs inside the dialog's block; a null result means nothing was
     * deleted, so the list is left as it is and false is returned.
     */
    suspend fun deleteRelevantBook(content: CategoryContent): Boolean {
        try {
            val result = chapterComposeModel.showConfirmDialog(
                StringResources.getString(2131887530)
            ) {
                readingRepository.deleteRelevantBook(bookId, content.id)
            }
            if (result == null) {
                return false
            }
            selectCategoryById(content.id)
            chapterComposeModel.show(StringResources.getString(2131887534))
        } catch (e: Exception) {
            chapterComposeModel.show((e.message ?: "未知错误").toSafeFileName)
            return false
        }
        return true
    }

    /**
     * Also resets both flags, so an indicator that already appeared is hidden.
     */
    fun clearDelayedJobs() {
        delayedEmptyCheckJob?.cancel()
        delayedEmptyCheckJob = null
        delayedHintUpdateJob?.cancel()
        delayedHintUpdateJob = null
        showLoadingState.value = false
        showHintState.value = false
    }

    /**
     * An existing book raises HintException and nothing is added. After adding, the event is
     * posted and the list reloaded without force; a failed reload is handled inside loadRelevant
     * and still leaves this result true.
     */
    suspend fun addBook(book: BookInfo): Boolean {
        try {
            if (bookRepository.isRelevantBookExist(bookId, book).await()!!) {
                throw HintException("要添加的书籍已经存在了")
            }
            readingRepository.addRelevantBook(bookId, book).await()
            chapterComposeModel.show(StringResources.getString(2131886820))
            LiveEventBus.get<String>("action_add_relevant_book").post("")
            loadRelevant(false)
        } catch (e: Exception) {
            // Hint messages are shown as they are, other errors are cleaned first
            val message = if (e is HintException) {
                e.message ?: "未知错误"
            } else {
                (e.message ?: "未知错误").toSafeFileName
            }
            chapterComposeModel.show(message)
            return false
        }
        return true
    }
}
