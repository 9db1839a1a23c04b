package com.lorrovik.solnoro.ui.note.activity

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * After a note draft has been put back into the editor: the editor's fields are written into
 * this session's draft, so the restored content is the draft from now on.
 */
class NoteDraftRestoredTask(
    private val activity: NoteEditActivity,
) : suspend (CoroutineScope) -> Unit {
    /** The launch form (activity, completion): the completion is the coroutine's, which launch supplies. */
    constructor(activity: NoteEditActivity, completion: Continuation<*>?) : this(activity)

    override suspend operator fun invoke(scope: CoroutineScope) {
        activity.syncDraft()
    }
}
