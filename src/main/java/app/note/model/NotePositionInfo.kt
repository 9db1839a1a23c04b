package app.note.model

/**
 * Holds a note's position string together with its wereadRange string.
 */
data class NotePositionInfo(val position: String, val wereadRange: String)
