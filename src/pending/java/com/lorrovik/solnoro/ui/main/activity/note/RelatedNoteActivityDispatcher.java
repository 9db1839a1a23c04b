/*
 * Binds the activity to an index so one function type can trigger a note list reload, more paging,
 * back navigation or opening the sheet. Each invoke fetches the list through getNoteList, so it
 * acts on whatever list the activity holds at call time.
 */
package com.lorrovik.solnoro.ui.main.activity.note;

public final class RelatedNoteActivityDispatcher implements kotlin.jvm.functions.Function0 {
    public final int actionIndex;
    public final RelatedNoteListActivity activity;

    public RelatedNoteActivityDispatcher(RelatedNoteListActivity relatedNoteListActivity, int i) {
        // 0 and 3 refresh, 1 and 2 load more, 4 presses back, and any other value sets the note
        // list's sheetVisible to TRUE.
        this.actionIndex = i;
        this.activity = relatedNoteListActivity;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.actionIndex) {
            case 0:
                int i = RelatedNoteListActivity.initialIndex;
                this.activity.getNoteList().refresh();
                return unit;
            case 1:
                int i2 = RelatedNoteListActivity.initialIndex;
                this.activity.getNoteList().loadMore();
                return unit;
            case 2:
                int i3 = RelatedNoteListActivity.initialIndex;
                this.activity.getNoteList().loadMore();
                return unit;
            case 3:
                int i4 = RelatedNoteListActivity.initialIndex;
                this.activity.getNoteList().refresh();
                return unit;
            case 4:
                int i5 = RelatedNoteListActivity.initialIndex;
                // Goes through the back dispatcher, so an enabled registered callback handles the
                // event first, and the activity's default back behaviour runs only when none is
                // enabled.
                this.activity.getOnBackPressedDispatcher().onBackPressed();
                return unit;
            default:
                int i6 = RelatedNoteListActivity.initialIndex;
                this.activity.getNoteList().sheetVisible.setValue(Boolean.TRUE);
                return unit;
        }
    }
}
