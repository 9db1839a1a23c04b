/*
 * Callback that leaves selection mode: invoking it clears the selecting flag, tells the scroll
 * listener the END phase was reached, runs the optional dismiss callback, then returns Unit.
 */
package com.lorrovik.solnoro.ui.main.fragment.book;

import kotlin.Unit;
import app.phase.Phase;
import app.phase.PhaseListener;

public final class BookListClearSelection implements kotlin.jvm.functions.Function0 {
    public final PhaseListener $scrollState;
    public final kotlin.jvm.functions.Function0 $onDismiss;
    public final androidx.compose.runtime.MutableState $isSelecting$delegate;

    public BookListClearSelection(final PhaseListener scrollState, final kotlin.jvm.functions.Function0 onDismiss, final androidx.compose.runtime.MutableState isSelecting) {
        $scrollState = scrollState;
        $onDismiss = onDismiss;
        $isSelecting$delegate = isSelecting;
    }

    @Override
    public final Object invoke() {
        $isSelecting$delegate.setValue(Boolean.FALSE);
        $scrollState.onPhase(Phase.END);
        kotlin.jvm.functions.Function0 $onDismiss2 = $onDismiss;
        // onDismiss may be null, so that step is skipped when no callback was supplied, after the
        // flag and phase updates have already run.
        if ($onDismiss2 != null) {
            $onDismiss2.invoke();
        }
        return Unit.INSTANCE;
    }
}
