package com.lorrovik.solnoro.ui.compose.overscroll;

import androidx.compose.runtime.Illllllllllllllllllll_2;
import androidx.compose.runtime.Illlllllllllllllllllllll;
import androidx.compose.runtime.Wwwwwwwwwwwwwww_2;

public final class OverscrollAnimatables {
    /**
     * Both animated values start at zero, and overscrolling starts false.
     */
    public final Illlllllllllllllllllllll offsetAnimatable = Wwwwwwwwwwwwwww_2.Wwwwwwwwwww(0.0F);
    public final Illlllllllllllllllllllll velocityAnimatable = Wwwwwwwwwwwwwww_2.Wwwwwwwwwww(0.0F);
    public final Illllllllllllllllllll_2 overscrolling = Wwwwwwwwwwwwwww_2.Wwwwww(Boolean.FALSE);
}
