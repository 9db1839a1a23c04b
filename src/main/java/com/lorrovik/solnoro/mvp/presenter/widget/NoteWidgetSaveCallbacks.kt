package com.lorrovik.solnoro.mvp.presenter.widget

import android.app.Activity
import io.reactivex.Maybe

/**
 * The unprotected note widget's save, after the placed widgets' records were reordered: the edited
 * config is stored (a new one inserted, a stored one updated, as the heat chart widget's save
 * does) and its id handed on as a Maybe, the result type of the mapper the chain wraps it in.
 */
class NoteWidgetUpdateMapper(private val presenter: UnProtectedNoteWidgetPresenter) : (Any?) -> Any? {
    override fun invoke(reordered: Any?): Any? =
        Maybe.just(presenter.bookSource.syncWidgetState(presenter.viewModel.config))
}

/**
 * The unprotected note widget's config is stored: the widget is told to redraw, the screen reports
 * the widget configured and closes.
 */
class NoteWidgetUpdateSuccess(private val presenter: UnProtectedNoteWidgetPresenter) : (Any?) -> Any? {
    override fun invoke(result: Any?): Any? {
        val activity = presenter.activity
        activity.notifyWidgetUpdate(presenter.viewModel.config.widgetId)
        activity.setResult(Activity.RESULT_OK, activity.resultIntent)
        activity.finish()
        return Unit
    }
}
