/*
 * Lifecycle observer that, on each ON_STOP event, passes its sheet holder and six MutableState
 * objects to ChapterOrganizerComposables.resetComposeState and ignores every other event.
 */
package com.lorrovik.solnoro.ui.chapter.compose

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * All references are fixed at construction; ChapterComposeLambda2 branch 0 builds it and adds it
 * to a LifecycleOwner.
 */
class StopLifecycleObserver(
    @JvmField val sheetHolder: ChapterManagerActions,
    @JvmField val showState: MutableState,
    @JvmField val hideState: MutableState,
    @JvmField val dismissState: MutableState,
    @JvmField val contentState: MutableState,
    @JvmField val scrollState: MutableState,
    @JvmField val expandState: MutableState,
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_STOP) {
            // Arguments go in constructor order, so the position of each state decides which one
            // the reset treats as which.
            ChapterOrganizerComposables.resetComposeState(
                sheetHolder, showState, hideState, dismissState, contentState, scrollState, expandState,
            )
        }
    }
}
