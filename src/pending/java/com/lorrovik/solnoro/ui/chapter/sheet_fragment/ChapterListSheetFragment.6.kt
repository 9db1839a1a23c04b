package com.lorrovik.solnoro.ui.chapter.sheet_fragment

import com.lorrovik.common.base.bottom_sheet.BaseSuperBottomSheetFragment
import com.lorrovik.solnoro.ui.chapter.sheet_fragment.ChapterListSheetView
import com.lorrovik.solnoro.mvp.presenter.chapter.ChapterListSheetPresenter

class ChapterListSheetFragment(
        @JvmField val stateHolder: Builder
) : BaseSuperBottomSheetFragment<ChapterListSheetPresenter>(), ChapterListSheetView {

    // Creates the presenter, takes over its view model and hands the builder to it.
    override fun setupPresenter() {
        val presenter = ChapterListSheetPresenter(requireActivity())
        this.presenter = presenter
        viewModel = presenter.viewModel
        // The builder is assigned only after viewModel is taken from the presenter, so it lands on
        // the presenter's own view model.
        viewModel.builder = stateHolder
    }
}
