package com.lorrovik.solnoro.ui.chapter.sheet_fragment

import com.lorrovik.common.base.bottom_sheet.BaseSuperBottomSheetFragment
import com.lorrovik.solnoro.mvp.presenter.chapter.ChapterListSheetPresenter

/**
 * Bottom sheet driven by ChapterListSheetPresenter that also serves as its ChapterListSheetView.
 */
class ChapterListSheetFragment : BaseSuperBottomSheetFragment<ChapterListSheetPresenter>(), ChapterListSheetView {


    /**
     * When the flag is unset, this method does nothing.
     */
    override fun initData() {
        // Show the edit dialog right away when the view model's flag is set
        if (viewModel.shouldShowEditDialog) {
            showEditChapterDialog2()
        }
    }

}
