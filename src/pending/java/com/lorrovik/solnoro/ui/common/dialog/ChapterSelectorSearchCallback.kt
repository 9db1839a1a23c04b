/*
 * Routes search and list updates for the chapter selector dialog by type. A keyword triggers
 * filtering, a new chapter list is diffed against shownChapters into chapterListAdapter, and a new
 * selected list is diffed into selectedChapterAdapter. The shown lists are copied only after
 * dispatchUpdatesTo, because the diff needs the old contents as its baseline.
 */
package com.lorrovik.solnoro.ui.common.dialog

import androidx.recyclerview.widget.DiffUtil
import com.lorrovik.common.model.vo.Chapter
import app.search.diff.SearchDiffCallback

/**
 * 章节选择弹框的搜索与列表更新回调.
 */
class ChapterSelectorSearchCallback(
    private val dialog: ChapterSelectorDialog,
    // 0 为关键字搜索, 1 为章节列表更新, 其余为已选章节列表更新
    private val type: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                val keyword = value as String
                dialog.apply {
                    this.keyword = keyword
                    filterChapters(this.keyword)
                    unusedCallback?.invoke(this.keyword)
                }
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val chapters = value as List<Chapter>
                dialog.apply {
                    DiffUtil.calculateDiff(SearchDiffCallback(shownChapters, chapters, lastKeyword, keyword, 1), true)
                        .dispatchUpdatesTo(chapterListAdapter)
                    // Runs once, because isFirstLoad is reset right after posting and later
                    // updates skip the posted task.
                    if (isFirstLoad) {
                        binding.recyclerView.post(androidx.fragment.app.DataTaskRunnable(22, chapters, this))
                        isFirstLoad = false
                    }
                    chapterListAdapter.setEmptyView(emptyView)
                    shownChapters.clear()
                    shownChapters.addAll(chapters)
                    // Storing keyword as lastKeyword lets the next diff compare against the
                    // keyword of the list now shown.
                    lastKeyword = keyword
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val chapters = value as List<Chapter>
                dialog.apply {
                    DiffUtil.calculateDiff(SearchDiffCallback(shownSelectedChapters, chapters, "", "", 1), true)
                        .dispatchUpdatesTo(selectedChapterAdapter)
                    shownSelectedChapters.clear()
                    shownSelectedChapters.addAll(chapters)
                }
            }
        }
    }

}
