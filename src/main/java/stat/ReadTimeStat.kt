package stat

/**
 * The reading time of one day: a moment of that day ([time], epoch millis) and the seconds read
 * ([duration]); the calendar adds the day's other reading into [duration].
 */
class ReadTimeStat(@JvmField val time: Long, @JvmField var duration: Long)
