package util

import android.content.Context
import android.content.Intent
import com.lorrovik.solnoro.ui.note.activity.NoteViewActivity

/** Opens notes in the note pager, as the other pages start it (noteIds and currentPosition extras). */
object NoteViewLauncher {

    /** Opens the pager on the notes [noteIds], at [position] among them. */
    fun startNoteViewList(context: Context, noteIds: List<Long>, position: Int) {
        val intent = Intent(context, NoteViewActivity::class.java)
        intent.putIntegerArrayListExtra("noteIds", ArrayList(noteIds.map { it.toInt() }))
        intent.putExtra("currentPosition", position)
        context.startActivity(intent)
    }
}
