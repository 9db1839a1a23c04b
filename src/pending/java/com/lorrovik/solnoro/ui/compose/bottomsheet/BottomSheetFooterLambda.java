/*
 * Captures the arguments of AiToolsBottomSheet or ModeSelectSheet and replays that call when
 * Compose restarts the scope. Each constructor sets caseIndex and fills the header, content, scope
 * and int fields. invoke passes these back in the callee's own parameter order, which puts the two
 * ints first and the Composer before the lambdas.
 */
package com.lorrovik.solnoro.ui.compose.bottomsheet;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Restart lambda shared by two bottom sheet composables; caseIndex selects which one is recomposed.
public final class BottomSheetFooterLambda implements Function2 {
    public final int caseIndex;
    public final kotlin.jvm.functions.Function0 header;
    public final kotlin.jvm.functions.Function1 content;
    public final SheetState scope;
    public final int flags;
    public final int extraFlags;

    /**
     * The changed bits go into flags and the other int into extraFlags.
     */
    public BottomSheetFooterLambda(kotlin.jvm.functions.Function0 chips, kotlin.jvm.functions.Function1 note, SheetState actionsHeader, int imageUrl, int description) {
        this.caseIndex = 0;
        this.header = chips;
        this.content = note;
        this.scope = actionsHeader;
        this.flags = imageUrl;
        this.extraFlags = description;
    }

    /**
     * The int roles are reversed from the first constructor: the plain int lands in flags and the
     * changed bits in extraFlags, so invoke forces extraFlags here.
     */
    public BottomSheetFooterLambda(SheetState imageUrl, int description, kotlin.jvm.functions.Function1 onResultHandler, kotlin.jvm.functions.Function0 nightMode, int topBar) {
        this.caseIndex = 1;
        this.scope = imageUrl;
        this.flags = description;
        this.content = onResultHandler;
        this.header = nightMode;
        this.extraFlags = topBar;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (caseIndex) {
            case 0:
                Composer composer = (Composer) arg1;
                // OR-ing 1 forces the restarted call; extraFlags is passed through unchanged.
                BottomSheetsKt.AiToolsBottomSheet(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.extraFlags, this.scope, composer, this.header, this.content);
                break;
            default:
                Composer composer2 = (Composer) arg1;
                int changed4 = RecomposeScopeImplKt.updateChangedFlags(this.extraFlags | 1);
                BottomSheetsKt.ModeSelectSheet(changed4, this.flags, this.scope, composer2, this.header, this.content);
                break;
        }
        return Unit.INSTANCE;
    }
}
