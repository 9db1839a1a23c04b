/*
 * Handles clicks on the note view's menu buttons, with each listener bound to one action by its
 * index. Most actions post the current note id on a LiveEventBus channel for other code to act on.
 * Index 0 goes back, and index 1 runs the activity's suspend function in its lifecycle scope, so
 * the work is cancelled when the activity is destroyed.
 */
package com.lorrovik.solnoro.ui.note.activity

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.data.repository.ChapterMatchType
import com.lorrovik.solnoro.R
import kotlinx.coroutines.launch

class NoteViewMenuClickListener(
    private val activity: NoteViewActivity,
    private val index: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (index) {
            0 -> activity.onBackPressedDispatcher.onBackPressed()
            1 -> {
                activity.lifecycleScope.launch {
                    activity.noteViewLatestCoroutine()
                }
            }

            2 -> {
                // The clicked view's tag must hold a ChapterMatchType before the click, or this
                // cast throws. Several matches show warnings, a single known app posts its label
                // with the note id, and no match does nothing.
                when (view.tag as ChapterMatchType) {
                    ChapterMatchType.MORE_THAN_ONE -> {
                        activity.showWarnings()
                    }
                    ChapterMatchType.FLOMO -> {
                        LiveEventBus.get<Pair<Int, String>>("note_view_api_send")
                            .post(Pair(activity.viewModel.noteId, activity.getString(R.string.cooperation_flomo_app)))
                    }
                    ChapterMatchType.WRITEATHON -> {
                        LiveEventBus.get<Pair<Int, String>>("note_view_api_send")
                            .post(Pair(activity.viewModel.noteId, activity.getString(R.string.cooperation_writeathon)))
                    }
                    ChapterMatchType.INBOX -> {
                        LiveEventBus.get<Pair<Int, String>>("note_view_api_send")
                            .post(Pair(activity.viewModel.noteId, activity.getString(R.string.cooperation_inbox)))
                    }
                    ChapterMatchType.NONE -> {
                        // ignore
                    }
                }
            }

            3 -> LiveEventBus.get<Int>("note_view_edit_tag").post(activity.viewModel.noteId)
            4 -> LiveEventBus.get<Int>("note_view_edit_note").post(activity.viewModel.noteId)
            5 -> LiveEventBus.get<Int>("note_view_share_note").post(activity.viewModel.noteId)
            6 -> LiveEventBus.get<Int>("note_view_delete_note").post(activity.viewModel.noteId)
            else -> LiveEventBus.get<Int>("sendShowAIAssistantMenuMessage").post(activity.viewModel.noteId)
        }
    }
}
