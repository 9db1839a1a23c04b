package com.lorrovik.solnoro.ui.chapter.sheet_fragment

import androidx.recyclerview.widget.DiffUtil
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.l4digital.fastscroll.FastScrollRecyclerView
import com.lorrovik.common.base.bottom_sheet.BaseSuperBottomSheetFragment
import com.lorrovik.solnoro.ui.chapter.sheet_fragment.ChapterListSheetView
import com.lorrovik.widget.diff.ChapterDiffCallback
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.mvp.presenter.chapter.ChapterListSheetPresenter
import com.lorrovik.solnoro.ui.chapter.adapter.ChapterSelectAdapter
import com.model.entity.Chapter

class ChapterListSheetFragment : BaseSuperBottomSheetFragment<ChapterListSheetPresenter>(),
    ChapterListSheetView {

    lateinit var adapter: ChapterSelectAdapter

    @JvmField
    val chapterItems: MutableList<MultiItemEntity> = mutableListOf()

    fun refreshChapterList(list: List<MultiItemEntity>) {
        // An empty list only shows the empty view and returns, so chapterItems and the adapter
        // keep their previous contents.
        if (list.isEmpty()) {
            showEmptyView(adapter, R.drawable.ic_man_with_box,
                getString(R.string.text_chapter_list_empty))
            return
        }
        // The diff must be calculated while chapterItems still holds the old items, before it is
        // cleared and refilled below.
        val diffResult = DiffUtil.calculateDiff(ChapterDiffCallback(chapterItems, list))
        chapterItems.clear()
        chapterItems.addAll(list)
        diffResult.dispatchUpdatesTo(adapter)
        // Scroll to the chapter that is currently selected, if it is in the list
        if (viewModel.currentChapter().id != 0L) {
            // Searching the new list gives the same index as chapterItems, which now holds the
            // same items.
            val position = list.indexOfFirst { (it as Chapter).id == viewModel.currentChapter().id }
            if (position != -1) {
                (findCachedView(R.id.rvChapterList) as FastScrollRecyclerView).Illlllllllllllllll(position)
            }
        }
    }
}
