package app.util10

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import com.lorrovik.solnoro.ui.note.activity.NoteViewActivity

/** Opens the note pager, from a screen or from the note widget's list. */
class AppHelper2 {
    companion object {

        /**
         * Shows the notes [ids] in the pager, starting at [initIndex], under [title]; [bookId] is 0
         * when the notes belong to no one book.
         */
        @JvmStatic
        fun openNoteView(context: Context, ids: List<Long>, initIndex: Int, title: String?, bookId: Long) {
            val intent = noteViewIntent(context, ids, initIndex)
            intent.putExtra("title", title)
            intent.putExtra("tagId", bookId)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

        /**
         * The template the widget's list items fill in with their own note: by default it opens
         * [noteId]. It stays mutable so each item's fill-in intent can add its extras.
         */
        @JvmStatic
        fun createNoteViewPendingIntent(appWidgetId: Int, noteId: Long, context: Context): PendingIntent {
            val intent = noteViewIntent(context, listOf(noteId), 0)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            val mutable = if (Build.VERSION.SDK_INT >= 31) PendingIntent.FLAG_MUTABLE else 0
            return PendingIntent.getActivity(context, appWidgetId, intent, PendingIntent.FLAG_UPDATE_CURRENT or mutable)
        }

        private fun noteViewIntent(context: Context, ids: List<Long>, initIndex: Int): Intent =
            Intent(context, NoteViewActivity::class.java).apply {
                putIntegerArrayListExtra("noteIds", ArrayList(ids.map { it.toInt() }))
                putExtra("currentPosition", initIndex)
            }
    }
}
