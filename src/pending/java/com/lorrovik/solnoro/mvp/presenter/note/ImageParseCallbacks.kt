/*
 * Runs one of two presenter callbacks, chosen by arity. Arity 0 ignores its argument and opens a
 * progress dialog with the picture-parsing hint. Any other arity treats the argument as a failure:
 * it shows the message, hides the progress, then subscribes a ContextTask-based Completable on the
 * io scheduler.
 */
package com.lorrovik.solnoro.mvp.presenter.note

import com.lorrovik.App
import com.lorrovik.common.utils.ContextTask
import com.lorrovik.common.utils.extensions.errorMessage
import com.lorrovik.solnoro.R
import io.reactivex.internal.observers.CallbackCompletableObserver
import io.reactivex.internal.operators.completable.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
import io.reactivex.schedulers.Schedulers

/**
 * Subscription callbacks of [ListeningFragmentPresenter]; [arity] selects which callback this instance runs.
 */
class ImageParseCallbacks(val firstArg: ListeningFragmentPresenter, val arity: Int) : Function1<Any, Unit> {

    override fun invoke(p1: Any): Unit {
        when (arity) {
            0 -> {
                // Arity 0 never reads p1, and if the view is null no dialog is created.
                firstArg.view?.apply {
                    progressDialog = createProgressDialog(getString(R.string.hint_parsing_picture))
                }
                return 
            }
            else -> {
                // Every arity except 0 casts p1 to Throwable, so a non-Throwable argument throws
                // ClassCastException here.
                val throwable = p1 as Throwable;
                // A null message shows nothing, but the progress below is still hidden.
                throwable.message?.let {
                    firstArg.view?.showMessage(it.errorMessage())
                }
                firstArg.view?.hideProgress()
                // Runs the cleanup work on the background scheduler, only logging failures
                Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(ContextTask(App.instance, 1))
                        .subscribeOn(Schedulers.io())
                        .subscribe(CallbackCompletableObserver({
                            it.printStackTrace()
                        }) {

                        })
                return 
            }
        }
    }
}
