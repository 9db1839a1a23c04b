/*
 * Holds the raw, unparsed text typed into each date and time component.
 */
package com.lorrovik.solnoro.ui.compose.temporal

data class TemporalInputFields(
    val year: String = "",
    val month: String = "",
    val day: String = "",
    val hour: String = "",
    val minute: String = "",
    val second: String = "",
)
