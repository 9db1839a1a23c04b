/*
 * Redraws the related note list by calling the activity's renderContent again. It passes the edit
 * flag, mode and four actions captured at construction, together with the composer received as the
 * first argument. The second argument is unboxed and discarded. The flag bits passed on are
 * derived from the stored $changed, not from the call.
 */
package com.lorrovik.solnoro.ui.main.activity.note;

import androidx.compose.runtime.Composer;

import dm.Wwwww_2;

import om.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2;
import om.Wwwwwwwwwwwwwwwwwww_2;

public final class RelatedNoteListContent implements Wwwwwwwwwwwwwwwwwww_2 {
    public final RelatedNoteListActivity $activity;
    public final Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 $copyAction;
    public final Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 $deleteAction;
    public final boolean $isEditMode;
    public final Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 $moveAction;
    public final int $mode;
    public final Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 $selectionAction;
    /**
     * Flag bits captured from the original call, reused on every later invocation.
     */
    public final int $changed;

    /**
     * z becomes $isEditMode and i becomes $mode, and the actions are stored under the names they
     * are given here.
     */
    public RelatedNoteListContent(RelatedNoteListActivity relatedNoteListActivity, boolean z, int i,
            Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 selectionAction,
            Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 deleteAction,
            Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 moveAction,
            Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 copyAction, int changed) {
        this.$activity = relatedNoteListActivity;
        this.$isEditMode = z;
        this.$mode = i;
        this.$selectionAction = selectionAction;
        this.$deleteAction = deleteAction;
        this.$moveAction = moveAction;
        this.$copyAction = copyAction;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Fields are copied to locals in the order renderContent expects them.
        RelatedNoteListActivity relatedNoteListActivity = this.$activity;
        boolean z = this.$isEditMode;
        int i2 = this.$mode;
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 selectionAction = this.$selectionAction;
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 deleteAction = this.$deleteAction;
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 moveAction = this.$moveAction;
        Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 copyAction = this.$copyAction;
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        int i = RelatedNoteListActivity.INIT_MARKER;
        // Bit 1 is always set before the helper converts the flags, so a stored $changed of 6 is
        // passed in as 7.
        relatedNoteListActivity.renderContent(z, i2, selectionAction, deleteAction, moveAction, copyAction, composer,
                Ccc.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwww(this.$changed | 1));
        return Wwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    }
}
