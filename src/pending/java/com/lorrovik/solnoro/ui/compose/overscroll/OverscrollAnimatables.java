/*
 * Groups three pieces of state: two values made by the same factory from 0.0F, and an
 * overscrolling boolean snapshot state that starts false under structural equality.
 */
package com.lorrovik.solnoro.ui.compose.overscroll;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Illlllllllllllllllllllll;
import androidx.compose.runtime.Wwwwwwwwwwwwwww_2;

public final class OverscrollAnimatables {
    public final Illlllllllllllllllllllll offsetAnimatable = Wwwwwwwwwwwwwww_2.Wwwwwwwwwww(0.0F);
    public final Illlllllllllllllllllllll velocityAnimatable = Wwwwwwwwwwwwwww_2.Wwwwwwwwwww(0.0F);
    public final MutableState overscrolling = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
}
