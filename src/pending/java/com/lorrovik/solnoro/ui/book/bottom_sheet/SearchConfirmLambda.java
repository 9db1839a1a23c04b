/*
 * Draws or restarts the search sheet's confirm action from a captured BookSearchSheetUiState and
 * onConfirm callback. classId picks the branch. With 0, invoke() calls ConfirmAction unless the
 * composer skips. With 2, it builds the confirm button directly through
 * BottomSheetContainer.Content. With 1 or any other value, it re-calls ConfirmAction using flags
 * derived from 1. No changed value is stored, so a restart never reuses the caller's flags.
 */
package com.lorrovik.solnoro.ui.book.bottom_sheet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.Ssssssss_2;

import com.lorrovik.solnoro.R;
import com.lorrovik.solnoro.ui.compose.components.BottomSheetContainer;

import java.util.Collection;

public final class SearchConfirmLambda implements kotlin.jvm.functions.Function2 {
    // Selects which confirm-action variant invoke() runs.
    public final int classId;
    public final BookSearchSheetUiState state;
    public final kotlin.jvm.functions.Function0 onConfirm;

    public SearchConfirmLambda(BookSearchSheetUiState state, kotlin.jvm.functions.Function0 onConfirm, int classId) {
        this.classId = classId;
        this.state = state;
        this.onConfirm = onConfirm;
    }

    /**
     * The changed argument is dropped, so this constructor behaves exactly like the three-argument
     * one.
     */
    public SearchConfirmLambda(BookSearchSheetUiState state, kotlin.jvm.functions.Function0 onConfirm, int changed, int classId) {
        this.classId = classId;
        this.state = state;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object invoke(Object obj, Object i) {
        switch (this.classId) {
            case 0:
                Composer $composer = (Composer) obj;
                int intValue = (Integer) i;
                // When the low two bits equal 2, no parameter changed and nothing is forced, so
                // shouldExecute may allow a skip. For example, i = 2 gives changedFlag false and
                // skipFlag 0, while i = 3 gives true and 1.
                boolean changedFlag = (intValue & 3) != 2;
                int skipFlag = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) $composer;
                if (composerImpl.shouldExecute(changedFlag, skipFlag)) {
                    BookBottomSheetComponents.ConfirmAction(this.state, this.onConfirm, $composer, 0);
                } else {
                    // A skipped call must still move the composer past this group, or later groups
                    // would read the wrong slots.
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                Composer $composer2 = (Composer) obj;
                ((Integer) i).intValue();
                // Restart path: the caller's flags are discarded and only the force bit 1 is
                // passed on.
                int $changed2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                BookBottomSheetComponents.ConfirmAction(this.state, this.onConfirm, $composer2, $changed2);
                return kotlin.Unit.INSTANCE;
            case 2:
                Composer $composer3 = (Composer) obj;
                int intValue2 = (Integer) i;
                boolean changedFlag2 = (intValue2 & 3) != 2;
                int skipFlag2 = intValue2 & 1;
                ComposerImpl composerImpl2 = (ComposerImpl) $composer3;
                if (composerImpl2.shouldExecute(changedFlag2, skipFlag2)) {
                    Modifier modifier = Ssssssss_2.Wwwwww(androidx.compose.ui.Modifier.Companion, "book_search_confirm");
                    String label = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.book_search_action_confirm, $composer3, 0);
                    BookSearchSheetUiState uiState = this.state;
                    // The button is enabled only when at least one key is selected and no
                    // selection is being resolved. For example, two selected keys with resolution
                    // in progress give enabled false and resolving true, so the button shows as
                    // busy but cannot be pressed.
                    boolean z = !((Collection) uiState.selectedKeys).isEmpty() && !uiState.isResolvingSelection;
                    boolean resolving = uiState.isResolvingSelection;
                    BottomSheetContainer.Content(label, this.onConfirm, modifier, z, resolving, null, $composer3, 384, 32);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            default:
                Composer $composer4 = (Composer) obj;
                ((Integer) i).intValue();
                int $changed4 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                BookBottomSheetComponents.ConfirmAction(this.state, this.onConfirm, $composer4, $changed4);
                return kotlin.Unit.INSTANCE;
        }
    }
}
