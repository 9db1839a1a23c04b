/*
 * Wraps the MutableState handed to AnimatedToggleContent so it can be remembered and passed on as
 * one object.
 */
package com.lorrovik.solnoro.ui.compose.components;

import androidx.compose.runtime.MutableState;

public final class ToggleStateHolder implements nl.dionsegijn.konfetti.compose.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 {
    public final MutableState valueState;

    public ToggleStateHolder(MutableState valueState) {
        this.valueState = valueState;
    }
}
