/*
 * Writes false into a captured state holder when invoked and returns the BookNameFormatter
 * instance.
 */
package com.lorrovik.solnoro.ui.book.author;

import androidx.compose.runtime.Illlllllllllll_2;

import base.BookNameFormatter;
import kotlin.jvm.functions.Function0;

public final class ClearLoadingStateAction implements Function0 {
    public final int mode;
    /**
     * This holder's value is written through setValue, and the action only ever writes
     * Boolean.FALSE to it, whatever mode it was built with.
     */
    public final Illlllllllllll_2 state;

    public ClearLoadingStateAction(Illlllllllllll_2 state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        Illlllllllllll_2 state = this.state;
        // Mode 0 and every other mode end the same way, by clearing the flag and returning the
        // same shared instance.
        switch (i) {
            case 0:
                int marker = AuthorManagementActivity.initMarker;
                state.setValue(Boolean.FALSE);
                return BookNameFormatter.INSTANCE;
            default:
                state.setValue(Boolean.FALSE);
                return BookNameFormatter.INSTANCE;
        }
    }
}
