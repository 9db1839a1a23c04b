package com.lorrovik.solnoro.mvp.presenter.chapter

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.solnoro.ui.chapter.activity.ChapterSortActivity
import com.lorrovik.solnoro.viewmodel.chapter.ChapterSortViewModel
import com.lorrovik.web.repository.ChapterRepository
import contract.ChapterSortView
import io.reactivex.disposables.Disposable

/**
 * The chapter sort screen's presenter: the screen's view model (the book, or the parent chapter, from the intent's
 * bookId or parentId), the chapter repository it loads and saves through, and the handlers of its loads and saves.
 */
class ChapterSortPresenter(activity: ChapterSortActivity, restored: Boolean) {
    val view: ChapterSortView? = activity
    val context: Context = activity
    val viewModel: ChapterSortViewModel = ViewModelProvider(activity)[ChapterSortViewModel::class.java]
    val repository = ChapterRepository()

    init {
        if (!restored) {
            viewModel.bookId = activity.intent.getLongExtra("bookId", 0L)
            viewModel.parentId = activity.intent.getLongExtra("parentId", 0L)
        }
    }

    /** The screen's disposables, released when it is destroyed. */
    fun addDisposable(disposable: Disposable) {
        (context as ChapterSortActivity).addDisposable(disposable)
    }

    companion object {
        /** The loaded chapters become the screen's list. */
        @JvmStatic
        fun handleChapterList(presenter: ChapterSortPresenter, chapters: List<*>) {
            val list = chapters.filterIsInstance<Chapter>()
            presenter.viewModel.chapters.clear()
            presenter.viewModel.chapters.addAll(list)
            presenter.viewModel.chapterListLD.value = list
        }

        /** A parent chapter's children, loaded as the book's chapters are. */
        @JvmStatic
        fun updateChapters(presenter: ChapterSortPresenter, chapters: List<*>) = handleChapterList(presenter, chapters)

        @JvmStatic
        fun handleError(presenter: ChapterSortPresenter, error: Throwable) {
            presenter.view?.showToast(error.message)
        }

        /** The new order is saved: the chapter screens reload. */
        @JvmStatic
        fun notifyChapterChanged(presenter: ChapterSortPresenter) {
            LiveEventBus.get<Any>("action_chapter_changed").post(ChapterSortPresenter::class.java.simpleName)
        }
    }
}
