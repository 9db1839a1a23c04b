package com.lorrovik.solnoro.ui.compose.overscroll;

import androidx.compose.runtime.Illllllllllllllllllll_2;
import androidx.compose.runtime.Wwwwwwwwwwwwwww_2;

public final class OverscrollFlag {
    /**
     * Starts false until a collector stores a new value.
     */
    public final Illllllllllllllllllll_2 flag = Wwwwwwwwwwwwwww_2.Wwwwww(false);

    public final boolean getFlag() {
        // The stored value is cast to Boolean on every read.
        return (Boolean) flag.getValue();
    }
}
