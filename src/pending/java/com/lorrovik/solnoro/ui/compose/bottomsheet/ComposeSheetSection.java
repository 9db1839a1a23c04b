/*
 * Captures the full argument list of SheetsKt.ComposeBottomSheetSection (sheet state, input state,
 * item list, selected id and four callbacks) so the Compose runtime can call the section again
 * with the same values. Invoke forwards them in constructor order, with the composer received from
 * the runtime and adjusted change flags added at the end.
 */
package com.lorrovik.solnoro.ui.compose.bottomsheet;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeSheetSection implements Function2 {

    public final long selectedId;

    /**
     * Bits from the first call; invoke ORs in 1 and runs the result through updateChangedFlags
     * rather than using the flags passed to invoke.
     */
    public final int changed;

    public final SheetState sheetState;

    /**
     * Shared mutable state handed straight to the section, so writes made inside it are seen by
     * anyone else holding this state.
     */
    public final MutableState inputState;

    public final List items;

    public final Function1 onItemClick;

    public final Function1 onItemAction;

    public final Function0 onDismiss;

    public final Function1 onConfirm;

    public ComposeSheetSection(SheetState sheetState, MutableState inputState, List items, long selectedId, Function1 onItemClick, Function1 onItemAction, Function0 onDismiss, Function1 onConfirm, int changed) {
        this.sheetState = sheetState;
        this.inputState = inputState;
        this.items = items;
        this.selectedId = selectedId;
        this.onItemClick = onItemClick;
        this.onItemAction = onItemAction;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        ((Integer) changedFlags).getClass();
        // Argument order must match the section's parameter list exactly; swapping two callbacks
        // of the same Function type would still compile.
        SheetsKt.ComposeBottomSheetSection(this.sheetState, this.inputState, this.items, this.selectedId, this.onItemClick, this.onItemAction, this.onDismiss, this.onConfirm, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
