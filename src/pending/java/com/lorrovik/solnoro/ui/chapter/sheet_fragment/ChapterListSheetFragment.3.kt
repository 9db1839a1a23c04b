package com.lorrovik.solnoro.ui.chapter.sheet_fragment

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.base.bottom_sheet.BaseSuperBottomSheetFragment
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.solnoro.mvp.presenter.chapter.ChapterListSheetPresenter

class ChapterListSheetFragment : BaseSuperBottomSheetFragment<ChapterListSheetPresenter>(), ChapterListSheetView {
    private var adapter = ChapterListAdapter()

    private fun initView() {
        ibBack.setOnClickListener { dismiss() }
        ibBack.visibility = View.GONE
        // Each item in the adapter data is cast to Chapter, so the list must hold only Chapter
        // objects.
        adapter.setOnItemClickListener { adapter, view, position ->
            val chapter = adapter.data[position] as Chapter
            // 发送选择的章节
            LiveEventBus.get().with("action_select_chapter", Chapter::class.java).post(chapter)
            // The chapter is posted before the sheet is dismissed.
            dismiss()
        }
    }

}
