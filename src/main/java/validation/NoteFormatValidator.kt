package validation

/** Format checks of pasted note exports. */
object NoteFormatValidator {

    private val DATE_LINE = Regex(" \\d{4}-\\d{2}-\\d{2}")

    /** Whether the text carries the dated notes of that export: at least one " yyyy-MM-dd" date. */
    @JvmStatic
    fun looksLikeDatedNotes(content: String): Boolean = DATE_LINE.containsMatchIn(content)
}
