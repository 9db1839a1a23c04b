/*
 * Hands a note to the inbox use case, then records an analytics event and toasts success when the
 * view is a NoteReviewFragment. Errors become a toast, while cancellation propagates.
 */
package com.lorrovik.solnoro.mvp.presenter.main.note

import analytics.AnalyticsTracker
import android.widget.Toast
import com.lorrovik.App
import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.utils.AppUtils
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.main.fragment.note.NoteReviewFragment
import java.util.concurrent.CancellationException
import com.lorrovik.data.repository.SendInboxRecordUseCase
import app.label.SqlUtil

internal suspend fun NotePresenter.submitInboxNote(note: Note) {
    try {
        SendInboxRecordUseCase().execute(note)
        // The tracking and the toast run only when execute returns without throwing.
        AnalyticsTracker.track("InBox")
        (view as NoteReviewFragment?)?.let { fragment ->
            android.widget.Toast.makeText(
                fragment.context ?: App.appContext,
                fragment.getString(R.string.tip_inbox_submit_success),
                Toast.LENGTH_SHORT
            ).show()
        }
    } catch (e: CancellationException) {
        // Rethrown so that coroutine cancellation is not reported as an error.
        throw e
    } catch (e: Exception) {
        // A null message means nothing is shown.
        AppUtils.getErrorMessage(e)?.let { message ->
            view?.showToast(message)
        }
    }
}
