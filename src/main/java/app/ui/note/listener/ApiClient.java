/*
 * Forwards a BaseQuickAdapter child long-click to NotesOfTagActivity's static handler, passing
 * along the adapter, the pressed child view, its position and the activity stored at construction.
 */
package app.ui.note.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorrovik.solnoro.ui.main.activity.note.NotesOfTagActivity;

public final class ApiClient implements BaseQuickAdapter.OnItemChildLongClickListener {
    public final NotesOfTagActivity activity;

    @Override
    public final boolean onItemChildLongClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // The stored activity is passed explicitly because the handler is static and has no
        // instance of its own.
        NotesOfTagActivity.onNoteItemChildLongClick(this.activity, baseQuickAdapter, view, position);
        // The long click is always reported as consumed.
        return true;
    }

    public ApiClient(NotesOfTagActivity notesOfTagActivity) {
        this.activity = notesOfTagActivity;
    }
}
