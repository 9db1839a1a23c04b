package com.lorrovik.solnoro.ui.chapter.sheet_fragment

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import com.google.android.material.textfield.TextInputEditText
import com.l4digital.fastscroll.FastScrollRecyclerView
import com.lorrovik.common.base.bottom_sheet.BaseSuperBottomSheetFragment
import com.lorrovik.common.widget.recycler.MyLinearLayoutManager
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.mvp.presenter.chapter.ChapterListSheetPresenter
import com.lorrovik.solnoro.ui.chapter.adapter.ChapterSelectAdapter

/**
 * Bottom sheet listing chapters for selection. The sheet title and whether the create-chapter
 * entry shows both come from the sheet config.
 */
class ChapterListSheetFragment : ChapterDialogEvent, BaseSuperBottomSheetFragment<ChapterListSheetPresenter>() {

    lateinit var adapter: ChapterSelectAdapter
    lateinit var etChapterTitle: TextInputEditText
    lateinit var dialogView: View

    /**
     * 对View进行布局的入口
     */
    override fun initView2() {
        val sheetTitleView = findCachedView(R.id.sheetTitleContainer).findViewById<TextView>(R.id.tvSheetTitle)
        val chapterDivider = ContextCompat.getDrawable(context, R.drawable.item_divider)
        // Inflated without a parent, so the view stays detached until it is placed in a dialog.
        // Its root's XML layout params are not applied here.
        dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_edit_chapter, null)
        etChapterTitle = dialogView.findViewById(R.id.edtChapterTitle)
        etChapterTitle.addTextChangedListener(ChapterTitleWatcher(this))

        //初始化列表
        val rvChapterList = findCachedView(R.id.rvChapterList) as FastScrollRecyclerView
        rvChapterList.layoutManager = MyLinearLayoutManager(context)
        val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)

        // If the drawable cannot be loaded, the decoration keeps its default theme divider.
        if (chapterDivider != null) {
            divider.setDrawable(chapterDivider)
        }
        rvChapterList.addItemDecoration(divider)
        adapter = ChapterSelectAdapter(viewModel.chapters)
        rvChapterList.adapter = adapter
        val tvCreateChapter = findCachedView(R.id.tvCreateChapter) as TextView
        // GONE rather than INVISIBLE, so the hidden entry takes no space in the sheet.
        if (viewModel.getSheetConfig().showCreateChapter) {
            tvCreateChapter.visibility = View.VISIBLE
        } else {
            tvCreateChapter.visibility = View.GONE
        }
        tvCreateChapter.paint.isFakeBoldText = true
        sheetTitleView.text = viewModel.getSheetConfig().title
        sheetTitleView.paint.isFakeBoldText = true
    }
}
