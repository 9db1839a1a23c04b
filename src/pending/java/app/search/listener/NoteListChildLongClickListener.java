/*
 * Relays long clicks on child views of a quick-adapter list to the note-list search fragment,
 * holding only the fragment reference fixed at construction.
 */
package app.search.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorrovik.solnoro.ui.search.fragment.SearchNoteListFragment;

public final class NoteListChildLongClickListener implements BaseQuickAdapter.OnItemChildLongClickListener {
    public final SearchNoteListFragment fragment;

    public NoteListChildLongClickListener(SearchNoteListFragment searchNoteListFragment) {
        this.fragment = searchNoteListFragment;
    }

    @Override
    public final boolean onItemChildLongClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // The handler's boolean goes straight back to the adapter, so the fragment alone decides
        // whether the long click counts as handled.
        return SearchNoteListFragment.handleItemChildLongClick(this.fragment, baseQuickAdapter, view, i);
    }
}
