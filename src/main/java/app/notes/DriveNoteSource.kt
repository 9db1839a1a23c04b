/*
 * Starts the note manager screen for a book id, either right away or later through a
 * PendingIntent, and builds network constraints for WorkManager work. Both launch paths put the
 * same "bookId" and "fromTiming" extras on the intent. The direct path lets the caller choose the
 * timing flag, while the PendingIntent path always sets it to true.
 */
package app.notes

import androidx.work.Constraints
import androidx.work.NetworkType
import android.app.Activity
import android.app.ActivityOptions
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import com.lorrovik.solnoro.ui.note.activity.NoteManagerActivity
import compat.ActivityOptionsHelper
import intents.IntentFactory
import kotlinx.coroutines.launch

class DriveNoteSource {

    companion object {
        @JvmStatic
        fun openNoteManager(context: Context, bookId: Long) {
            // Plain entry point that always reports the launch as not coming from timing.
            openNoteManagerWithTiming(context, bookId, false)
        }

        @JvmStatic
        fun openNoteManagerWithTiming(context: Context, bookId: Long, isFromTiming: Boolean) {
            val intent = IntentFactory.newIntent(
                context,
                "context",
                context,
                NoteManagerActivity::class.java
            )
            intent.putExtra("bookId", bookId)
            intent.putExtra("fromTiming", isFromTiming)
            // A context that is not an Activity, such as a service or the application, has no task
            // to join, so Android requires FLAG_ACTIVITY_NEW_TASK to start the screen from it.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

        @JvmStatic
        fun createNoteManagerPendingIntent(
            requestCode: Int,
            bookId: Long,
            context: Context
        ): PendingIntent {
            val intentToStartNManager =
                IntentFactory.newIntent(
                    context,
                    "context",
                    context,
                    NoteManagerActivity::class.java
                )
            intentToStartNManager.putExtra("bookId", bookId)
            intentToStartNManager.putExtra("fromTiming", true)
            // setFlags replaces any flags already on the intent instead of adding to them.
            intentToStartNManager.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            val i = Build.VERSION.SDK_INT
            // FLAG_UPDATE_CURRENT lets a later call with the same requestCode and an equal intent
            // replace the stored extras, so the newest bookId wins. FLAG_IMMUTABLE keeps whoever
            // holds the PendingIntent from filling in the intent.
            val immutable = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            // The options bundle depends on the SDK level. Level 35 and up gets plain basic
            // options, level 34 gets basic options passed through ActivityOptionsHelper.prepare,
            // and level 33 or lower passes null.
            val bundle = if (i >= 35) {
                ActivityOptions.makeBasic().toBundle()
            } else {
                if (i > 33) (
                    ActivityOptionsHelper.prepare(
                        ActivityOptions.makeBasic()
                    )
                ).toBundle() else null
            }
            val activity = PendingIntent.getActivity(
                context,
                requestCode,
                intentToStartNManager,
                immutable,
                bundle
            )
            return activity
        }

        /**
         * Constraints for the remote backup work: an unmetered network when [unmeteredOnly],
         * else any connected one, through WorkManager's own builder (the earlier copy of that
         * builder waits in DriveNoteSourceUnused).
         */
        @JvmStatic
        fun createConstraints(unmeteredOnly: Boolean): Constraints =
            Constraints.Builder()
                .setRequiredNetworkType(if (unmeteredOnly) NetworkType.UNMETERED else NetworkType.CONNECTED)
                .build()
    }
}
