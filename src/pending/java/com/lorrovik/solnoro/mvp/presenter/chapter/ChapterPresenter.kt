package com.lorrovik.solnoro.mvp.presenter.chapter

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders

import com.lorrovik.App
import com.lorrovik.web.repository.ChapterRepository
import com.lorrovik.solnoro.viewmodel.chapter.ChapterViewModel

import contract.ChapterPresenterContract
import contract.ChapterView

import com.lorrovik.common.base.BasePresenter

/**
 * Reads its ids from the launching intent only on a fresh start; on restore the ViewModel keeps
 * what it already holds.
 */
class ChapterPresenter(val activity: FragmentActivity, savedInstanceState: Boolean) : BasePresenter<ChapterView>(), ChapterPresenterContract {

    val repository = ChapterRepository(App.instance.database)
    val viewModel: ChapterViewModel

    init {
        // Scoped to the activity, so every fragment of this activity gets the same instance.
        this.viewModel = ViewModelProviders.of(activity)
            .get(ChapterViewModel::class.java)
        if (!savedInstanceState) {
            // A missing extra yields 0.
            viewModel.bookId = activity.intent.getLongExtra("bookId", 0L)
            viewModel.chapterId = activity.intent.getLongExtra("chapterId", 0L)
        }
    }

}
