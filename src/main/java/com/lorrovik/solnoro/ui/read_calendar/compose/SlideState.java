/*
 * Holds four snapshot-backed observable values for a slide: a current value, a target value, a
 * swipe direction and an animating flag.
 */
package com.lorrovik.solnoro.ui.read_calendar.compose;

public final class SlideState {

    public final androidx.compose.runtime.MutableState currentValue;

    public final androidx.compose.runtime.MutableState targetValue;

    public final androidx.compose.runtime.MutableState direction;

    public final androidx.compose.runtime.MutableState isAnimating;

    public SlideState(long j2) {
        // Both values start equal to the given long, with direction at NONE and the flag false.
        // The structural equality policy means that writing an equal value counts as no change.
        this.currentValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(j2, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.targetValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(j2, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.direction = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(SwipeDirection.NONE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.isAnimating = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }
}
