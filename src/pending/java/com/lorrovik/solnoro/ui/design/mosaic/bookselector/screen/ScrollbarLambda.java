/*
 * Wraps a call to BookSelectorScreen.SelectorScrollbar as a function of a Composer and an int. It
 * holds the view model, index and changed flags and passes them on each call. Every variant takes
 * the same path, and the int argument is unboxed but not used.
 */
package com.lorrovik.solnoro.ui.design.mosaic.bookselector.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

public final class ScrollbarLambda implements kotlin.jvm.functions.Function2 {

    // Selects which of the composable bodies below this instance runs
    public final int variant;
    public final com.lorrovik.solnoro.ui.design.mosaic.bookselector.BookSelectorViewModel viewModel;
    public final int index;
    public final int changed;

    public ScrollbarLambda(com.lorrovik.solnoro.ui.design.mosaic.bookselector.BookSelectorViewModel viewModel, int index, int changed, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.index = index;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // OR-ing 1 into the saved changed flags marks the re-invoked call as forced.
                // updateChangedFlags then adjusts the flags for the new composition.
                BookSelectorScreen.SelectorScrollbar(this.viewModel, this.index, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                BookSelectorScreen.SelectorScrollbar(this.viewModel, this.index, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
