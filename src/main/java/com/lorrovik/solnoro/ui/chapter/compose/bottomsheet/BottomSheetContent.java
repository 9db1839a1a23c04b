/*
 * Renders the remote-sync import sheet as a composable lambda with two variants, chosen by
 * classId. Variant 0 draws the sheet container. It passes the container a remembered content
 * lambda, which is a new instance of this class with variant 1, and that instance draws the import
 * action button. Both instances share the same UI state and import callback. Each runs its body
 * only when the composer says it should, and otherwise skips its group.
 */
package com.lorrovik.solnoro.ui.chapter.compose.bottomsheet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;

import com.lorrovik.solnoro.R;
import com.lorrovik.solnoro.ui.compose.components.BottomSheetContainer;

import kotlin.jvm.functions.Function0;

import app.ui.util3.ComposeHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import lambdas.ComposableLambdas;

public final class BottomSheetContent implements Function2 {
    /**
     * Selects the branch in invoke: 0 draws the container, and any other value draws the button.
     */
    public final int classId;
    public final ChapterRemoteSyncSheetUiState firstArg;
    public final Function0 onImport;

    public BottomSheetContent(ChapterRemoteSyncSheetUiState chapterRemoteSyncSheetUiState, Function0 provider, int i) {
        this.classId = i;
        this.firstArg = chapterRemoteSyncSheetUiState;
        this.onImport = provider;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // This is false only when the low two flag bits equal 2; for example, flags 6
                // (binary 110) give false and flags 7 give true.
                boolean changed = (intValue & 3) != 2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, intValue & 1)) {
                    // Wraps the import button (variant 1 of this class) in the sheet container
                    BottomSheetContainer.Container(null, ComposableLambdas.rememberLambda(-1410925911, new BottomSheetContent(this.firstArg, this.onImport, 1), composer), composer, 48, 1);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                boolean changed2 = (intValue2 & 3) != 2;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute(changed2, intValue2 & 1)) {
                    // The tag lets UI tests find the import button.
                    Modifier modifier = TestTagKt.testTag(Modifier.Companion, "chapter_remote_sync_import");
                    String label = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.action_import, composer2, 0);
                    ChapterRemoteSyncSheetUiState chapterRemoteSyncSheetUiState = this.firstArg;
                    // The fourth argument is true only when there is at least one item and no
                    // import is running, and the fifth passes isImporting as is; so with 3 items
                    // while importing, they get false and true.
                    BottomSheetContainer.ActionButton(label, this.onImport, modifier, chapterRemoteSyncSheetUiState.items.size() > 0 && !chapterRemoteSyncSheetUiState.isImporting, chapterRemoteSyncSheetUiState.isImporting, Integer.valueOf(R.drawable.ic_open_in_new), composer2, 384, 0);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
