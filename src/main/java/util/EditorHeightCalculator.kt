package util

/** Outlined toString steps of the value classes (the web tier's count and shelf rows). */
object EditorHeightCalculator {

    /** Appends [value] and then [suffix] to [builder] and gives the text. */
    @JvmStatic
    fun appendLongAndSuffix(builder: StringBuilder, suffix: String, value: Long): String =
        builder.append(value).append(suffix).toString()

    /** Appends [firstLabel] [first] [secondLabel] [second] to [builder]. */
    @JvmStatic
    fun appendTwoInts(first: Int, second: Int, firstLabel: String, secondLabel: String, builder: StringBuilder) {
        builder.append(firstLabel).append(first).append(secondLabel).append(second)
    }

    /**
     * The height the note editor's split layout needs: the top editor's floor with the color toolbar
     * and the toolbar above it, and the bottom editor's floor.
     */
    @JvmStatic
    fun requiredHeight(min: Int, colorToolbarHeight: Int, toolbarHeight: Int, bottomMinHeight: Int): Int =
        min + colorToolbarHeight + toolbarHeight + bottomMinHeight
}
