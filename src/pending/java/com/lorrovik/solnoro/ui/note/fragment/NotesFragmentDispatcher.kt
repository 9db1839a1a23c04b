/*
 * A two-argument callback that picks one fragment action by kind and casts both arguments to the
 * types that action needs, so wrong argument types throw ClassCastException. Kind 0 opens the note
 * editor for a create event. Kind 1 redraws the fragment's Compose content. Kinds 2 and 3 record
 * starred and checked flags per note id. Kind 4 shows the activity's chapter overlay. Any other
 * kind re-collects the fragment's flows when a note from another source fails the view model's
 * check.
 */
package com.lorrovik.solnoro.ui.note.fragment

import notes.model.CreateEvent
import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.lorrovik.common.model.vo.Note
import com.lorrovik.solnoro.ui.note.activity.NoteEditActivity
import com.lorrovik.solnoro.ui.note.activity.NoteManagerActivity
import com.lorrovik.solnoro.ui.note.compose.ChapterMapOverlayRequest

class NotesFragmentDispatcher(
    val fragment: NotesFragment,
    val kind: Int,
    @Suppress("UNUSED_PARAMETER") marker: Byte
) : Function2<Any?, Any?, Unit> {

    // 该构造函数不使用传入的 kind，始终按 1 处理
    constructor(fragment: NotesFragment, @Suppress("UNUSED_PARAMETER") kind: Int) : this(fragment, 1, 0)

    override fun invoke(first: Any?, second: Any?) {
        when (kind) {
            0 -> {
                val action = first as CreateEvent
                val launchEnabled = second as Boolean
                // Both tests must pass: for example, NOTE_CREATE with false while launchEnabled is
                // true launches nothing.
                if (action == CreateEvent.NOTE_CREATE && fragment.sharedViewModel.launchEnabled == launchEnabled) {
                    NoteEditActivity.launchWithDefaults(
                        fragment.requireContext(),
                        fragment.noteViewModel.draftRepository
                    )
                }
            }

            1 -> {
                // Only the composer is used and the second argument is ignored; the changed flags
                // passed on are derived from 1.
                fragment.drawContent(first as Composer, updateChangedFlags(1))
            }

            2 -> {
                val noteId = first as Long
                val starred = second as Boolean
                // A later call for the same note id overwrites the earlier flag.
                fragment.noteViewModel.starredMap[noteId] = starred
            }

            3 -> {
                val noteId = first as Long
                val checked = second as Boolean
                fragment.noteViewModel.checkedMap[noteId] = checked
            }

            4 -> {
                val request = first as ChapterMapOverlayRequest
                val onSelect = second as (Any?) -> Unit
                (fragment.activity as? NoteManagerActivity)?.let { activity ->
                    val starToggle = ChapterStarToggleRef(fragment)
                    val deleteRequest = RequestDeleteChapterRef(fragment)
                    // The overlay is shown and all three handlers are set before the request is
                    // assigned, so the handlers are ready when the new request arrives; if the
                    // host activity is not a NoteManagerActivity, nothing happens.
                    activity.binding.overlayView.visibility = View.VISIBLE
                    activity.onOverlaySelect = onSelect
                    activity.onOverlayStarToggle = starToggle
                    activity.onOverlayDeleteRequest = deleteRequest
                    activity.overlayRequest.value = request
                }
            }

            else -> {
                val source = first as String
                val note = second as Note
                // Flows are re-collected only when the change came from outside this fragment and
                // canHandleNote rejects the note for the current bookId.
                if (source != "NotesFragment" && !fragment.noteViewModel.canHandleNote(
                        note,
                        fragment.noteViewModel.bookId
                    )
                ) {
                    fragment.collectFlows()
                }
            }
        }
    }
}
