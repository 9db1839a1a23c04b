/*
 * Nested scroll connection whose two overrides both hand back the available amount: one returns it
 * directly, and the other returns it wrapped in a Wwwwwwwwwwwwwwwwww_2.
 */
package ui.nestedscroll;

import O00.Wwwwwwwwwwwwwwwwww_2;

import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;

public final class NoOpNestedScrollConnection implements NestedScrollConnection {
    @Override
    public final long Illlllllllllllll(int source, long consumed, long available) {
        return available;
    }

    @Override
    public final Object Kk(long consumed, long available, oo.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 continuation) {
        return new Wwwwwwwwwwwwwwwwww_2(available);
    }
}
