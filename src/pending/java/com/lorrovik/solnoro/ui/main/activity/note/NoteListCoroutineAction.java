/*
 * Two constructors, told apart only by argument order, fix whether invoking launches the hide or
 * the show coroutine for the related-note sheet. Each invoke starts a new coroutine in the given
 * scope and returns Unit at once without waiting. Calls made in quick succession can therefore run
 * hide and show coroutines that overlap.
 */
package com.lorrovik.solnoro.ui.main.activity.note;

import androidx.compose.material3.SheetState;

public final class NoteListCoroutineAction implements kotlin.jvm.functions.Function0 {
    public final int actionIndex;
    public final RelatedNoteListActivity activity;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final SheetState sheetState;

    // Hides the sheet.
    public NoteListCoroutineAction(kotlinx.coroutines.CoroutineScope coroutineScope, SheetState sheetState, RelatedNoteListActivity relatedNoteListActivity) {
        this.actionIndex = 0;
        this.scope = coroutineScope;
        this.sheetState = sheetState;
        this.activity = relatedNoteListActivity;
    }

    // Shows the sheet.
    public NoteListCoroutineAction(kotlinx.coroutines.CoroutineScope coroutineScope, RelatedNoteListActivity relatedNoteListActivity, SheetState sheetState) {
        this.actionIndex = 1;
        this.scope = coroutineScope;
        this.activity = relatedNoteListActivity;
        this.sheetState = sheetState;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.actionIndex) {
            case 0:
                kotlinx.coroutines.CoroutineScope coroutineScope = this.scope;
                SheetState sheetState = this.sheetState;
                RelatedNoteListActivity relatedNoteListActivity = this.activity;
                int i = RelatedNoteListActivity.initialIndex;
                // With mask 3, launch$default leaves context and start at their defaults, so the
                // coroutine runs in the scope's own context and is scheduled right away.
                kotlinx.coroutines.BuildersKt.launch$default(coroutineScope, null, null, new HideRelatedNoteSheetCoroutine(sheetState, relatedNoteListActivity, null), 3, null);
                return unit;
            default:
                kotlinx.coroutines.CoroutineScope coroutineScope2 = this.scope;
                RelatedNoteListActivity relatedNoteListActivity2 = this.activity;
                SheetState sheetState2 = this.sheetState;
                int i2 = RelatedNoteListActivity.initialIndex;
                // The show coroutine takes the activity before the sheet state, the reverse of the
                // hide coroutine's argument order.
                kotlinx.coroutines.BuildersKt.launch$default(coroutineScope2, null, null, new ShowRelatedNoteSheetCoroutine(relatedNoteListActivity2, sheetState2, null), 3, null);
                return unit;
        }
    }
}
