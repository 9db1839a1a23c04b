package com.lorrovik.solnoro.ui.compose.temporal

import java.time.format.DateTimeFormatter

/**
 * Makes a screen's date-time format, picked by [kind]: 21 is the note editor's "yyyy-MM-dd HH:mm"
 * (the form its created time is shown in).
 */
class TemporalFactory(private val kind: Int) : () -> DateTimeFormatter {
    override fun invoke(): DateTimeFormatter = when (kind) {
        else -> DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")
    }
}
