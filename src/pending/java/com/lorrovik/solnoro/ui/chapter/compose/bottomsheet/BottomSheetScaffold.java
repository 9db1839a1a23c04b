/*
 * Provides restart lambdas for the remote-sync sheet. Each instance captures the sheet's UI state,
 * the sheet state, six callbacks and the caller's changed flags. On invoke, it calls a
 * DatabaseProvider composable again with those same arguments. classId picks which one: 0 calls
 * RemoteSyncSheet, and any other value calls RemoteSyncSheetBody. The Integer passed to invoke is
 * only unboxed and never used.
 */
package com.lorrovik.solnoro.ui.chapter.compose.bottomsheet;

import androidx.compose.material3.Zzzzzzz_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sheets.DatabaseProvider;

public final class BottomSheetScaffold implements Function2 {
    public final int classId;
    public final Zzzzzzz_2 $sheetState;
    public final Function1 $onDismiss;
    public final Function1 $onSelect;
    public final Function0 $onQueryChange;
    public final Function0 $onSearch;
    public final Function0 $onItemClick;
    public final Function0 $onConfirm;
    public final ChapterRemoteSyncSheetUiState firstArg;
    /**
     * Holds the changed flags from the original call, which are reused on every re-invocation.
     */
    public final int $$changed;

    /**
     * The argument order differs from the fields: i is the changed flags and i2 is the variant.
     */
    public BottomSheetScaffold(ChapterRemoteSyncSheetUiState chapterRemoteSyncSheetUiState, Zzzzzzz_2 sheetState, Function1 onDismiss, Function1 onSelect, Function0 onQueryChange, Function0 onSearch, Function0 onItemClick, Function0 onConfirm, int i, int i2) {
        this.classId = i2;
        this.firstArg = chapterRemoteSyncSheetUiState;
        this.$sheetState = sheetState;
        this.$onDismiss = onDismiss;
        this.$onSelect = onSelect;
        this.$onQueryChange = onQueryChange;
        this.$onSearch = onSearch;
        this.$onItemClick = onItemClick;
        this.$onConfirm = onConfirm;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Bit 0 is ORed in before updateChangedFlags runs, so stored flags of 6 become 7.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                DatabaseProvider.RemoteSyncSheet(this.firstArg, this.$sheetState, this.$onDismiss, this.$onSelect, this.$onQueryChange, this.$onSearch, this.$onItemClick, this.$onConfirm, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                DatabaseProvider.RemoteSyncSheetBody(this.firstArg, this.$sheetState, this.$onDismiss, this.$onSelect, this.$onQueryChange, this.$onSearch, this.$onItemClick, this.$onConfirm, composer2, changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
