package com.lorrovik.solnoro.ui.chapter.sheet_fragment

import com.lorrovik.solnoro.ui.chapter.sheet_fragment.ChapterListSheetView
import app.chapter.sheet.listener.ChapterListClickListener
import app.chapter.sheet.listener.ChapterListItemClickListener
import app.chapter.sheet.ui.click.listener.ChapterListObserver
import com.lorrovik.common.base.bottom_sheet.BaseSuperBottomSheetFragment
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.mvp.presenter.chapter.ChapterListSheetPresenter
import com.lorrovik.solnoro.ui.chapter.adapter.ChapterSelectAdapter
import kotlinx.android.synthetic.main.fragment_select_chapter_bottom_sheet.*

class ChapterListSheetFragment : BaseSuperBottomSheetFragment<ChapterListSheetPresenter>(), ChapterListSheetView {

    /**
     * 选择章节的适配器
     */
    lateinit var adapter: ChapterSelectAdapter

    override fun getLayoutId(): Int {
        return R.layout.fragment_select_chapter_bottom_sheet
    }

    override fun initView() {
        setupRvChapter()
        observeChapter()
        setupTvCreate()
    }

    private fun setupRvChapter() {
        // adapter is lateinit, so it must be assigned before initView runs; reading it earlier
        // throws UninitializedPropertyAccessException.
        adapter.setOnItemClickListener(ChapterListItemClickListener(this))
    }

    private fun setupTvCreate() {
        // tvCreateChapter resolves through the synthetic import against this fragment's inflated
        // layout, so it needs the view from getLayoutId to exist first.
        tvCreateChapter.setOnClickListener(ChapterListClickListener(this))
    }

    private fun observeChapter() {
        viewModel.chapterList.observe(this, ChapterListObserver(this))
    }

}
