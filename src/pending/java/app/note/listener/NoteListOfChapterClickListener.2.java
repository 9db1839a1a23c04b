/*
 * Click listener that passes the activity captured at construction and the clicked View to the
 * static NoteListOfChapterActivity.onViewClicked on each click.
 */
package app.note.listener;

import android.view.View;

import com.lorrovik.solnoro.ui.note.activity.NoteListOfChapterActivity;

public final class NoteListOfChapterClickListener implements View.OnClickListener {
    public final NoteListOfChapterActivity activity2;

    public NoteListOfChapterClickListener(NoteListOfChapterActivity activity) {
        this.activity2 = activity;
    }

    @Override
    public final void onClick(View v) {
        NoteListOfChapterActivity.onViewClicked(this.activity2, v);
    }
}
