package format

/** Texts of the reading overview's totals (reading time, notes, finished books). */
object StatisticsFormatter {

    /**
     * A reading time given in seconds, in hours and minutes: 3725 gives "1小时2分钟", 59 gives
     * "0分钟". Negative totals count as 0; leftover seconds drop.
     */
    @JvmStatic
    fun formatDuration(seconds: Long): String {
        val totalMinutes = maxOf(seconds, 0L) / 60L
        val hours = totalMinutes / 60L
        val minutes = totalMinutes % 60L
        return if (hours > 0) "${hours}小时${minutes}分钟" else "${minutes}分钟"
    }

    /** A count followed by its unit: 12 with "条" gives "12条". */
    @JvmStatic
    fun formatCount(count: Long, unit: String): String = "$count$unit"
}
