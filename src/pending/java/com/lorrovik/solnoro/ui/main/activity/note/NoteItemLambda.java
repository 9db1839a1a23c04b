/*
 * Restart lambda that captures every argument of NoteItemBottomSheet plus its changed flags, and
 * calls NoteItemBottomSheet again with those same values when invoked with a composer.
 */
package com.lorrovik.solnoro.ui.main.activity.note;

public final class NoteItemLambda implements lambdas.TwoArgLambda {
    public final androidx.compose.ui.Modifier $modifier;
    public final int $changed;
    public final String $tagName;
    public final com.lorrovik.common.model.vo.Tag $item;
    public final lambdas.ActionLambda $onTagClick;
    public final boolean $selected;
    public final boolean $selectionMode;
    public final boolean $tagColor;

    /**
     * Arguments are stored by position, not by name: the ActionLambda parameter fills $onTagClick,
     * the Modifier parameter fills $modifier and the int fills $changed.
     */
    public NoteItemLambda(com.lorrovik.common.model.vo.Tag item, String $tagName, boolean $tagColor, boolean $selectionMode, boolean $selected, lambdas.ActionLambda $modifier, androidx.compose.ui.Modifier $noteCount, int noteAction) {
        this.$item = item;
        this.$tagName = $tagName;
        this.$tagColor = $tagColor;
        this.$selectionMode = $selectionMode;
        this.$selected = $selected;
        this.$onTagClick = $modifier;
        this.$modifier = $noteCount;
        this.$changed = noteAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer $this$NoteItemBottomSheet = (androidx.compose.runtime.Composer) obj;
        // OR-ing 1 sets the lowest flag bit, the same bit the other lambdas here read as
        // forceFlag; with $changed = 4 the call receives updateChangedFlags(5).
        NoteBatchTagScreenKt.NoteItemBottomSheet(this.$item, this.$tagName, this.$tagColor, this.$selectionMode, this.$selected, this.$onTagClick, this.$modifier, $this$NoteItemBottomSheet, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return results.EmptyResult.INSTANCE;
    }
}
