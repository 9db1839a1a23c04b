/*
 * Creates a card from a note through the repository held by SearchNoteActions, then records an
 * analytics event and shows a success toast; any exception is caught and shown with the shared
 * failure toast.
 */
package com.lorrovik.solnoro.ui.search.action

import analytics.AnalyticsTracker
import com.lorrovik.App
import com.lorrovik.common.model.vo.Note
import com.lorrovik.solnoro.R
import kotlinx.coroutines.CoroutineScope
import android.widget.Toast

class CreateCardRunner(
    private val actions: SearchNoteActions,
    private val note: Note
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        kotlin.runCatching {
            actions.channel.createCard(note)
        }.onSuccess {
            AnalyticsTracker.track("Writeathon")
            val message = actions.fragment.getString(R.string.add_note_card_success)
            // The 0 duration equals Toast.LENGTH_SHORT.
            Toast.makeText(App.context, message, 0).show()
        }.onFailure {
            SearchNoteActions.showToast(actions)
        }
    }
}
