package com.lorrovik.solnoro.ui.chapter.compose

import androidx.compose.runtime.MutableState
import com.lorrovik.solnoro.viewmodel.chapter.ChapterMoveError

fun resolveChapterContent(
    geometryIndex: GeometryIndex,
    actions: ChapterManagerActions,
    returningState: MutableState<ReturningState?>,
    pointerRootState: MutableState<ScreenPoint?>,
    swipeBoundsState: MutableState<SwipeBounds?>,
    dropTargetState: MutableState<DropInsertionTarget?>,
    activeChapterState: MutableState<ChapterItemModel?>,
    sessionState: MutableState<ChapterOrganizerDragSession?>,
    dragSession: ChapterOrganizerDragSession,
    moveError: ChapterMoveError?,
) {
    val target = geometryIndex.findRegistration(dragSession.activeChapterId)
    // No registration for the active chapter means there are no bounds to return to, so all drag
    // state is cleared instead.
    if (target == null) {
        resetComposeState(
            actions,
            returningState,
            pointerRootState,
            swipeBoundsState,
            dropTargetState,
            activeChapterState,
            sessionState,
        )
        moveError?.let { error ->
            actions.invalidChapterOrganizerDrop.invoke(error)
        }
    } else {
        returningState.value = ReturningState(dragSession)
        setLongStateCopy(dragSession.pointerRoot, pointerRootState)
        // The swipe bounds are the registered bounds moved by the session's drag offset.
        androidx.collection.Wwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwww(
            ChapterGeometry.Registration.shiftedBounds(target.bounds, dragSession.dragOffset),
            swipeBoundsState,
        )
        // A move error is reported in both branches; a null error reports nothing.
        moveError?.let { error ->
            actions.invalidChapterOrganizerDrop.invoke(error)
        }
    }
}
