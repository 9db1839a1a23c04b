/*
 * No-argument callback that writes a fixed value into a state holder each time it is invoked, then
 * returns a static constant from Wwwww_2.
 */
package com.lorrovik.solnoro.ui.vip;

import am.Wwwww_2;

import androidx.compose.runtime.Illllllllllllll_2;

public final class StateSetter implements lm.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    public final k9.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 value;
    public final Illllllllllllll_2<k9.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2> state;

    public StateSetter(Illllllllllllll_2 state,
        k9.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 value) {
        this.state = state;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // Both state and value are captured at construction, so repeated calls write the same
        // value again.
        this.state.setValue(this.value);
        return Wwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww;
    }
}
