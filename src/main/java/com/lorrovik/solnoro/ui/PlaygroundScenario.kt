/*
 * Immutable value pairing a temporal input config with display text and dialog mode.
 */
package com.lorrovik.solnoro.ui

import com.lorrovik.solnoro.ui.compose.temporal.TemporalInputConfig

data class TemporalPlaygroundScenario(
    val id: String,
    val title: String,
    val summary: String,
    val config: TemporalInputConfig,
    val useDialog: Boolean
)
