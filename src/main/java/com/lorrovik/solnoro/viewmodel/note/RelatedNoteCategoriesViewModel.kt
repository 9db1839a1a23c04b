/*
 * Backs a note-category page by reading categories from a ReadingRepository, then either sorting
 * them by a saved rule or filtering them by a keyword. The outcome is published as a ResultWrapper
 * in sortRuleState.result, which UiState exposes to the page. Loads come through the
 * HomeSyncManager, which is handed preparePage and applyHomePage, or directly through
 * loadNoteCategories, and both paths end in applyHomePage. The sort rule is restored from
 * preferences at construction and saved again when the sheet picks one. Deleting shows a
 * confirmation dialog state first, then deletes and reloads in viewModelScope.
 */
package com.lorrovik.solnoro.viewmodel.note

import androidx.lifecycle.ViewModel
import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.main.activity.note.RelatedNoteListActivity
import com.lorrovik.solnoro.viewmodel.chapter.ChapterComposeModel
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException
import com.lorrovik.App
import com.lorrovik.common.model.vo.NoteCategory
import com.lorrovik.data.repository.ReadingRepository
import com.lorrovik.solnoro.viewmodel.book.SortComparator
import com.lorrovik.solnoro.viewmodel.main.home.HomeDataRequest
import com.lorrovik.solnoro.viewmodel.main.home.HomeEventListener
import com.lorrovik.solnoro.viewmodel.main.home.HomePageUiState
import com.lorrovik.solnoro.viewmodel.main.home.HomeSyncManager
import callbacks.SelectionCallback

class RelatedNoteCategoriesViewModel : ViewModel(), HomeEventListener {

    /**
     * Shared holder of the sort rule, search keyword and list result; loading, sorting, filtering
     * and the page state all read or write it.
     */
    val sortRuleState = CategorySortUiState<NoteCategory>(
        sortRule = 1,
    )
    private val readingRepository: Lazy<ReadingRepository> = lazy { ReadingRepository() }
    private val displayedCategories = mutableListOf<NoteCategory>()
    /**
     * Built on first use by one of the listener callbacks, without locking; it calls preparePage
     * to fetch and applyHomePage to publish.
     */
    private val homeViewModelState by lazy(LazyThreadSafetyMode.NONE) {
        HomeSyncManager(this@RelatedNoteCategoriesViewModel, { null }, ::applyHomePage) { request: HomeDataRequest -> preparePage(request) }
    }

    init {
        // 恢复上次保存的分类排序规则
        sortRuleState.sortRule.intValue = App.setting.prefs.getInt("noteCategoryListSortRule", 1)
    }

    override fun onPageIdChanged(pageId: Long?) {
        homeViewModelState.onItemRemoved(pageId)
    }

    override fun onRefreshRequested() {
        homeViewModelState.reset()
    }

    override fun onSelectionChanged(state: HomePageUiState, action: SelectionCallback) {
        homeViewModelState.onSelectionChanged(state, action)
    }

    /**
     * 排序笔记分类，第一个分类保持在首位
     *
     * @param sortRule ：排序规则
     */
    private fun sortCategories(sortRule: Int, categories: List<NoteCategory>): ArrayList<NoteCategory> {
        // Index 0 stays pinned and only the rest is sorted, so the list needs at least one
        // category; rules 1, 7 and 8 pick a comparator and any other value uses the default one.
        // For [A, C, B] with rule 7, the result is A, followed by C and B in creation-date order.
        val sortedCategories = categories.subList(1, categories.size).sortedWith(
            when (sortRule) {
                1 -> SortComparator.noteCategorySortByTopMostAsc
                7 -> SortComparator.noteCategorySortByCreateDateAsc
                8 -> SortComparator.noteCategorySortByCreateDateDesc
                else -> SortComparator.noteCategorySortByDefault
            },
        )
        return ArrayList(listOf(categories[0]) + sortedCategories)
    }

    /**
     * Fetches the full list for HomeSyncManager without reading the request; sorting and filtering
     * are left to applyHomePage.
     */
    private suspend fun preparePage(request: HomeDataRequest): PreparedPage {
        val noteCategories = readingRepository.value.getNoteCategories()
        return PreparedPage(categories = noteCategories)
    }

    /**
     * A non-blank keyword keeps only categories whose name contains it, ignoring case, in
     * repository order and with no pinning; a blank one such as two spaces sorts the whole list
     * instead. With keyword "Ab", a category named "cabin" matches.
     */
    private fun applyHomePage(preparedPage: PreparedPage) {
        displayedCategories.clear()
        displayedCategories.addAll(preparedPage.categories)
        val keyword = sortRuleState.keyword.value
        val finalList = if (keyword.isNotBlank()) {
            preparedPage.categories.filter { it.name.contains(keyword, ignoreCase = true) }
        } else {
            sortCategories(sortRuleState.sortRule.intValue, preparedPage.categories)
        }
        sortRuleState.result.value = PreparedPageLoaded(
            noteCategoryList = finalList.toList(),
        )
    }

    // ---- The category page (RelatedNoteCategoriesFragment): its state and actions ----

    /** The repository the categories are read and deleted through (deleteCategory). */
    val repositoryState: Lazy<ReadingRepository> get() = readingRepository

    /** Messages for the page (a failed delete). */
    val message = ChapterComposeModel()

    /** The delete confirmation: up for [noteCategory], with the text it asks with. */
    sealed class DeleteNoteCategoryConfirmDialogState {
        data class Show(val message: String, val noteCategory: NoteCategory) : DeleteNoteCategoryConfirmDialogState()
        object Hidden : DeleteNoteCategoryConfirmDialogState()
    }

    /** What the category page shows: the list's result, the keyword, the sort sheet and the delete dialog. */
    inner class UiState {
        /** The category type the page lists; with the keyword and the sort, what a load is made for. */
        val categoryType = mutableStateOf<Int?>(null)
        /**
         * Read afresh on each access, so a change to the type, keyword or sort rule yields an
         * unequal triple.
         */
        val loadCondition: Triple<Int?, String, Int>
            get() = Triple(categoryType.value, sortRuleState.keyword.value, sortRuleState.sortRule.intValue)
        val searchKeyword: MutableState<String> get() = sortRuleState.keyword
        /**
         * Stays NoteResultLoading until a first result is published, then follows
         * sortRuleState.result.
         */
        val noteCategoryListState: State<ResultWrapper> = derivedStateOf { sortRuleState.result.value ?: NoteResultLoading }

        /** The sort sheet: whether it is up, its options and the one in use. */
        val isOptionSheetVisible = mutableStateOf(false)
        /**
         * Matched by position with options: index 0 is rule 1, index 1 is rule 7 and index 2 is
         * rule 8.
         */
        val optionRules = listOf(1, 7, 8)
        val options: List<String>
            get() = listOf(
                App.instance.getString(R.string.text_desc_sort_position),
                App.instance.getString(R.string.text_sort_by_add_time_asc),
                App.instance.getString(R.string.text_sort_by_add_time_desc),
            )
        /**
         * A saved rule outside optionRules gives indexOf -1, which is coerced to 0: rule 5
         * highlights the first option while the default comparator still sorts.
         */
        val selectedOptionIndex = mutableIntStateOf(optionRules.indexOf(sortRuleState.sortRule.intValue).coerceAtLeast(0))

        val deleteNoteCategoryConfirmDialogState =
            mutableStateOf<DeleteNoteCategoryConfirmDialogState>(DeleteNoteCategoryConfirmDialogState.Hidden)
    }

    /**
     * Created after the init block, so selectedOptionIndex starts from the restored rule rather
     * than 1.
     */
    val uiState = UiState()

    /** Filters the list by [keyword] (an empty one shows them all). */
    fun updateSearchKeyword(keyword: String) {
        // Only stores the keyword; it is applied at the next applyHomePage.
        sortRuleState.keyword.value = keyword
    }

    /** Lists the categories of [type]. */
    fun setNoteCategoryType(type: Int?) {
        uiState.categoryType.value = type
    }

    /** Loads the categories, sorted or filtered by the keyword. */
    suspend fun loadNoteCategories() {
        // CancellationException is rethrown so cancellation keeps propagating instead of showing
        // as an error; any other failure replaces the list with NoteResultError.
        try {
            applyHomePage(PreparedPage(categories = readingRepository.value.getNoteCategories()))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            sortRuleState.result.value = NoteResultError(e)
        }
    }

    fun hideOptionSheet() {
        uiState.isOptionSheetVisible.value = false
    }

    /** Applies the sort picked in the sheet and saves it. */
    fun selectOption(index: Int) {
        hideOptionSheet()
        uiState.selectedOptionIndex.intValue = index
        // The index must be 0 to 2; the rule is saved under the key the init block reads, and
        // apply writes asynchronously.
        val rule = uiState.optionRules[index]
        sortRuleState.sortRule.intValue = rule
        App.setting.prefs.edit().putInt("noteCategoryListSortRule", rule).apply()
    }

    /** Asks before [noteCategory] is deleted. */
    fun showDeleteNoteCategoryConfirmDialog(noteCategory: NoteCategory) {
        // The text is formatted from the category's title, while Show carries the category itself
        // so deleteNoteCategory knows what to remove.
        uiState.deleteNoteCategoryConfirmDialogState.value = DeleteNoteCategoryConfirmDialogState.Show(
            App.instance.getString(R.string.related_note_category_delete_confirm, noteCategory.title),
            noteCategory,
        )
    }

    fun dismissDeleteNoteCategoryConfirmDialog() {
        uiState.deleteNoteCategoryConfirmDialogState.value = DeleteNoteCategoryConfirmDialogState.Hidden
    }

    /** Deletes the category the dialog asked about; the list reloads. */
    fun deleteNoteCategory(dialogState: DeleteNoteCategoryConfirmDialogState.Show) {
        // The dialog closes at once; the reload runs in the same coroutine only after
        // deleteCategory returns, so the list reflects the delete.
        dismissDeleteNoteCategoryConfirmDialog()
        viewModelScope.launch {
            deleteCategory(dialogState.noteCategory)
            loadNoteCategories()
        }
    }

    /** Opens the related notes of [noteCategory]. */
    fun openNoteCategory(noteCategory: NoteCategory) {
        // Prefers the current activity; a non-activity context needs FLAG_ACTIVITY_NEW_TASK on
        // Android to start an activity. The category title travels as KEY_CATEGORY_NAME.
        val context: Context = App.currentActivity ?: App.instance
        val intent = Intent(context, RelatedNoteListActivity::class.java).putExtra("KEY_CATEGORY_NAME", noteCategory.title)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}

