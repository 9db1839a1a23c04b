/*
 * Sends a note to the remote card service through the shared channel and reports the outcome with
 * a short toast. A returned result that is not a successful record shows its own message instead
 * of the saved tip. Thrown exceptions go to the shared error toast.
 */
package com.lorrovik.solnoro.ui.search.action

import analytics.AnalyticsTracker
import com.lorrovik.common.model.dto.FlomoRecordResultDto
import com.lorrovik.common.model.vo.Note
import com.lorrovik.solnoro.R
import android.widget.Toast
import app.network2.AppUtils

class SaveFlomoRecordAction(
    private val actions: SearchNoteActions,
    private val note: Note
) {

    suspend fun run() {
        runCatching<FlomoRecordResultDto> { actions.channel.createCardRemote(note) }
            .onSuccess {
                if (it.isRecordSuccess()) {
                    val string = actions.fragment.getString(R.string.tip_has_be_saved)
                    // Duration 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(AppUtils.getAppContext(), string, 0).show()
                } else {
                    Toast.makeText(AppUtils.getAppContext(), it.message, 0).show()
                }
                // Tracked for both successful and rejected records, but not after exceptions.
                AnalyticsTracker.track("Flomo")

            }.onFailure {
                SearchNoteActions.showToast(actions)
            }
    }

}
