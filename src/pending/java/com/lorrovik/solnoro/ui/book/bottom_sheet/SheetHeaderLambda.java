/*
 * Restart function object for the bottom-sheet header area. It keeps the scope, the
 * BookSearchSheetUiState, the select-all and clear-selection callbacks and the original changed
 * flags, and invoke() re-calls one composable with them. classId 0 restarts SheetHeader, and any
 * other value restarts SheetToolbar with the same four arguments.
 */
package com.lorrovik.solnoro.ui.book.bottom_sheet;

import androidx.compose.runtime.Composer;

public final class SheetHeaderLambda implements kotlin.jvm.functions.Function2 {
    // Selects which header composable invoke() restarts.
    public final int classId;
    public final BottomSheetScopes.AppBottomSheetScope viewModel;
    public final BookSearchSheetUiState selectedBooks;
    public final kotlin.jvm.functions.Function1 onSelectAll;
    public final kotlin.jvm.functions.Function0 onClearSelection;
    public final int changed;

    /**
     * The caller supplies classId here rather than each constructor fixing it, so both variants
     * share this single signature.
     */
    public SheetHeaderLambda(BottomSheetScopes.AppBottomSheetScope viewModel, BookSearchSheetUiState selectedBooks, kotlin.jvm.functions.Function1 onSelectAll, kotlin.jvm.functions.Function0 onClearSelection, int changed, int classId) {
        this.classId = classId;
        this.viewModel = viewModel;
        this.selectedBooks = selectedBooks;
        this.onSelectAll = onSelectAll;
        this.onClearSelection = onClearSelection;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object i) {
        switch (this.classId) {
            case 0:
                Composer $composer = (Composer) obj;
                ((Integer) i).intValue();
                // Setting bit 1 forces the restarted header to recompose instead of skipping on
                // the original flags.
                int $changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BookBottomSheetComponents.SheetHeader(this.viewModel, this.selectedBooks, this.onSelectAll, this.onClearSelection, $composer, $changed);
                return kotlin.Unit.INSTANCE;
            default:
                Composer $composer2 = (Composer) obj;
                ((Integer) i).intValue();
                int $changed2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Reached for every classId except 0, including values the caller never meant as a
                // toolbar.
                BookBottomSheetComponents.SheetToolbar(this.viewModel, this.selectedBooks, this.onSelectAll, this.onClearSelection, $composer2, $changed2);
                return kotlin.Unit.INSTANCE;
        }
    }
}
