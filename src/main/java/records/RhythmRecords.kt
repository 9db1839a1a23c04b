package records

import com.lorrovik.common.model.vo.ReadTimeRecord

/**
 * One reading record as the reading rhythm reads it: its kind ([type] 0 for a timed, focused
 * session, 1 for one entered by hand with a fuzzy date), its start and end, and its length, which
 * the rhythm counts in seconds (it spreads a session over startTime + durationMillis * 1000).
 */
data class RhythmRecord(val type: Long, val startTime: Long, val endTime: Long, val durationMillis: Long)

/** The records as the reading rhythm reads them, in the same order. */
fun List<ReadTimeRecord>.toRecordList(): List<RhythmRecord> =
    map { RhythmRecord(it.recordType().toLong(), it.startTime, it.endTime, it.elapsedSeconds) }
