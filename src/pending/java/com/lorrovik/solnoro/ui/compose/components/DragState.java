package com.lorrovik.solnoro.ui.compose.components;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Wwwwwwwwwwwwwww_2;
import geometry.PackedOffset;

/**
 * hoverState starts at PackedOffset(0L). offsetState starts null, so readers must handle null.
 */
public final class DragState {
    public final MutableState hoverState;
    public final MutableState offsetState;

    public DragState() {
        this.hoverState = Wwwwwwwwwwwwwww_2.Wwwwww(new PackedOffset(0L));
        this.offsetState = Wwwwwwwwwwwwwww_2.Wwwwww(null);
    }
}
