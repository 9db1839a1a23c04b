/*
 * Produces one value from a LazyListState on each invoke, with kind choosing which: kinds 0 to 2
 * delegate to reader helpers, kind 3 computes 5% of the viewport extent along the list's
 * orientation, and every other kind returns the same orientation field that kind 3 switches on.
 */
package com.lorrovik.solnoro.ui.compose.components;

import androidx.compose.foundation.lazy.LazyListState;
import com.lorrovik.solnoro.ui.note.compose.NoteListStateReader;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;

public final class LazyStateSupplier implements Function0 {
    public final int kind;
    public final LazyListState state;

    /**
     * The argument order, state first and kind second, differs from the field order.
     */
    public LazyStateSupplier(LazyListState lazyListState, int i) {
        this.kind = i;
        this.state = lazyListState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return LazyListStateReader.read(this.state);
            case 1:
                return MonthlyScrollEffect.getFirstVisibleItemIndex(this.state);
            case 2:
                return NoteListStateReader.read(this.state);
            case 3:
                // 5% of the viewport size along the scroll axis (packed size: width high, height low).
                androidx.compose.foundation.lazy.Wwwwwwwwwwwwwwww_2 layoutInfo = this.state.Wwwwwwwwwwwwwwwwwwwwwwww();
                long size;
                switch (layoutInfo.Wwwwwwwwwwwwwwwwwwww) {
                    case Vertical:
                        // Vertical takes the low 32 bits: a 1080 by 2400 viewport packs as (1080
                        // << 32) | 2400, giving 2400 and a result of 120.0.
                        size = layoutInfo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww() & 4294967295L;
                        break;
                    case Horizontal:
                        // Horizontal takes the high half; the same 1080 by 2400 viewport gives
                        // 1080 and a result of 54.0.
                        size = layoutInfo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww() >> 32;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                return Float.valueOf(((int) size) * 0.05f);
            default:
                return this.state.Wwwwwwwwwwwwwwwwwwwwwwww().Wwwwwwwwwwwwwwwwwwww;
        }
    }
}
