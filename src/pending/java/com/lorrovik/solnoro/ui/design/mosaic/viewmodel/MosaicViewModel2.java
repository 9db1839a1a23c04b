package com.lorrovik.solnoro.ui.design.mosaic.viewmodel;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Wwwwwwwwwwwwwww_2;

public final class MosaicViewModel2 extends com.lorrovik.solnoro.ui.compose.model.message {
    /**
     * The state starts at MosaicInitialState.INSTANCE, and the int state below starts at 0.
     */
    public final MutableState state = Wwwwwwwwwwwwwww_2.Wwwwww(MosaicInitialState.INSTANCE);
    public final MutableIntState intState = Wwwwwwwwwwwwwww_2.Wwwwwwwwww(0);
}
