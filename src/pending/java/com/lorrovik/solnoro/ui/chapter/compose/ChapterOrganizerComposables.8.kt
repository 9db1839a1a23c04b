package com.lorrovik.solnoro.ui.chapter.compose

import androidx.collection.Wwwwwwwwwwwwwwwwwwwwww
import androidx.compose.runtime.MutableState

fun getOrganizerParentId(organizerParentIdState: MutableState<Long?>): Long? {
    return organizerParentIdState.value
}

/**
 * Takes a non-null Long, so this setter cannot put null back; an idle id is written as 0L.
 */
fun setOrganizerTargetParentId(value: Long, organizerTargetParentIdState: MutableState<Long?>) {
    Wwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwww(value, organizerTargetParentIdState)
}

fun setOrganizerParentId(value: Long, organizerParentIdState: MutableState<Long?>) {
    Wwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwww(value, organizerParentIdState)
}

fun getOrganizerItem(organizerItemState: MutableState<OrganizerItem?>): OrganizerItem? {
    return organizerItemState.value
}

fun getOrganizerStartY(organizerStartYState: MutableState<Float?>): Float? {
    return organizerStartYState.value
}

fun getOrganizerDragTop(organizerDragTopState: MutableState<Float?>): Float? {
    return organizerDragTopState.value
}

fun getOrganizerIntent(
    organizerIntentState: MutableState<ChapterOrganizerModels.ChapterDropIntent?>,
): ChapterOrganizerModels.ChapterDropIntent? {
    return organizerIntentState.value
}

fun getOrganizerLastIntent(
    organizerLastIntentState: MutableState<ChapterOrganizerModels.ChapterDropIntent?>,
): ChapterOrganizerModels.ChapterDropIntent? {
    return organizerLastIntentState.value
}

// Restores collapsed subtrees and puts the organizer state holders back to their idle values.
fun resetComposeState(
    actions: ChapterManagerActions,
    organizerStatusState: MutableState<OrganizerDragStatus>,
    organizerParentIdState: MutableState<Long?>,
    organizerScrollIdState: MutableState<Long?>,
    organizerTargetParentIdState: MutableState<Long?>,
    organizerItemState: MutableState<OrganizerItem?>,
    organizerIntentState: MutableState<ChapterOrganizerModels.ChapterDropIntent?>,
) {
    // Collapsed subtrees are restored before the drag status goes back to Idle.
    actions.restoreCollapsedChapterOrganizerSubtrees()
    organizerStatusState.value = OrganizerDragStatus.Idle
    // Ids are reset to 0L rather than null, so after a reset the id holders read 0L.
    setOrganizerParentId(0L, organizerParentIdState)
    Wwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwww(0L, organizerScrollIdState)
    setOrganizerTargetParentId(0L, organizerTargetParentIdState)
    // Start Y, drag top and the last intent are not passed in here, so they keep their values
    // across a reset.
    organizerItemState.value = null
    organizerIntentState.value = null
}
