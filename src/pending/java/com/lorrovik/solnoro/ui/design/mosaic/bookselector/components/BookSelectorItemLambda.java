/*
 * Packs an index, a selected flag and two callbacks into one Compose content function whose arity
 * picks the composable it calls: 0 renders SelectionBottomBar, 1 renders BookBottomSheetHeader,
 * and any other value renders BookSelectorGridRow. Each branch ignores the incoming change flags,
 * passes a fixed value through updateChangedFlags, and returns Unit.
 */
package com.lorrovik.solnoro.ui.design.mosaic.bookselector.components;

import androidx.compose.runtime.Composer;

import com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet.BookShelfSheetsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BookSelectorItemLambda implements Function2 {
    public final int arity;
    public final int index;
    public final boolean selected;
    public final Function1 onClick;
    public final Function0 onLongClick;

    /**
     * The flags argument is ignored and arity is fixed at 0, so instances built this way always
     * render the selection bottom bar.
     */
    public BookSelectorItemLambda(int index, boolean selected, Function1 onClick, Function0 onLongClick, int flags) {
        this.arity = 0;
        this.index = index;
        this.selected = selected;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
    }

    /**
     * The parameter order differs from the other constructor: selected comes first, and
     * onLongClick comes before onClick.
     */
    public BookSelectorItemLambda(boolean selected, int index, Function0 onLongClick, Function1 onClick, int flags, int classId) {
        this.arity = classId;
        this.selected = selected;
        this.index = index;
        this.onLongClick = onLongClick;
        this.onClick = onClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object $composer, Object $changed) {
        switch (this.arity) {
            case 0:
                Composer $composer2 = (Composer) $composer;
                ((Number) $changed).intValue();
                // The passed $changed is read and then discarded, and the constant 1 is used
                // instead.
                int $dirty = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                // Arguments go positionally as index, flags, composer, onLongClick, onClick,
                // selected, so the callee's parameter order must match.
                BookSelectorChipsKt.SelectionBottomBar(this.index, $dirty, $composer2, this.onLongClick, this.onClick, this.selected);
                break;
            case 1:
                Composer $composer3 = (Composer) $composer;
                ((Number) $changed).intValue();
                // This branch uses the constant 385 rather than 1, and the default branch does the
                // same.
                int $dirty2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385);
                BookShelfSheetsKt.BookBottomSheetHeader(this.index, $dirty2, $composer3, this.onLongClick, this.onClick, this.selected);
                break;
            default:
                Composer $composer4 = (Composer) $composer;
                ((Number) $changed).intValue();
                int $dirty3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385);
                BookShelfSheetsKt.BookSelectorGridRow(this.index, $dirty3, $composer4, this.onLongClick, this.onClick, this.selected);
                break;
        }
        return Unit.INSTANCE;
    }
}
