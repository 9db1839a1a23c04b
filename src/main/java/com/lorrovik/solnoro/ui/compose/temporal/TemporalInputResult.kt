package com.lorrovik.solnoro.ui.compose.temporal

/** How a temporal input sheet closed: with a picked value, or by its clear (cancel) button. */
sealed interface TemporalInputResult {
    data class Confirmed(val value: TemporalValue) : TemporalInputResult

    object Cancelled : TemporalInputResult
}
