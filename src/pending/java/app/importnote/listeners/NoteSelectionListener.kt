/*
 * After each change to note check states, posts an empty string on the
 * action_book_select_state_changed bus channel and calls the fragment's refreshSelectionUi. Menu
 * actions run only in NOTE content mode and act on the NoteListPresenter's selected book.
 */
package app.importnote.listeners

import androidx.appcompat.widget.Toolbar
import menu.MenuItemData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.model.vo.Note
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.mvp.presenter.note.NoteListPresenter
import com.lorrovik.solnoro.ui.data.fragment.import_note.ImportNoteListFragment
import android.view.View

// Toggles a note on tap and handles the select-all / deselect-all menu actions.
internal class NoteSelectionListener(private val fragment: ImportNoteListFragment) :
    BaseQuickAdapter.OnItemClickListener, Toolbar.OnMenuItemClickListener {

    override fun onItemClick(inoteAdapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        // The cast assumes the adapter holds Note items; any other type throws ClassCastException.
        val note = inoteAdapter.getItem(i) as Note
        note.isChecked = !note.isChecked
        LiveEventBus.get("action_book_select_state_changed").post("")
        fragment.refreshSelectionUi()
        // Only the tapped row is redrawn, after the bus post and the UI refresh.
        inoteAdapter.notifyItemChanged(i)
    }

    override fun onMenuItemClick(item: MenuItemData): Boolean {
        if (fragment.contentMode != ImportNoteListFragment.ContentMode.NOTE) {
            // Outside NOTE mode the click is still reported as handled, but nothing changes and
            // the UI is not refreshed.
            return true
        }
        when (item.itemId) {
            R.id.action_select_all -> {
                (fragment.presenter as NoteListPresenter).apply {
                    // If the selected book or its note list is null, this step and the next are
                    // skipped.
                    viewModel.selectedBook?.noteList?.forEach { it.isChecked = true }
                    viewModel.selectedBook?.let { book ->
                        listFragment?.setNoteList(book.noteList)
                    }
                }
                LiveEventBus.get("action_book_select_state_changed").post("")
            }

            R.id.action_deselect_all -> {
                (fragment.presenter as NoteListPresenter).apply {
                    viewModel.selectedBook?.noteList?.forEach { it.isChecked = false }
                    viewModel.selectedBook?.let { book ->
                        listFragment?.setNoteList(book.noteList)
                    }
                }
                LiveEventBus.get("action_book_select_state_changed").post("")
            }
        }
        // Runs for any item id, including ids that match neither branch.
        fragment.refreshSelectionUi()
        return true
    }
}
