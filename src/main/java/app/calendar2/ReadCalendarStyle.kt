/*
 * Defines calendar styles and which style can serve a requested one.
 */
package app.calendar2

enum class ReadCalendarStyle {
    HEATMAP,
    BOOK_COVER,
    ACTIVITY_EVENT;

    /**
     * Any style serves HEATMAP; BOOK_COVER needs BOOK_COVER or ACTIVITY_EVENT; ACTIVITY_EVENT
     * needs only itself.
     */
    fun canServe(requested: ReadCalendarStyle): Boolean {
        return when (requested) {
            ReadCalendarStyle.HEATMAP -> true
            ReadCalendarStyle.BOOK_COVER -> this == ReadCalendarStyle.BOOK_COVER || this == ReadCalendarStyle.ACTIVITY_EVENT
            ReadCalendarStyle.ACTIVITY_EVENT -> this == ReadCalendarStyle.ACTIVITY_EVENT
        }
    }
}
