/*
 * Builds one option row of the share-setting sheet on each call. Compose calls invoke with the
 * composer and its change flags, and the chosen case either skips the group or calls OptionRow
 * with the shared row state and a remembered inner lambda that carries the sheet state and the
 * callback. The cases differ only in the inner lambda's index, its key and whether a test-tagged
 * modifier is passed.
 */
package com.lorrovik.solnoro.ui.note.fragment;

import androidx.compose.runtime.internal.ComposableLambdaKt;

// 分享设置面板中各行的 Composable lambda，caseIndex 决定执行哪一行的内容
public final class NoteComposeLambda implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.foundation.OptionRowState composeState;
    public final ShareSettingSheetUiState shareState;
    public final kotlin.jvm.functions.Function1 callback;
    /**
     * Values 0 and 1 select their own rows; any other value, not only 2, falls to the default
     * case.
     */
    public final int caseIndex;
    public NoteComposeLambda(androidx.compose.foundation.OptionRowState rowState, ShareSettingSheetUiState shareSettingSheetUiState, kotlin.jvm.functions.Function1 function1, int index) {
        caseIndex = index;
        composeState = rowState;
        shareState = shareSettingSheetUiState;
        callback = function1;
    }
    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (caseIndex) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg0;
                int intValue = ((Integer) arg1).intValue();
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                // shouldExecute gets bit 0 of the flags and whether the low two bits differ from
                // 2; for example, flags 6 give 6 & 3 = 2, the case where the composer may skip the
                // row.
                if (composerImpl.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    NoteFragmentHelpersKt.OptionRow(
                        null,
                        composeState,
                        ComposableLambdaKt.rememberComposableLambda(-1338529488, new OptionRowLambda(shareState, callback, 1), composer),
                        composer,
                        384,
                        1
                    );
                } else {
                    // Skipping leaves the row already emitted for this group untouched.
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg0;
                int intValue = ((Integer) arg1).intValue();
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                if (composerImpl.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Only this row is tagged, so UI tests can find the style row by its test tag.
                    NoteFragmentHelpersKt.OptionRow(
                        androidx.compose.ui.platform.TestTagKt.testTag(
                            androidx.compose.ui.Modifier.Companion,
                            "share_setting_style_row"
                        ),
                        composeState,
                        ComposableLambdaKt.rememberComposableLambda(-1555743129, new OptionRowLambda(shareState, callback, 2), composer),
                        composer,
                        390,
                        0
                    );
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg0;
                int intValue = ((Integer) arg1).intValue();
                androidx.compose.runtime.ComposerImpl composerImpl = (androidx.compose.runtime.ComposerImpl) composer;
                if (composerImpl.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    NoteFragmentHelpersKt.OptionRow(
                        null,
                        composeState,
                        ComposableLambdaKt.rememberComposableLambda(546085416, new OptionRowLambda(shareState, callback, 3), composer),
                        composer,
                        384,
                        1
                    );
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
