package com.lorrovik.solnoro.ui.chapter.sheet_fragment

import app.mvp.base.EditChapterDialog
import com.lorrovik.common.base.bottom_sheet.BaseSuperBottomSheetFragment
import com.lorrovik.solnoro.mvp.presenter.chapter.ChapterListSheetPresenter

/**
 * des:书籍章节分布视图
 */
class ChapterListSheetFragment : BaseSuperBottomSheetFragment<ChapterListSheetPresenter>(),
    ChapterListSheetContract.View {
    lateinit var editChapterDialog: EditChapterDialog

    /**
     * Throws UninitializedPropertyAccessException if editChapterDialog has not been assigned
     * before this is called.
     */
    override fun dismissEditChapterDialog() {
        editChapterDialog.dismiss()
    }

    override fun getDefaultHeight(): Int {
        return -1
    }
}
