/*
 * Loads a book's chapters for a chapter-list screen. It reads the book id from an activity-scoped
 * view model and fetches expandable chapter entries through the repository. It then replaces the
 * view model's chapter list and publishes that list through LiveData, or passes any error to the
 * view.
 */
package com.lorrovik.solnoro.mvp.presenter.chapter

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lorrovik.App
import com.lorrovik.common.base.RxPresenter
import note.app.base.contract.chapter.IChapterListPresenter
import com.lorrovik.web.repository.ChapterRepository
import note.app.ui.mvp.view.chapter.IChapterListView
import note.app.ui.viewmodel.chapter.NewChapterListViewModel
import util.rx.SchedulerTransformer

class NewChapterListPresenter(fragmentActivity: FragmentActivity) : RxPresenter<IChapterListView>(), IChapterListPresenter {
    private val sortRepository = ChapterRepository(App.context)
    private val viewModel: NewChapterListViewModel = ViewModelProviders.of(fragmentActivity).get(NewChapterListViewModel::class.java)

    override fun loadChapters() {
        val currentChapterBookId = viewModel.bookId
        addDisposable(sortRepository.getExpandableChapters(currentChapterBookId).compose(SchedulerTransformer::applyMaybeSchedulers)
            .subscribe({ onChaptersLoaded(it) }, { onLoadError(it) }))

    }

    private fun onChaptersLoaded(list: List<MultiItemEntity>) {
        val chapters = list as ArrayList<MultiItemEntity>
        viewModel.chapters.clear()
        viewModel.chapters.addAll(chapters)
        // Clearing before addAll makes a repeated load replace the entries instead of appending
        // duplicates.
        viewModel.chaptersLiveData.value = viewModel.chapters
    }

    private fun onLoadError(e: Throwable) {
        // When e.message is null, Kotlin's string template inserts the text "null".
        view.showError("目录加载失败：${e.message}")
    }

}
