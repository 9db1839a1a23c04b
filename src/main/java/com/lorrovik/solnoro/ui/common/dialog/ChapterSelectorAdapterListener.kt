/*
 * Handles clicks in the chapter selector dialog. Tapping a row makes it the single checked
 * chapter, and a child view click removes that chapter from the selection. Both paths update the
 * dialog's selectedChapters list, push it to selectedChaptersLiveData and then call
 * notifySelectionChanged.
 */
package com.lorrovik.solnoro.ui.common.dialog

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorrovik.common.model.vo.Chapter

/**
 * 章节选择事件监听.
 */
class ChapterSelectorAdapterListener(private val dialog: ChapterSelectorDialog) : BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val chapter = adapter.getItem(position) as Chapter
        dialog.apply {
            selectedChapters.also { it.remove(chapter) }.also { selectedChaptersLiveData.value = it }
            chapter.isChecked = false
            chapterListAdapter.notifyItemChanged(filteredChapters.indexOf(chapter))
            notifySelectionChanged()
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        dialog.apply {
            val totalChapters = allChapters
            // Every chapter is unchecked first, so chapters hidden by the current filter lose
            // their check too and only the tapped row stays checked.
            totalChapters.onEach { it.isChecked = false }
            adapter.data.filterIsInstance<Chapter>().forEachIndexed { index, chapter ->
                chapter.isChecked = index == position
                adapter.notifyItemChanged(index)
            }
            selectedChapters.also {
                it.clear()
                // The selection is rebuilt from allChapters after the checks are set, not taken
                // from the adapter data.
                it.addAll(totalChapters.filter { chapter -> chapter.isChecked })
            }.also { selectedChaptersLiveData.value = it }
            notifySelectionChanged()
        }
    }
}
