/*
 * Holds untyped section entries and whether a link button is shown.
 */
package com.lorrovik.solnoro.ui.note.compose

internal data class RelevantDataItemUiModel(
    val sections: List<*>,
    val showLinkButton: Boolean,
)
