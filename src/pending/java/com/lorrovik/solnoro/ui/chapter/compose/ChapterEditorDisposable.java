/*
 * Cleanup result for a Compose DisposableEffect in the chapter editor, holding what the effect set
 * up so dispose can undo it. dispose first detaches the stop observer from the lifecycle. It then
 * passes the actions object and six MutableState holders to
 * ChapterOrganizerComposables.resetComposeState. Finally it empties the geometry index
 * registrations, so a later effect starts with none recorded.
 */
package com.lorrovik.solnoro.ui.chapter.compose;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.LifecycleOwner;

public final class ChapterEditorDisposable implements DisposableEffectResult {

    public final LifecycleOwner lifecycleOwner;
    public final StopLifecycleObserver stopObserver;
    public final GeometryIndex geometryIndex;
    public final ChapterManagerActions actions;
    public final MutableState pendingActionState;
    public final MutableState anchorState;
    public final MutableState dragSessionState;
    public final MutableState expandedState;
    public final MutableState selectedCountState;
    public final MutableState scrollOffsetState;

    /**
     * Arguments map by position: the six MutableState values become pending action, anchor, drag
     * session, expanded, selected count and scroll offset, in that order; swapping two still
     * compiles because they share one type.
     */
    public ChapterEditorDisposable(
            LifecycleOwner lifecycleOwner,
            StopLifecycleObserver stopLifecycleObserver,
            GeometryIndex geometryIndex,
            ChapterManagerActions chapterManagerActions,
            MutableState mutableState,
            MutableState mutableState2,
            MutableState mutableState3,
            MutableState mutableState4,
            MutableState mutableState5,
            MutableState mutableState6
    ) {
        this.lifecycleOwner = lifecycleOwner;
        this.stopObserver = stopLifecycleObserver;
        this.geometryIndex = geometryIndex;
        this.actions = chapterManagerActions;
        this.pendingActionState = mutableState;
        this.anchorState = mutableState2;
        this.dragSessionState = mutableState3;
        this.expandedState = mutableState4;
        this.selectedCountState = mutableState5;
        this.scrollOffsetState = mutableState6;
    }

    @Override
    public final void dispose() {
        // Detaching first means stop events no longer reach the observer while the state below is
        // being reset.
        this.lifecycleOwner.getLifecycle().removeObserver(this.stopObserver);
        ChapterOrganizerComposables.resetComposeState(
                this.actions,
                this.pendingActionState,
                this.anchorState,
                this.dragSessionState,
                this.expandedState,
                this.selectedCountState,
                this.scrollOffsetState
        );
        // Clears the registration collection in place, so anything else holding this GeometryIndex
        // also sees it emptied.
        this.geometryIndex.registrations.clear();
    }
}
