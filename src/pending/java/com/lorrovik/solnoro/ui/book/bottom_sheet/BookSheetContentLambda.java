/*
 * Restartable function object that re-runs one of two bottom-sheet composables with values
 * captured when it was built. The constructor used fixes classId. The Book/IconSpec constructor
 * sets 1, and invoke() then calls SheetHeaderContent. The BookSearchSheetUiState/SheetState
 * constructor sets 0, and invoke() then calls SheetContent. Both variants share one set of loosely
 * typed fields, so what a slot holds depends on classId, and invoke() casts each slot back to its
 * real type before the call.
 */
package com.lorrovik.solnoro.ui.book.bottom_sheet;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import com.lorrovik.common.model.vo.Book;

public final class BookSheetContentLambda implements kotlin.jvm.functions.Function2 {
    // Selects which content composable invoke() restarts; the captured objects are typed per variant.
    public final int classId;
    /**
     * Holds a Book in variant 1 and a BookSearchSheetUiState in variant 0; modelExtra likewise
     * holds an IconSpec or a SheetState.
     */
    public final Object model;
    public final Object modelExtra;
    /**
     * The four OrCallback slots hold Strings (name, subtitle, cover, bookId) in variant 1 and
     * Function0 callbacks (onDelete, onConfirm, onDismiss, onClear) in variant 0. If classId and
     * the contents disagree, the casts in invoke() throw ClassCastException.
     */
    public final Object titleOrCallback;
    public final Object subtitleOrCallback;
    public final Object coverOrCallback;
    public final Object bookIdOrCallback;
    /**
     * In variant 0 these typed callback fields do not match their names: onEdit holds onSelect,
     * onChangeStatus holds onEdit, onDelete holds onToggleSelectAll and onDismiss holds onShare.
     */
    public final kotlin.jvm.functions.Function1 onEdit;
    public final kotlin.jvm.functions.Function1 onChangeStatus;
    public final kotlin.jvm.functions.Function1 onDelete;
    public final kotlin.jvm.functions.Function0 onDismiss;
    /**
     * The $changed flags of the original call, reused on every restart in place of the value
     * passed to invoke().
     */
    public final int changed;

    public BookSheetContentLambda(Book book, IconSpec iconSpec, String name, String subtitle, String cover, String bookId, kotlin.jvm.functions.Function1 onEdit, kotlin.jvm.functions.Function1 onChangeStatus, kotlin.jvm.functions.Function1 onDelete, kotlin.jvm.functions.Function0 onDismiss, int changed) {
        this.classId = 1;
        this.model = book;
        this.modelExtra = iconSpec;
        this.titleOrCallback = name;
        this.subtitleOrCallback = subtitle;
        this.coverOrCallback = cover;
        this.bookIdOrCallback = bookId;
        this.onEdit = onEdit;
        this.onChangeStatus = onChangeStatus;
        this.onDelete = onDelete;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    /**
     * Stores the callbacks out of parameter order. Case 0 of invoke() reads them back so that
     * SheetContent receives them in this constructor's order: onSelect, onShare, onEdit, onDelete,
     * onToggleSelectAll, onConfirm, onDismiss, onClear.
     */
    public BookSheetContentLambda(BookSearchSheetUiState viewModel, SheetState sheetState, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function0 onShare, kotlin.jvm.functions.Function1 onEdit, kotlin.jvm.functions.Function0 onDelete, kotlin.jvm.functions.Function1 onToggleSelectAll, kotlin.jvm.functions.Function0 onConfirm, kotlin.jvm.functions.Function0 onDismiss, kotlin.jvm.functions.Function0 onClear, int changed) {
        this.classId = 0;
        this.model = viewModel;
        this.modelExtra = sheetState;
        this.onEdit = onSelect;
        this.onDismiss = onShare;
        this.onChangeStatus = onEdit;
        this.titleOrCallback = onDelete;
        this.onDelete = onToggleSelectAll;
        this.subtitleOrCallback = onConfirm;
        this.coverOrCallback = onDismiss;
        this.bookIdOrCallback = onClear;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object i) {
        switch (this.classId) {
            case 0:
                BookSearchSheetUiState viewModel = (BookSearchSheetUiState) this.model;
                SheetState sheetState = (SheetState) this.modelExtra;
                kotlin.jvm.functions.Function0 onDelete = (kotlin.jvm.functions.Function0) this.titleOrCallback;
                kotlin.jvm.functions.Function0 onConfirm = (kotlin.jvm.functions.Function0) this.subtitleOrCallback;
                kotlin.jvm.functions.Function0 onDismiss = (kotlin.jvm.functions.Function0) this.coverOrCallback;
                kotlin.jvm.functions.Function0 onClear = (kotlin.jvm.functions.Function0) this.bookIdOrCallback;
                Composer $composer = (Composer) obj;
                ((Integer) i).intValue();
                // OR-ing in 1 sets the lowest bit, which Compose reads as a forced recomposition.
                // For example, a stored 6 becomes 7 before updateChangedFlags adjusts it.
                int $changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BookBottomSheetComponents.SheetContent(viewModel, sheetState, this.onEdit, this.onDismiss, this.onChangeStatus, onDelete, this.onDelete, onConfirm, onDismiss, onClear, $composer, $changed);
                return kotlin.Unit.INSTANCE;
            default:
                Book book = (Book) this.model;
                IconSpec iconSpec = (IconSpec) this.modelExtra;
                String name = (String) this.titleOrCallback;
                String subtitle = (String) this.subtitleOrCallback;
                String cover = (String) this.coverOrCallback;
                String bookId = (String) this.bookIdOrCallback;
                Composer $composer2 = (Composer) obj;
                ((Integer) i).intValue();
                int $changed2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Arguments go out in constructor order, so name, subtitle, cover and bookId reach
                // SheetHeaderContent as captured.
                BookBottomSheetComponents.SheetHeaderContent(book, iconSpec, name, subtitle, cover, bookId, this.onEdit, this.onChangeStatus, this.onDelete, this.onDismiss, $composer2, $changed2);
                return kotlin.Unit.INSTANCE;
        }
    }
}
