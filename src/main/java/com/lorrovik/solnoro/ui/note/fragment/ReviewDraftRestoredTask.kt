package com.lorrovik.solnoro.ui.note.fragment

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * After a review draft has been put back into the form: the draft is saved at once as this
 * session's draft (with its recovery index), so the restored content is the draft from now on.
 */
class ReviewDraftRestoredTask(
    private val activity: ReviewEditActivity,
) : suspend (CoroutineScope) -> Unit {
    /** The launch form (activity, completion): the completion is the coroutine's, which launch supplies. */
    constructor(activity: ReviewEditActivity, completion: Continuation<*>?) : this(activity)

    override suspend operator fun invoke(scope: CoroutineScope) {
        activity.viewModel.syncDraft()
    }
}
