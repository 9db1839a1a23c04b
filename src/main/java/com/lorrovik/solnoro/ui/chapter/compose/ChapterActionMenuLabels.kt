/*
 * Carries one display string for each chapter menu action, with separate texts for starring and
 * unstarring.
 */
package com.lorrovik.solnoro.ui.chapter.compose

internal data class ChapterActionMenuLabels(
    val edit: String,
    val adjustPosition: String,
    val star: String,
    val unstar: String,
    val multiSelect: String,
    val add: String,
    val clearSubChapters: String,
    val delete: String,
)
