/*
 * Builds a chapter repository over the app database and an activity-scoped view model, exposing
 * both as public properties.
 */
package com.lorrovik.solnoro.mvp.presenter.chapter

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import com.lorrovik.common.base.RxPresenter
import com.lorrovik.App
import com.lorrovik.web.repository.ChapterRepository
import com.lorrovik.solnoro.viewmodel.chapter.ChapterViewModel
import contract.ChapterContract

class ChapterActivityPresenter(private val activity: FragmentActivity) : RxPresenter<ChapterContract.View>(), ChapterContract.Presenter {
    val repository = ChapterRepository(App.appDatabase)
    /**
     * Scoping to the activity means fragments asking with this same activity get this same
     * instance.
     */
    val viewModel = ViewModelProviders.of(activity).get(ChapterViewModel::class.java)
}
