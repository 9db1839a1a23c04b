/*
 * Keeps the arguments of one SearchProgressSection call, plus a flags value and a kind, and
 * replays the call with the Composer it is invoked with. Unlike the two other holders, it keeps
 * the caller's flags and folds them into the flags it passes on.
 */
package com.lorrovik.solnoro.ui.search.compose;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import com.lorrovik.solnoro.ui.search.compose.SearchProgressState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class StatefulSearchComposable implements Function2 {
    /**
     * kind only picks a branch in invoke, and any value other than 0 takes the default branch.
     */
    public final int kind;
    public final SearchProgressState state;
    public final Function0 onDismiss;
    public final Function0 onSelect;
    public final Function1 onRetry;
    public final Function1 onCancel;
    public final int flags;

    public StatefulSearchComposable(SearchProgressState state, Function0 onDismiss, Function0 onSelect, Function1 onRetry, Function1 onCancel, int flags, int kind) {
        this.kind = kind;
        this.state = state;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.onRetry = onRetry;
        this.onCancel = onCancel;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Bit 1 is forced on before the conversion, so stored flags of 6 become 6 | 1 = 7,
                // while flags of 7 stay 7.
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                SearchDialogsKt.SearchProgressSection(this.state, this.onDismiss, this.onSelect, this.onRetry, this.onCancel, composer, updatedFlags);
                return Unit.INSTANCE;
            // The default branch makes the same SearchProgressSection call as case 0, so every
            // kind value leads to the same call.
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updatedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                SearchDialogsKt.SearchProgressSection(this.state, this.onDismiss, this.onSelect, this.onRetry, this.onCancel, composer2, updatedFlags2);
                return Unit.INSTANCE;
        }
    }
}
