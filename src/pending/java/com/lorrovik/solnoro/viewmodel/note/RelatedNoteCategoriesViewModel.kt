package com.lorrovik.solnoro.viewmodel.note

import androidx.lifecycle.ViewModel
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

    val sortRuleState = CategorySortUiState<NoteCategory>(
        sortRule = 1,
    )
    private val readingRepository: Lazy<ReadingRepository> = lazy { ReadingRepository() }
    private val displayedCategories = mutableListOf<NoteCategory>()
    private val homeViewModelState by lazy(LazyThreadSafetyMode.NONE) {
        HomeSyncManager(this@RelatedNoteCategoriesViewModel, { null }, ::applyHomePage) { request: HomeDataRequest -> preparePage(request) }
    }

    /**
     * Falls back to rule 1 when no saved rule exists, matching the initial state.
     */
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

    private suspend fun preparePage(request: HomeDataRequest): PreparedPage {
        val noteCategories = readingRepository.value.getNoteCategories()
        return PreparedPage(categories = noteCategories)
    }

    private fun applyHomePage(preparedPage: PreparedPage) {
        // Keeps the full unfiltered list, independent of the keyword filter applied below.
        displayedCategories.clear()
        displayedCategories.addAll(preparedPage.categories)
        val keyword = sortRuleState.keyword.value
        // A keyword search skips sorting, so matches keep repository order and the first category
        // is not pinned.
        val finalList = if (keyword.isNotBlank()) {
            preparedPage.categories.filter { it.name.contains(keyword, ignoreCase = true) }
        } else {
            sortCategories(sortRuleState.sortRule.intValue, preparedPage.categories)
        }
        sortRuleState.result.value = PreparedPageLoaded(
            noteCategoryList = finalList.toList(),
        )
    }
}
