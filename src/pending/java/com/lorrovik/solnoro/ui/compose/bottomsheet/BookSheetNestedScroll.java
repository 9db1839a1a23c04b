/*
 * Implements a Compose nested-scroll interface: Illlllllllllllll returns j2 unchanged, and the
 * suspend Kk returns j2 wrapped in a new O00.Wwwwwwwwwwwwwwwwww_2.
 */
package com.lorrovik.solnoro.ui.compose.bottomsheet;

public final class BookSheetNestedScroll implements androidx.compose.ui.input.nestedscroll.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {

    @Override
    public final long Illlllllllllllll(int i, long j, long j2) {
        return j2;
    }

    @Override
    public final Object Kk(long j, long j2, oo.Continuation continuation) {
        return new O00.Wwwwwwwwwwwwwwwwww_2(j2);
    }
}
