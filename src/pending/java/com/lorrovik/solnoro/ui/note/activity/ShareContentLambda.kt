/*
 * Suspend callback that builds a note-editing session intent from the given content, starts it and
 * closes this task on success, or shows a book-creation-failure toast otherwise.
 */
package com.lorrovik.solnoro.ui.note.activity

import com.lorrovik.solnoro.R
import kotlinx.coroutines.CoroutineScope

class ShareContentLambda(private val activity: ScreenShootActivity, private val content: String) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        NoteEditActivity.Companion.launchSession(activity, content = content)
            .onSuccess { intent ->
                activity.startActivity(intent)
                // Runs only after startActivity, so the new screen is launched before this task is
                // removed.
                activity.finishAndRemoveTask()
            }
            .onFailure {
                activity.showToast(
                    activity.getString(R.string.tip_create_book_failure)
                )
            }
    }
}
