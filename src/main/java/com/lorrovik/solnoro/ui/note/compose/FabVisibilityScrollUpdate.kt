/*
 * Holds a scroll distance and a nullable target visibility for the FAB.
 */
package com.lorrovik.solnoro.ui.note.compose

internal data class FabVisibilityScrollUpdate(
    val scrollDist: Float,
    val visibilityChangedTo: Boolean?
)
