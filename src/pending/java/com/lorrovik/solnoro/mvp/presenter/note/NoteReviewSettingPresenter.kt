/*
 * Runs a capture task for a given activity and output path through a chained pipeline, then passes
 * the resulting subscription to addDisposable. The presenter also holds its repository, view model
 * and two component lookups, all created lazily.
 */
package com.lorrovik.solnoro.mvp.presenter.note

import android.app.Activity
import app.dispatch3.CaptureSessionTask
import com.lorrovik.solnoro.ui.main.activity.note.NoteReviewSettingActivity
import com.lorrovik.solnoro.viewmodel.note.NoteReviewViewModel
import fragment.ListeningFragmentPresenter
import app.lifecycle2.DetachablePresenterView

class NoteReviewSettingPresenter(val activity: NoteReviewSettingActivity) :
    ListeningFragmentPresenter(),
    DetachablePresenterView {
    /**
     * Lazy delegates defer the repository lookup and the view model creation until first read, not
     * construction.
     */
    val repository by lazy { NoteReviewSettingRepository.get() }
    val viewModel by lazy { getViewModel(NoteReviewViewModel::class.java) }
    /**
     * These are Lazy objects, not delegates, so a caller can test isInitialized before get() runs.
     */
    val pageLazy = lazy { PagerComponent.get() }
    val sortLazy = lazy { SortComponent.get() }

    fun exportImage(context: Activity, path: String) {
        val captureTask = CaptureSessionTask(
            context,
            path,
            "",
            16
        )
        val maybe = io.reactivex.internal.operators.maybe.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(captureTask)

        // the capture result is mapped, scheduled and then handed to the success and error callbacks
        val mapper = RxCallbackAdapter(15, ExportImageAction(this, 0))
        val scheduled = io.reactivex.internal.operators.maybe.Wwwwwwwwwwwwwwwwwwwwwwwwww_2(maybe, mapper, 2)
            .Wwwwwwwwwwwwwwwwwwwwwwwwwwww(tn.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww())
            .Wwwwwwwwwwwwwwwwwwwwwwwwwwww(co.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww)
            .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(tn.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww())
        // Each ExportImageAction gets this presenter and its own index: 0 for the mapper, 1 for
        // success and 2 for error.
        val onSuccess = RxCallbackAdapter(16, ExportImageAction(this, 1))
        addDisposable(
            scheduled.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                onSuccess,
                RxCallbackAdapter(17, ExportImageAction(this, 2))
            )
        )
    }
}
