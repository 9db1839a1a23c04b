/*
 * Restart function object for a single sheet row, holding the label, click callback, enabled flag,
 * trailing slot, modifier and changed flags. The two constructors differ only in the order of
 * onItemClick and enabled, and that order alone fixes classId. The order (label, onItemClick,
 * enabled, ...) sets 1 and restarts SheetOptionRow, while (label, enabled, onItemClick, ...) sets
 * 0 and restarts SheetItemRow.
 */
package com.lorrovik.solnoro.ui.book.bottom_sheet;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class SheetItemRowLambda implements kotlin.jvm.functions.Function2 {
    // Selects which row composable invoke() restarts.
    public final int classId;
    public final String label;
    public final kotlin.jvm.functions.Function1 onItemClick;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 trailingSlot;
    public final Modifier modifier;
    public final int changed;

    /**
     * Overloads are resolved on the second parameter's type, Function1 versus boolean. Swapping
     * those two arguments at a call site still compiles but restarts the other row composable.
     */
    public SheetItemRowLambda(String label, kotlin.jvm.functions.Function1 onItemClick, boolean enabled, kotlin.jvm.functions.Function0 trailingSlot, Modifier modifier, int changed) {
        this.classId = 1;
        this.label = label;
        this.onItemClick = onItemClick;
        this.enabled = enabled;
        this.trailingSlot = trailingSlot;
        this.modifier = modifier;
        this.changed = changed;
    }

    public SheetItemRowLambda(String label, boolean enabled, kotlin.jvm.functions.Function1 onItemClick, kotlin.jvm.functions.Function0 trailingSlot, Modifier modifier, int changed) {
        this.classId = 0;
        this.label = label;
        this.enabled = enabled;
        this.onItemClick = onItemClick;
        this.trailingSlot = trailingSlot;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object i) {
        switch (this.classId) {
            case 0:
                Composer $composer = (Composer) obj;
                ((Integer) i).intValue();
                // Both row composables take the flags first and the composer second, then
                // modifier, label, trailingSlot, onItemClick and enabled, which differs from
                // either constructor's order. The stored changed value gets the force bit 1 OR-ed
                // in before it is passed.
                BookBottomSheetComponents.SheetItemRow(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), $composer, this.modifier, this.label, this.trailingSlot, this.onItemClick, this.enabled);
                return kotlin.Unit.INSTANCE;
            default:
                Composer $composer2 = (Composer) obj;
                ((Integer) i).intValue();
                // Any classId other than 0 lands here, with arguments identical to the
                // SheetItemRow call.
                BookBottomSheetComponents.SheetOptionRow(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), $composer2, this.modifier, this.label, this.trailingSlot, this.onItemClick, this.enabled);
                return kotlin.Unit.INSTANCE;
        }
    }
}
