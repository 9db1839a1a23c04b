/*
 * Sends a note to the remote card endpoint and reports the outcome to the view if one is still
 * attached. Success shows a toast, a rejected record shows the returned message, and a thrown
 * exception shows its error message.
 */
package com.lorrovik.solnoro.mvp.presenter.main.statistics

import analytics.AnalyticsTracker
import android.widget.Toast
import appcontext.AppUtils
import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.utils.getErrorMessage
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.main.fragment.statistics.TimelineFragment
import app.label.SqlUtil

internal suspend fun TimelinePresenter.saveFlomoRecord(note: Note) {
    try {
        val flomoResult = repository.createCardRemote(note)
        if (flomoResult.isRecordSuccess) {
            // A view that is not a TimelineFragment makes this cast throw, which the catch below
            // handles.
            val timelineView = viewOrNull() as TimelineFragment?
            if (timelineView != null) {
                // Falls back to the application context when the fragment has no context.
                android.widget.Toast.makeText(
                    timelineView.context ?: AppUtils.getAppContext(),
                    timelineView.getString(R.string.tip_save_flomo_success),
                    Toast.LENGTH_SHORT,
                ).show()
            }
        } else {
            val view = viewOrNull()
            if (view != null) {
                view.showMessage(flomoResult.message)
            }
        }
        // Tracked for both success and rejection, but skipped whenever anything above throws.
        AnalyticsTracker.trackEvent("Flomo")
    } catch (exception: Exception) {
        val view = viewOrNull()
        val errorMessage = exception.getErrorMessage()
        // An exception without an extractable message is silently dropped.
        if (errorMessage != null && view != null) {
            view.showMessage(errorMessage)
        }
    }
}
