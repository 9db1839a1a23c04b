package summary

/** One reading piece of a statistics range: when it started, how long it ran, and its fuzzy date (0 for an exact time). */
class ReadTimeStat {
    var startTime: Long = 0
    var elapsedSeconds: Long = 0
    var fuzzyReadDate: Long = 0
}
