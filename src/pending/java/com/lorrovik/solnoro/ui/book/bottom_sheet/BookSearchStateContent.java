/*
 * Turns a stored modifier and loading flag into a two-argument composable call, choosing by index
 * between the book search toggle action and the read-calendar placeholder. The caller's Composer
 * is passed through as given. The flag Integer is only unboxed and checked for null, and both
 * targets receive flags computed from the constant 1 instead.
 */
package com.lorrovik.solnoro.ui.book.bottom_sheet;

public final class BookSearchStateContent implements kotlin.jvm.functions.Function2 {
    public final int $stateIndex;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean loading;

    public BookSearchStateContent(androidx.compose.ui.Modifier modifier, boolean loading, int changed, int index) {
        this.$stateIndex = index;
        this.modifier = modifier;
        this.loading = loading;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int $dirty1;
        int $dirty;
        // The index selects which composable body this instance runs
        int index = this.$stateIndex;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).getClass();
        // Index 0 runs the toggle action; every other index runs the placeholder.
        switch (index) {
            case 0:
                $dirty = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                BookBottomSheetComponents.BookSearchToggleAction(this.modifier, this.loading, composer, $dirty);
                break;
            default:
                $dirty1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarComposables.ReadCalendarPlaceholder(this.modifier, this.loading, composer, $dirty1);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
