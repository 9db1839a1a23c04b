/*
 * Sends a note to the remote card service through the presenter's repository and reports the
 * outcome on the presenter's view. Success shows a short toast, a failed record shows the result's
 * message, and a thrown error becomes a toast.
 */
package com.lorrovik.solnoro.mvp.presenter.main.note

import analytics.AnalyticsTracker
import android.widget.Toast
import com.lorrovik.App
import com.lorrovik.common.base.fragment.BaseFragment
import com.lorrovik.common.model.dto.FlomoRecordResultDto
import com.lorrovik.common.model.vo.Note
import com.lorrovik.common.utils.AppUtils
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.main.fragment.note.NoteReviewFragment
import java.util.concurrent.CancellationException
import app.label.SqlUtil

internal suspend fun NotePresenter.submitFlomoNote(note: Note) {
    try {
        // The cast assumes the repository returns this type. Any other type raises
        // ClassCastException, which the generic catch below turns into a toast.
        val result = noteRepository.createCardRemote(note) as FlomoRecordResultDto
        if (result.isRecordSuccess) {
            (view as NoteReviewFragment?)?.let { fragment ->
                android.widget.Toast.makeText(
                    fragment.context ?: App.appContext,
                    fragment.getString(R.string.tip_flomo_submit_success),
                    Toast.LENGTH_SHORT
                ).show()
            }
        } else {
            (view as BaseFragment<*>?)?.showMessage(result.message)
        }
        // Tracking runs after either branch, but is skipped when the remote call throws.
        AnalyticsTracker.track("Flomo")
    } catch (e: CancellationException) {
        // Rethrown so that coroutine cancellation propagates instead of being shown as an error
        // toast.
        throw e
    } catch (e: Exception) {
        // If no message can be derived, the failure stays silent.
        AppUtils.getErrorMessage(e)?.let { message ->
            view?.showToast(message)
        }
    }
}
