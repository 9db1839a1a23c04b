/*
 * Value record pairing an id and a date string with a duration.
 */
package com.lorrovik.solnoro.ui.compose.components

data class DailyReadingDuration(val id: Long, val date: String, val duration: Long)
