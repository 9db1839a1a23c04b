package com.lorrovik.solnoro.viewmodel.note

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cache2.MenuItem2
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.App
import com.lorrovik.common.model.vo.Category
import com.lorrovik.common.model.vo.CategoryContent
import com.lorrovik.common.model.vo.Sort
import com.lorrovik.data.repository.NoteRepository4
import com.lorrovik.data.repository.ReadingRepository
import com.lorrovik.solnoro.ui.note.activity.NoteManagerActivity
import com.lorrovik.solnoro.ui.note.fragment.RelevantEditActivity
import com.lorrovik.solnoro.ui.note.fragment.RelevantViewActivity
import io.reactivex.Maybe
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.awaitSingleOrNull
import kotlinx.coroutines.withContext
import paging.PagingController
import paging.PagingRequest

/**
 * The relevant-content page of a book (RelevantListFragment): the book's categories, each a header row (type 1)
 * followed by its contents, read through ReadingRepository in the sort rule stored for the book (content type 3).
 * It keeps the delete, category-picker and expand state that the page writes to the SavedStateHandle, and reads
 * it back from there after the process is recreated.
 */
class RelevantListViewModel(handle: SavedStateHandle) : ViewModel() {

    /** The page writes its state into [handle] before it is saved. */
    class SavedState(val handle: SavedStateHandle)

    val savedState = SavedState(handle)

    private val readingRepository by lazy { ReadingRepository() }
    private val sortRepository by lazy { NoteRepository4(App.instance) }

    var bookId: Long = handle.get<Long>("bookId") ?: 0L

    /** Tells this page's events from those of another page of the same kind (0 until the page sets it). */
    var what: Int = handle.get<Int>("what") ?: 0

    /** The id of the content whose delete is being confirmed. */
    var categoryId: Long? = handle.get<Long>("delCategoryContentId")

    val delCategory = mutableStateOf<CategoryContent?>(null)
    val showDelDialog = mutableStateOf(handle.get<Boolean>("isShowDelCategoryContentDialog") ?: false)
    /** The content whose category is being picked; the picker sheet shows while it is set. */
    val showPickerSheet = mutableStateOf<CategoryContent?>(handle.get<CategoryContent>("isShowCategoryPickerBottomSheet"))
    val pendingRefreshOnVisible = mutableStateOf(handle.get<Boolean>("pendingRefreshOnVisible") ?: false)

    /** The book's categories, the targets of a move. */
    val categories = ArrayList<Category>(handle.get<ArrayList<Category>>("categories") ?: emptyList())
    val categoryMenuItemList = mutableStateOf<List<MenuItem2>?>(handle.get<ArrayList<MenuItem2>>("categoryMenuItemList"))
    val contentExpandStateMap = SnapshotStateMap<Long, Boolean>().apply {
        handle.get<HashMap<Long, Boolean>>("contentExpandStateMap")?.let { putAll(it) }
    }

    /** Header rows (type 1) and their contents, in list order. */
    val items = mutableStateListOf<CategoryContent>()
    val isInitialLoading = mutableStateOf(false)
    val errorMessage = mutableStateOf<String?>(null)
    val fabVisible = mutableStateOf(true)
    val sortRule = mutableIntStateOf(0)
    val layoutMode = mutableIntStateOf(0)
    val pagingController = PagingController()

    private var loaded = false
    private var reviewFabHidden = false

    fun hasLoaded(): Boolean = loaded

    fun hideReviewFab() {
        reviewFabHidden = true
        fabVisible.value = false
    }

    fun showReviewFab() {
        reviewFabHidden = false
        fabVisible.value = true
    }

    /** The FAB comes back after a FAB action of the host, unless the page has hidden it. */
    fun updateFabVisibility() {
        fabVisible.value = !reviewFabHidden
    }

    /** Queues a reload from the first page; the page's request effect runs it. */
    fun readyReload() {
        pagingController.refresh()
    }

    suspend fun initialLoadData() {
        if (!loaded) refreshList(resetListState = true)
    }

    /** A book picked elsewhere may have been linked to this one: the list reloads. */
    fun updateSelectedState(selected: Any?) {
        if (selected != null) readyReload()
    }

    /** Linked books are shown in the rows, so a change of a book's info reloads them. */
    fun refreshBookInfo() {
        readyReload()
    }

    /**
     * Loads [request]. The repository gives a book's relevant contents all at once, so the first page holds them
     * all and no page follows it.
     */
    suspend fun loadPage(request: PagingRequest?) {
        if (request == null || !pagingController.start(request)) return
        isInitialLoading.value = !loaded
        try {
            val rows: List<CategoryContent> = readingRepository.loadCategoriesAsync(bookId)
            items.clear()
            items.addAll(rows)
            val contentIds = rows.filter { it.type != 1 && it.hasCategoryContent }.map { it.categoryContent.id }.toSet()
            contentExpandStateMap.keys.retainAll(contentIds)
            loaded = true
            errorMessage.value = null
            pagingController.complete(request, hasMore = false)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            errorMessage.value = e.message ?: e.toString()
            pagingController.fail(request)
        } finally {
            isInitialLoading.value = false
        }
    }

    /** Reloads the list now; with [resetListState] from its first page. */
    suspend fun refreshList(resetListState: Boolean) {
        pendingRefreshOnVisible.value = false
        if (resetListState || pagingController.currentRequest() == null) {
            pagingController.refresh()
        }
        loadPage(pagingController.currentRequest())
    }

    /** Stores the rule in [sortRule] as this book's order of relevant contents, then reloads. */
    suspend fun updateSortRule() {
        withContext(Dispatchers.IO) {
            val sort = sortRepository.getItem(3, bookId)
            sortRepository.saveItem(Sort(sort.id, bookId, 3, sortRule.intValue))
        }
        refreshList(resetListState = true)
    }

    fun updateExpandState(contentId: Long, expanded: Boolean) {
        contentExpandStateMap[contentId] = expanded
    }

    /** Opens the content's page. */
    fun onItemClick(content: CategoryContent) {
        if (!content.hasCategoryContent) return
        val row = content.categoryContent
        startActivity(
            Intent(App.instance, RelevantViewActivity::class.java)
                .putExtra("categoryContentId", row.id)
                .putExtra("bookId", row.bookId)
                .putExtra("categoryId", row.categoryId)
        )
    }

    /** Opens a content's link. */
    fun onItemLongClick(url: String) {
        if (url.isBlank()) return
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /** Opens the content in the editor. */
    fun updateScrollOffset(content: CategoryContent) {
        if (!content.hasCategoryContent) return
        val row = content.categoryContent
        startActivity(
            Intent(App.instance, RelevantEditActivity::class.java)
                .putExtra("bookId", row.bookId)
                .putExtra("categoryId", row.categoryId)
                .putExtra("contentId", row.id)
        )
    }

    /** Opens the book a content links to. */
    fun toggleSelected(content: CategoryContent) {
        if (!content.hasCategoryContent || content.categoryContent.contentBookId == 0L) return
        startActivity(
            Intent(App.instance, NoteManagerActivity::class.java)
                .putExtra("bookId", content.categoryContent.contentBookId)
                .putExtra("fromTiming", false)
        )
    }

    /** Asks for the content's delete: the page confirms it (restoreDeleteDialog, showCategoryDialog). */
    fun onCategoryClick(content: CategoryContent) {
        if (!content.hasCategoryContent) return
        categoryId = content.categoryContent.id
        delCategory.value = content
        showDelDialog.value = true
    }

    fun onTagClick(visible: Boolean) {
        fabVisible.value = visible && !reviewFabHidden
    }

    /** After recreation: the content of the saved delete id, or null when it is no longer in the list. */
    fun restoreDelCategoryContent() {
        val id = categoryId
        delCategory.value = items.firstOrNull { it.type != 1 && it.hasCategoryContent && it.categoryContent.id == id }
    }

    /** Deletes the content (marked deleted), drops its row, and tells the other pages. */
    fun delRelevant(content: CategoryContent) {
        if (!content.hasCategoryContent) return
        val id = content.categoryContent.id
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                readingRepository.categoryContentDao.markDeleted(System.currentTimeMillis(), listOf(id))
            }
            removeContent(id)
        }
    }

    private fun removeContent(id: Long) {
        items.removeAll { it.type != 1 && it.hasCategoryContent && it.categoryContent.id == id }
        // A header no longer followed by a content of its own goes with it.
        val kept = items.filterIndexed { index, item -> item.type != 1 || items.getOrNull(index + 1)?.type?.let { it != 1 } == true }
        items.clear()
        items.addAll(kept)
        contentExpandStateMap.remove(id)
        updateCategoryMenuState(false)
        LiveEventBus.get<Any>("action_relevant_changed").post(id)
    }

    /** Closes the delete confirmation and forgets its content. */
    fun updateCategoryMenuState(show: Boolean) {
        showDelDialog.value = show
        if (!show) {
            categoryId = null
            delCategory.value = null
        }
    }

    /** The book's categories as the picker's menu, the category of the content being moved selected. */
    suspend fun loadCategoryMenuItems() {
        val list: List<Category> = readingRepository.getBookCategory(bookId, true).awaitSingleOrNull() ?: arrayListOf()
        categories.clear()
        categories.addAll(list)
        val current = showPickerSheet.value?.takeIf { it.hasCategoryContent }?.categoryContent?.categoryId
        categoryMenuItemList.value = list.map { category ->
            MenuItem2(category.id, category.title).apply {
                isSelected = category.id == current
            }
        }
    }

    /** Loads the book's categories again for the picker (after the categories' order or set changed). */
    fun getCategoryList() {
        viewModelScope.launch { loadCategoryMenuItems() }
    }

    /** Moves the content being handled to the picked category, saves it and reloads. */
    fun moveToCategory(menu: MenuItem2) {
        val content = showPickerSheet.value ?: return
        showPickerSheet.value = null
        if (!content.hasCategoryContent || content.categoryContent.categoryId == menu.id) return
        content.categoryContent.categoryId = menu.id
        val saved: Maybe<Long> = readingRepository.saveCategoryContent(content)
        saved.subscribe({ readyReload() }, { errorMessage.value = it.message ?: it.toString() })
    }

    private fun startActivity(intent: Intent) {
        App.instance.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
