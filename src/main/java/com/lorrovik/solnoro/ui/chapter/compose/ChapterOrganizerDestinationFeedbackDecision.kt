/*
 * Pairs a nullable remembered drop-destination key with a flag saying whether to emit.
 */
package com.lorrovik.solnoro.ui.chapter.compose

internal data class ChapterOrganizerDestinationFeedbackDecision(
    val rememberedDestinationKey: ChapterDropDestinationKey?,
    val shouldEmit: Boolean,
)
