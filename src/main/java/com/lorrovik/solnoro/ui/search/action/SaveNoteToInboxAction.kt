/*
 * Sends a note to the inbox through a SendInboxCoroutine built from the shared channel, then
 * tracks the event and shows the saved tip. Any exception goes to the shared error toast.
 */
package com.lorrovik.solnoro.ui.search.action

import analytics.AnalyticsTracker
import com.lorrovik.data.repository.SendInboxCoroutine
import com.lorrovik.common.model.vo.Note
import com.lorrovik.solnoro.R
import android.widget.Toast
import app.network2.AppUtils

class SaveNoteToInboxAction(
    private val actions: SearchNoteActions,
    private val note: Note
) {
    suspend fun run() {
        runCatching {
            // The trailing () invokes the new object as a function.
            SendInboxCoroutine(actions.channel, note)()
        }.onSuccess {
            AnalyticsTracker.track("InBox")
            val string = actions.fragment.getString(R.string.tip_has_be_saved2)
            Toast.makeText(AppUtils.getAppContext(), string, 0).show()
        }.onFailure {
            SearchNoteActions.showToast(actions)
        }
    }
}
