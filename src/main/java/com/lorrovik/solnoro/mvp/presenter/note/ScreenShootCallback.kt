/*
 * Runs one of two screenshot-screen callbacks, chosen by callbackType. Type 0 builds a
 * MaterialDialog with a custom layout showing a tip string and stores it on the activity. Any
 * other type toasts the throwable's message, shows the progress view, dismisses that stored
 * dialog, then runs a completable on the IO scheduler. Path 0 must run first for the failure path
 * to have a dialog to dismiss. Each step reads presenter.view and skips its UI work when it is
 * null.
 */
package com.lorrovik.solnoro.mvp.presenter.note
import com.afollestad.materialdialogs.customview.customView

import android.view.View
import android.widget.TextView
import androidx.compose.foundation.gestures.MultiplexFunction
import fragment.TextListener as ToastView
import com.afollestad.materialdialogs.MaterialDialog
import com.lorrovik.App
import com.lorrovik.common.utils.CacheDirCompletable
import com.lorrovik.common.utils.extensions.errorMessage
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.note.activity.ScreenShootActivity
import io.reactivex.internal.observers.CallbackCompletableObserver
import actions.MultiplexAction
import app.book.edit.MultiplexCallback
import io.reactivex.schedulers.Schedulers
import com.afollestad.materialdialogs.customview.getCustomView

class ScreenShootCallback(
    val componentField: ScreenShootPresenter,
    val callbackType: Int
) : Function1<Any, Any?> {
    // Type 0 shows the progress dialog; any other type handles a failure.
    override fun invoke(arg: Any): Any? {
        when (callbackType) {
            0 -> {
                emitFunctions(this.componentField)
            }

            else -> {
                // The argument is cast to Throwable, so a non-Throwable argument with a non-zero
                // type throws ClassCastException.
                handleEventLinks(this.componentField, arg as Throwable)
            }
        }
        // Unit is returned on both paths, so callers never get a result value.
        return Unit
    }

    private fun emitFunctions(presenter: ScreenShootPresenter) {
        val view = presenter.view
        if (view != null) {
            // The view is cast unchecked, so a view that is not a ScreenShootActivity throws here.
            val activity = view as ScreenShootActivity
            val context = activity.context
            val message = activity.getString(R.string.share_card_create_tips)
            val dialog = MaterialDialog(context)
            dialog.customView(R.layout.dialog_normal_layout)
            // getCustomView only works after customView has set the layout on the line above, so
            // these two calls must stay in this order.
            dialog.getCustomView()
                .findViewById<TextView>(R.id.tv_info).setText(message)
            // The dialog is kept on the activity so the failure path can dismiss it later.
            activity.dialog = dialog
            dialog.show()
        }
    }

    private fun handleEventLinks(
        presenter: ScreenShootPresenter,
        throwable: Throwable
    ) {
        val message = throwable.message
        // A throwable with a null message shows no toast, but the steps after this block still
        // run.
        if (message != null) {
            val errorView = presenter.view
            if (errorView != null) {
                (errorView as ToastView).showToast(message.errorMessage())
            }
        }
        val view = presenter.view
        if (view != null) {
            (view as ScreenShootActivity).binding.progressView.visibility = View.VISIBLE
        }
        val dialogView = presenter.view
        if (dialogView != null) {
            (dialogView as ScreenShootActivity).dialog?.dismiss()
        }
        val app = App.app
        // fromAction defers the CacheDirCompletable work until subscription, and subscribeOn runs
        // it on the IO scheduler rather than the calling thread.
        val completable = io.reactivex.Completable.fromAction(
            CacheDirCompletable(app, 1)
        ).subscribeOn(Schedulers.io())
        val onComplete = MultiplexAction(16)
        val errorHandler = MultiplexFunction(11)
        val onError = MultiplexCallback(26, errorHandler)
        // Subscribing starts the work, with completion going to onComplete and errors to onError.
        // The observer is not stored, so nothing here can cancel it.
        completable.subscribe(CallbackCompletableObserver(onError, onComplete))
    }
}
