/*
 * Overwrites the view model's chapter list with fresh items and pushes the updated list to live
 * data observers.
 */
package com.lorrovik.solnoro.mvp.presenter.chapter

import com.lorrovik.common.model.vo.ChapterSubItem

/** 用新数据刷新章节列表 */
class ChapterListUpdater(
    private val presenter: ChapterActivityPresenter
) : (List<ChapterSubItem>) -> Unit {

    override fun invoke(list: List<ChapterSubItem>) {
        val viewModel = presenter.chapterViewModel
        // Clearing first keeps no stale entries, so an empty input leaves an empty published list.
        viewModel.chapters.clear()
        viewModel.chapters.addAll(list)
        viewModel.chapterLiveData.value = viewModel.chapters
    }
}
