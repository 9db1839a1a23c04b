package com.lorrovik.solnoro.ui.chapter.compose

internal data class DropSlot(
    val destinationKey: ChapterDropDestinationKey
) : KeyedItem {
    /**
     * The key joins every destination field, including the session id, with underscores; a null
     * parent is written as 0.
     */
    override fun getKey(): String = buildString {
        append("chapter_organizer_drop_slot_")
        append(destinationKey.indicatorPosition)
        append('_')
        append(destinationKey.indicatorChapterId)
        append('_')
        append(destinationKey.targetIndex)
        append('_')
        append(destinationKey.targetDepth)
        append('_')
        append(destinationKey.parentChapterId ?: 0L)
        append('_')
        append(destinationKey.sessionId)
    }
}
