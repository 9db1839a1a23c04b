package app.compose.util

/** Whether [index] points at a character of [text]. */
fun isInRange(index: Int, text: CharSequence): Boolean = index >= 0 && index < text.length
