/*
 * Composable lambda with two variants chosen by the int passed at construction. Variant 0 wraps a
 * BottomSheetContainer.Content whose body is a new copy of this lambda with variant 1. Any other
 * value renders a BottomSheetContainer.Header with a confirm action. Both branches first test the
 * changed flags and skip their group when the composer allows it. The captured flag, set and
 * confirm lambda are handed unchanged from the outer variant to the inner one.
 */
package com.lorrovik.solnoro.ui.main.activity.note;

import com.lorrovik.solnoro.ui.compose.components.BottomSheetContainer;

import java.util.Collection;
import java.util.Set;

public final class NoteSelectionLambda implements lambdas.TwoArgLambda {
    public final boolean $canCreateNewTag$inlined;
    public final Set $items;
    public final lambdas.ActionLambda $onConfirm;
    public final int variant;
    public final boolean $resetBatchModeState;

    /**
     * Parameter names differ from the fields: $canDelete$inlined fills $canCreateNewTag$inlined
     * and $noteAction$inlined fills $resetBatchModeState.
     */
    public NoteSelectionLambda(boolean $canDelete$inlined, Set $selectedTagIds$inlined, lambdas.ActionLambda $onConfirm$inlined, boolean $noteAction$inlined, int i) {
        this.variant = i;
        this.$canCreateNewTag$inlined = $canDelete$inlined;
        this.$items = $selectedTagIds$inlined;
        this.$onConfirm = $onConfirm$inlined;
        this.$resetBatchModeState = $noteAction$inlined;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only 0 is matched; 1 or any other value takes the default branch.
        switch (this.variant) {
            case 0: {
                androidx.compose.runtime.Composer $this$LazyColumn = (androidx.compose.runtime.Composer) obj;
                int changed = (Integer) obj2;
                // The changed flags decide whether the content is composed or skipped
                boolean shouldCompose = (changed & 3) != 2;
                int forceFlag = changed & 1;
                androidx.compose.runtime.ComposerImpl $this$Composable = (androidx.compose.runtime.ComposerImpl) $this$LazyColumn;
                if ($this$Composable.shouldExecute(shouldCompose, forceFlag)) {
                    // The inner lambda is built with variant 1 so it renders the header branch
                    // below, and it goes to ComposableLambdaStore.remember with a fixed key and
                    // the current composer.
                    BottomSheetContainer.Content(null, lambdacache.ComposableLambdaStore.remember(1346210306, new NoteSelectionLambda(this.$canCreateNewTag$inlined, this.$items, this.$onConfirm, this.$resetBatchModeState, 1), $this$LazyColumn), $this$LazyColumn, 48, 1);
                } else {
                    $this$Composable.skipToGroupEnd();
                }
                return results.EmptyResult.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer $this$item = (androidx.compose.runtime.Composer) obj;
                int changed = (Integer) obj2;
                // Same test as variant 0: changed = 6 gives 6 & 3 = 2, so shouldCompose is false
                // and forceFlag is 0.
                boolean shouldCompose = (changed & 3) != 2;
                int forceFlag = changed & 1;
                androidx.compose.runtime.ComposerImpl $this$Composable2 = (androidx.compose.runtime.ComposerImpl) $this$item;
                if ($this$Composable2.shouldExecute(shouldCompose, forceFlag)) {
                    String actionDone = resourcehelpers.ResourceHelper.getString(2131887406);
                    // Confirm is enabled only when the flag is true and the set is non-empty, so a
                    // true flag with an empty set gives false. A false flag short-circuits before
                    // the set is read, so a null set throws NullPointerException only when the
                    // flag is true.
                    boolean confirmEnabled = this.$canCreateNewTag$inlined && !((Collection) this.$items).isEmpty();
                    BottomSheetContainer.Header(actionDone, this.$onConfirm, null, confirmEnabled, this.$resetBatchModeState, null, $this$item, 0, 36);
                } else {
                    $this$Composable2.skipToGroupEnd();
                }
                return results.EmptyResult.INSTANCE;
            }
        }
    }
}
