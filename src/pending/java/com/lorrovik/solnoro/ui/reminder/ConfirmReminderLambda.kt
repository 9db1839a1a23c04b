/*
 * Shows a confirmation dialog for a reminder. Through the nested lambda passed to
 * AppUtils.showConfirmDialog, it then starts ReminderEventActivity with the reminder id as an
 * extra.
 */
package com.lorrovik.solnoro.ui.reminder

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.lorrovik.common.utils.AppUtils
import com.lorrovik.solnoro.R
import kotlinx.coroutines.CoroutineScope

class ConfirmReminderLambda(
    private val activity: FragmentActivity,
    private val reminderId: Long,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val title = activity.getString(R.string.title_del_reminder)
        // The nested lambda is handed over rather than run here, so the activity opens only if the
        // dialog invokes it.
        AppUtils.showConfirmDialog(activity, title,
            OpenReminderEventLambda(activity, reminderId)
        )
    }

    /** Opens [ReminderEventActivity] for the given reminder. */
    class OpenReminderEventLambda(
        private val activity: FragmentActivity,
        private val reminderId: Long,
    ) : suspend () -> Unit {

        override suspend fun invoke() {
            val context: Context = activity
            val intent = Intent(activity, ReminderEventActivity::class.java)
            // The id is stored under the key "reminderId", so any reader of this intent must use
            // the same key to get it back.
            intent.putExtra("reminderId", reminderId)
            context.startActivity(intent)
        }
    }
}
