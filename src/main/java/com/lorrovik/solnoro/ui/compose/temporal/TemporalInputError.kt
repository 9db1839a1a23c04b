/*
 * Holds an error message and, optionally, the timer mode it concerns.
 */
package com.lorrovik.solnoro.ui.compose.temporal

data class TemporalInputError(
    val field: TimerMode? = null,
    val message: String,
)
