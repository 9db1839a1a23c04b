package app.importnote.listeners

import com.lorrovik.solnoro.ui.data.fragment.import_note.ImportNoteListFragment

/**
 * kind 0 refreshes the note adapter and any other value refreshes the review adapter. The list
 * argument is ignored.
 */
internal class NoteAdapterRefresher(private val fragment: ImportNoteListFragment, private val kind: Int) : (List<*>) -> Unit {

    // Refreshes the matching adapter and then the empty-state view.
    override fun invoke(list: List<*>) {
        when (kind) {
            // 0: note list.
            0 -> {
                fragment.noteAdapter.notifyDataSetChanged()
                fragment.updateTabs()
            }
            // Otherwise: review list.
            else -> {
                fragment.reviewAdapter.notifyDataSetChanged()
                fragment.updateTabs()
            }
        }
    }
}
