package com.lorrovik.solnoro.ui.chapter.sheet_fragment

import android.view.View
import com.lorrovik.solnoro.ui.chapter.sheet_fragment.ChapterListSheetView
import app.ui.chapter.sheet.listener.ChapterSheetListener
import app.widget.dialog.MaterialMessageDialog
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.android.material.textfield.TextInputEditText
import com.lorrovik.common.base.bottom_sheet.BaseSuperBottomSheetFragment
import com.lorrovik.solnoro.mvp.presenter.chapter.ChapterListSheetPresenter
import com.lorrovik.solnoro.ui.chapter.adapter.ChapterSelectAdapter

import java.util.ArrayList

/**
 * Because builder has a default, Kotlin also generates a no-argument constructor, which the
 * framework uses when it recreates the fragment.
 */
class ChapterListSheetFragment(val builder: Builder = Builder()) : BaseSuperBottomSheetFragment< ChapterListSheetPresenter>(), ChapterListSheetView {

    private var chapterAdapter: ChapterSelectAdapter? = null
    /**
     * Declared val, so this one list is filled and cleared in place, never replaced.
     */
    private val chapterItems: MutableList<MultiItemEntity> = ArrayList()
    private var dialog: MaterialMessageDialog? = null         // 窗口对象
    private var etChapterTitle: TextInputEditText? = null     // 章节标题
    private var chapterListener: ChapterSheetListener? = null // 章节相关操作回调
    private var dialogView: View? = null


}
