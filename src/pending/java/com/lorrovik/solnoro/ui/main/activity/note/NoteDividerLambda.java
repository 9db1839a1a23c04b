/*
 * Composable content lambda that checks its changed flags and, when the composer says to run,
 * sizes a Modifier from a dimension resource, fetches themed colors from BottomSheetContainer and
 * passes both with the two captured flags to a material3 component; otherwise it skips its group.
 */
package com.lorrovik.solnoro.ui.main.activity.note;

import app.compose.internal.ComposeLayoutHelper;

import com.lorrovik.solnoro.ui.compose.components.BottomSheetContainer;

public final class NoteDividerLambda implements lambdas.TwoArgLambda {
    /**
     * Captured at construction and forwarded unchanged as the first argument of the material3
     * call.
     */
    public final boolean $selectionMode;
    public final boolean $selected;

    public NoteDividerLambda(boolean $selectionMode, boolean $selected) {
        this.$selectionMode = $selectionMode;
        this.$selected = $selected;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer $this$NoteItemBottomSheet = (androidx.compose.runtime.Composer) obj;
        // The second argument must be a boxed Integer; another type throws ClassCastException and
        // null throws NullPointerException on unboxing.
        int changed = (Integer) obj2;
        // The changed flags decide whether the content is composed or skipped
        boolean shouldCompose = (changed & 3) != 2;
        int forceFlag = changed & 1;
        // The cast is needed because shouldExecute and skipToGroupEnd are called on ComposerImpl,
        // not on the Composer interface.
        androidx.compose.runtime.ComposerImpl $this$Composable = (androidx.compose.runtime.ComposerImpl) $this$NoteItemBottomSheet;
        if ($this$Composable.shouldExecute(shouldCompose, forceFlag)) {
            float $this$dp$iv$iv = resourcehelpers.ResourceHelper.getDimension(2131165552, $this$NoteItemBottomSheet, 0);
            androidx.compose.ui.Modifier modifier$iv = ComposeLayoutHelper.withDimension(androidx.compose.ui.Modifier.Companion, $this$dp$iv$iv);
            androidx.compose.material3.Wwwwwwwwwwwwww_2 colorNote = BottomSheetContainer.themedColors($this$NoteItemBottomSheet);
            androidx.compose.material3.Wwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this.$selectionMode, null, modifier$iv, this.$selected, colorNote, null, $this$NoteItemBottomSheet, 48, 32);
        } else {
            // Jumping to the group end keeps the previously composed content for this lambda in
            // place.
            $this$Composable.skipToGroupEnd();
        }
        return results.EmptyResult.INSTANCE;
    }
}
