package com.lorrovik.solnoro.ui.chapter.compose

import androidx.compose.runtime.Illllllllllllllllllll_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class StopLifecycleObserver(
    @JvmField val sheetHolder: ChapterManagerActions,
    @JvmField val showState: Illllllllllllllllllll_2,
    @JvmField val hideState: Illllllllllllllllllll_2,
    @JvmField val dismissState: Illllllllllllllllllll_2,
    @JvmField val contentState: Illllllllllllllllllll_2,
    @JvmField val scrollState: Illllllllllllllllllll_2,
    @JvmField val expandState: Illllllllllllllllllll_2,
) : LifecycleEventObserver {

    /**
     * Only ON_STOP resets the compose state; every other event is ignored. The reset runs on each
     * stop, so it repeats across stop/start cycles.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_STOP) {
            ChapterOrganizerComposables.resetComposeState(
                sheetHolder, showState, hideState, dismissState, contentState, scrollState, expandState,
            )
        }
    }
}
