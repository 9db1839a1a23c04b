/*
 * Handles clicks for several controls of NoteListOfChapterActivity through one listener, with kind
 * fixed at construction choosing the action. Most kinds forward to the activity's note view model:
 * reload, switch the sort order, leave select mode, select all, delete, move or refresh. Kind 2
 * instead opens the note editor, building its intent from the chapter view model's ids through
 * NoteEditActivity's navigator.
 */
package com.lorrovik.solnoro.ui.note.activity;

import android.view.View;

public final class NoteActivityClickListener implements View.OnClickListener {
    public final int kind;

    public final NoteListOfChapterActivity activity;

    /**
     * Kinds 0 to 6 each map to their own action; any other value falls through to the refresh
     * default.
     */
    public NoteActivityClickListener(NoteListOfChapterActivity noteListOfChapterActivity, int kind) {
        this.kind = kind;
        this.activity = noteListOfChapterActivity;
    }

    public final void onClick(View view) {
        int kind = this.kind;
        NoteListOfChapterActivity noteListOfChapterActivity = this.activity;
        switch (kind) {
            case 0: {
                int defaultValue = NoteListOfChapterActivity.DEFAULT_VALUE;
                noteListOfChapterActivity.getNoteViewModel().reload();
                return;
            }
            case 1: {
                int defaultValue = NoteListOfChapterActivity.DEFAULT_VALUE;
                noteListOfChapterActivity.getNoteViewModel().switchSortOrder();
                return;
            }
            case 2: {
                int defaultValue = NoteListOfChapterActivity.DEFAULT_VALUE;
                // The navigator is a static field on NoteEditActivity, so no editor instance is
                // needed to build the intent.
                com.lorrovik.solnoro.ui.note.activity.NoteEditNavigator noteEditNavigator = com.lorrovik.solnoro.ui.note.activity.NoteEditActivity.navigator;
                NoteListOfChapterActivity noteListOfChapterActivity2 = this.activity;
                // Both ids are read from the chapter view model at click time, so the editor opens
                // for whatever chapter and note are current then.
                long chapterId = noteListOfChapterActivity2.getChapterViewModel().chapterId;
                long noteId = noteListOfChapterActivity2.getChapterViewModel().noteId;
                // A note id of 0 is sent as -1: for example 0 becomes -1 while 42 is passed as 42.
                if (noteId == 0) {
                    noteId = -1;
                }
                // The list activity is both the intent's context and the one that starts it; the
                // other arguments are fixed as 0L, false, 0, 0 and false.
                noteListOfChapterActivity2.startActivity(noteEditNavigator.createIntent(noteListOfChapterActivity2, 0L, noteId, chapterId, false, 0, 0, false));
                return;
            }
            case 3: {
                int defaultValue = NoteListOfChapterActivity.DEFAULT_VALUE;
                // Passing false turns select mode off.
                noteListOfChapterActivity.getNoteViewModel().setSelectMode(false);
                return;
            }
            case 4: {
                int defaultValue = NoteListOfChapterActivity.DEFAULT_VALUE;
                noteListOfChapterActivity.getNoteViewModel().selectAll();
                return;
            }
            case 5: {
                int defaultValue = NoteListOfChapterActivity.DEFAULT_VALUE;
                noteListOfChapterActivity.getNoteViewModel().deleteSelected();
                return;
            }
            case 6: {
                int defaultValue = NoteListOfChapterActivity.DEFAULT_VALUE;
                noteListOfChapterActivity.getNoteViewModel().moveSelected();
                return;
            }
            // Covers every kind outside 0 to 6, negatives included.
            default: {
                int defaultValue = NoteListOfChapterActivity.DEFAULT_VALUE;
                noteListOfChapterActivity.getNoteViewModel().refresh();
                return;
            }
        }
    }
}
