/*
 * Holds one connection guide step's text, plus an optional action label and callback.
 */
package com.lorrovik.solnoro.ui.data.activity.import_note.kindle

data class ConnectionGuideStep(
    val title: String,
    val description: String,
    val actionTitle: String?,
    val onAction: (() -> Unit)?,
)
