/*
 * Carries each first-level chapter's expanded state and the checked state of chapters and their
 * sub-items from the presenter's current list onto a freshly loaded list, matching chapters by
 * chapter id and sub-items by their own id. It then refills the view model's chapters list with
 * the new entries and pushes that list through liveChapters so observers redraw.
 */
package com.lorrovik.solnoro.mvp.presenter.chapter

import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lorrovik.common.model.vo.ExpandableChapterItem

/**
 * 当图书目录发生変化时 保留原目录选择状态
 * 一级目录展开状态 二级目录选中状态
 */
class ChapterCheckStateMerger(private val chapterPresenter: ChapterPresenter) :
    (List<MultiItemEntity>) -> Unit {
    override fun invoke(parentChapters: List<MultiItemEntity>) {
        // The cast needs the caller to pass an ArrayList; any other List implementation throws
        // ClassCastException here.
        val other = parentChapters as ArrayList<MultiItemEntity>
        val oldChapter = chapterPresenter.viewModel.chapters
        for (oldEntity in oldChapter) {
            if (oldEntity is ExpandableChapterItem) {
                val oldExChapterEntity = oldEntity
                for (newEntity in other) {
                    if (newEntity is ExpandableChapterItem) {
                        val newExChapterEntity = newEntity
                        if (newExChapterEntity.chapter.id == oldExChapterEntity.chapter.id) {
                            newExChapterEntity.isExpanded = oldExChapterEntity.isExpanded
                            newExChapterEntity.chapter.isChecked = oldExChapterEntity.chapter.isChecked
                            for (oldSubItem in oldExChapterEntity.subItems) {
                                for (newSubItem in newExChapterEntity.subItems) {
                                    if (oldSubItem.id == newSubItem.id) {
                                        newSubItem.isChecked = oldSubItem.isChecked
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Clearing and refilling mutates the list object the view model already holds instead of
        // replacing its reference.
        oldChapter.clear()
        oldChapter.addAll(other)
        (chapterPresenter.viewModel
            .liveChapters as MutableLiveData<ArrayList<MultiItemEntity?>?>).setValue(
            oldChapter
        )
    }
}
