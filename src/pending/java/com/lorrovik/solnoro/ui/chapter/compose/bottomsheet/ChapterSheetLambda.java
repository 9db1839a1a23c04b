/*
 * Calls one of three footer composables again with stored arguments and the Composer passed to
 * invoke. arity picks the target: 0 calls RemoteSyncItems.RemoteSyncActions, 1 calls
 * BottomSheetActions.SheetFooter, and any other value calls ReadCalendarSheet.OptionSheetFooter.
 * Each constructor fixes arity and stores the modifier, the callback, both booleans and the
 * changed bits, and invoke hands them on unchanged.
 */
package com.lorrovik.solnoro.ui.chapter.compose.bottomsheet;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.lorrovik.solnoro.ui.compose.bottomsheet.BottomSheetActions;
import com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarSheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import remotesync.RemoteSyncItems;

public final class ChapterSheetLambda implements Function2 {
    // Selects which composable this restart lambda calls again
    public final int arity;
    public final Function0 callback;
    public final boolean enabled;
    /**
     * These are the changed bits of the original call, read again only when invoke runs.
     */
    public final int $$changed;
    public final boolean isImporting;
    public final Modifier modifier;

    /**
     * The three constructors differ only in parameter order and the arity they set. The trailing
     * int of the last two is not stored.
     */
    public ChapterSheetLambda(int i, Modifier modifier, Function0 function3, boolean z, boolean z2) {
        this.arity = 0;
        this.enabled = z;
        this.isImporting = z2;
        this.callback = function3;
        this.modifier = modifier;
        this.$$changed = i;
    }

    public ChapterSheetLambda(int i, boolean z, boolean z2, Modifier modifier, Function0 function3, int i2) {
        this.arity = 1;
        this.$$changed = i;
        this.enabled = z;
        this.isImporting = z2;
        this.modifier = modifier;
        this.callback = function3;
    }

    public ChapterSheetLambda(Modifier modifier, int i, boolean z, boolean z2, Function0 function3, int i2) {
        this.arity = 2;
        this.modifier = modifier;
        this.$$changed = i;
        this.enabled = z;
        this.isImporting = z2;
        this.callback = function3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.arity) {
            case 0: {
                Composer composer = (Composer) obj;
                // The stored bits are ORed with 1 before going through updateChangedFlags, and the
                // result is passed first.
                RemoteSyncItems.RemoteSyncActions(RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), composer, this.modifier, this.callback, this.enabled, this.isImporting);
                break;
            }
            case 1: {
                Composer composer2 = (Composer) obj;
                // Here updateChangedFlags gets only 1, and the stored bits travel as a separate
                // first argument.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                BottomSheetActions.SheetFooter(this.$$changed, changedFlags, composer2, this.modifier, this.callback, this.enabled, this.isImporting);
                break;
            }
            default: {
                Composer composer3 = (Composer) obj;
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                ReadCalendarSheet.OptionSheetFooter(this.$$changed, changedFlags2, composer3, this.modifier, this.callback, this.enabled, this.isImporting);
                break;
            }
        }
        // Each branch breaks to this single return, so any arity yields Unit.
        return Unit.INSTANCE;
    }
}
