/*
 * Builds the tag page as a list of section items and publishes it through LiveData. The page holds
 * a default-group header with tag statistics, then, if there are any user tags, a "我的标签" header
 * with those tags. HomeSyncManager is given buildPreparedPage to produce a page and applyHomePage
 * to show it, and the home events received here are forwarded to it. applyHomePage stores the full
 * snapshot. With no search keyword it sorts the entries after the mine-tags header by the saved
 * rule; otherwise it filters them. It then writes the result to tagPageState.
 */
package com.lorrovik.solnoro.viewmodel.main.note

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorrovik.App
import com.lorrovik.common.model.vo.SectionItem
import com.lorrovik.common.model.vo.Tag
import com.lorrovik.data.repository.TagRepository
import com.lorrovik.solnoro.viewmodel.book.SortComparator
import com.lorrovik.solnoro.viewmodel.data.ImportSettings
import com.lorrovik.solnoro.viewmodel.main.home.HomeEventListener
import com.lorrovik.solnoro.viewmodel.main.home.HomePageUiState
import com.lorrovik.solnoro.viewmodel.main.home.HomeSyncManager
import callbacks.SelectionCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.awaitSingleOrNull
import app.network2.StringResources as StringResolver

class NoteTagsViewModel : ViewModel(), HomeEventListener {

    /** 排序规则 */
    val sortRuleState = ImportSettings(1)

    /**
     * Unfiltered copy of the last applied page, replaced wholesale on each apply.
     */
    val allSections = arrayListOf<SectionItem>()
    /**
     * The exact object posted to tagListState; it is cleared and refilled in place, so every post
     * hands observers this same instance.
     */
    val filteredSections = arrayListOf<SectionItem>()
    /**
     * A non-blank value switches applyHomePage from sorting to filtering, and it only takes effect
     * on the next applied page.
     */
    var searchKeyword: String = ""

    var isLoaded = false

    val tagListState = lazy { MutableLiveData<List<SectionItem>>() }

    /** The sort sheet's state (kind 1: the sort rule and its options). */
    val importSettings: ImportSettings get() = sortRuleState

    /** The shown tag list; it changes whenever a page is applied. */
    val tagPageState: MutableLiveData<List<SectionItem>> get() = tagListState.value

    init {
        // Restores the saved rule; with nothing saved it is 6, which falls to the default branch
        // below and sorts with SortComparator(8).
        sortRuleState.sortRule.intValue = App.instance.preferences
                .getInt("noteTagListSortRule", 6)
    }


    /** 标签列表接口 */
    val tagRepository = lazy {
        TagRepository()
    }

    /** 复合处理器 */
    val homeViewModelHolder = lazy(LazyThreadSafetyMode.NONE) {
        // Not thread-safe lazy, so first access must come from a single thread; each event
        // override below creates the manager on first use.
        HomeSyncManager(this, prepare = { buildPreparedPage() }, apply = ::applyHomePage)
    }

    override fun onPageIdChanged(id: Long?) {
        // Passes the id straight to the manager as a removed item.
        homeViewModelHolder.value.onItemRemoved(id)
    }

    override fun onRefreshRequested() {
        homeViewModelHolder.value.reset()
    }

    override fun onSelectionChanged(kind: HomePageUiState, callback: SelectionCallback) {
        homeViewModelHolder.value.onSelectionChanged(kind, callback)
    }

    private fun applyHomePage(page: PreparedPage) {
        // Copies the page so the reassignments below never touch page.sections.
        var result = page.sections.toList()
        /* 更新全量快照 */
        allSections.clear()
        allSections.addAll(result)
        /* 搜索关键字为空时，按照排序规则构造列表 */
        if (searchKeyword.isBlank()) {
            val sortRule = sortRuleState.sortRule.intValue
            /* “我的标签”分组头所在位置 */
            val firstHeaderIndex =
                result.indexOfFirst { it.header == StringResolver.getString(2131886454) }
            // When no header matches, the list is published in its built order.
            if (firstHeaderIndex != -1) {
                /* 1、对分组头之后的条目进行排序 */
                val sortedSectionItemList = when (sortRule) {
                    // Rule 7 uses comparator 9, rule 8 uses comparator 7, and any other rule uses
                    // 8. Example: [default header, A, B, mine header, D, C] gives index 3, so only
                    // [D, C] is sorted and the first four items keep their order.
                    7 -> result.subList(
                        firstHeaderIndex + 1,
                        result.size
                    ).sortedWith(
                        SortComparator(9)
                    )
                    8 -> result.subList(
                        firstHeaderIndex + 1,
                        result.size
                    ).sortedWith(
                        SortComparator(7)
                    )
                    else -> result.subList(
                        firstHeaderIndex + 1,
                        result.size
                    ).sortedWith(
                        SortComparator(8)
                    )
                }
                /* 左闭右开 2、拼接分组头及之前的条目与排好序的条目 */
                result = result
                    .subList(0, firstHeaderIndex + 1)
                    .plus(sortedSectionItemList)
            }
        } else {
            /* 存在搜索关键字，需要进行数据过滤 */
            result = result.filter {
                // Drops every header and keeps only tags whose whole name equals the keyword
                // ignoring case, so a partial keyword matches nothing.
                !it.isHeader &&
                        (it.t as Tag).name.equals(searchKeyword, ignoreCase = true)
            }
        }
        /* 更新列表快照 */
        filteredSections.clear()
        // LiveData.setValue is called next, so this method must run on the main thread.
        filteredSections.addAll(result)
        /* 更新tag列表 */
        tagListState.value.value = filteredSections
    }

    private suspend fun buildPreparedPage(): PreparedPage {
        // The default header always comes first, even when the statistics list is empty.
        val sections = arrayListOf(SectionItem(true, "默认分组"))
        // 构建系统默认分组
        sections.addAll(
            tagRepository.value.getTagStatistics().map { tag -> SectionItem(tag) }
        )
        // 构建“我的标签”分组
        val mineTagList =
            withContext(Dispatchers.IO) { tagRepository.value.queryTagsByType(1).awaitSingleOrNull() }.orEmpty().map { tag ->
                SectionItem(tag)
            }
        // With no user tags the page holds only the default group.
        if (mineTagList.isNotEmpty()) {
            sections.add(SectionItem(true, "我的标签"))
            sections.addAll(mineTagList)
        }
        return PreparedPage(sections)
    }

    /**
     * Carries the built sections from buildPreparedPage to applyHomePage.
     */
    data class PreparedPage(
        val sections: List<SectionItem>
    )
}
