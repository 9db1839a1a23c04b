package com.lorrovik.solnoro.ui.note.compose

/**
 * Result of resolveSwipeOffset: the offset to keep and, once the drag passed the threshold, the
 * expanded state it settles on (null while the drag is still below it). Java callers read the
 * state as expanded or as toggle.
 */
class SwipeOffsetResult(
    @JvmField val offset: Float,
    @JvmField val expanded: Boolean?,
) {
    @JvmField
    val toggle: Boolean? = expanded
}
