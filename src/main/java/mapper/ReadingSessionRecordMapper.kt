package mapper

import app.model2.ReadTimeRecordEntity
import com.lorrovik.common.model.vo.ReadTimeRecord

/** Reading-time rows (ReadTimeRecordEntity) as records, one per row in list order. */
class ReadingSessionRecordMapper {
    fun toRecordList(list: List<*>): ArrayList<ReadTimeRecord> = list.mapTo(ArrayList()) { ReadingSessionVoMapper.toVo(it as ReadTimeRecordEntity) }

    /** A record as its reading-time row (main's copy of this mapper holds the same member). */
    fun toRecord(item: ReadTimeRecord): ReadTimeRecordEntity {
        return ReadTimeRecordEntity().apply {
            id = item.id
            bookId = item.bookId
            startTime = item.startTime
            endTime = item.endTime
            interruptTime = item.interruptTime
            elapsedSeconds = item.elapsedSeconds
            countdownSeconds = item.countdownSeconds
            pausedDurationMillis = item.pausedDurationMillis
            paused = item.paused
            position = item.position
            recordedPositionUnit = item.recordedPositionUnit
            status = item.status
            fuzzyReadDate = item.fuzzyReadDate
            wereadReadDate = item.weReadBookReadDate
            insight = item.insight
            deleted = item.deleted
            // An id of 0 marks a record not yet saved. A saved one keeps its creation time and
            // gets a fresh update time.
            if (item.id != 0L) {
                createdDateTime = item.createdDateTime
                updatedDateTime = System.currentTimeMillis()
            } else {
                // New record: stamp the creation time on both sides
                createdDateTime = System.currentTimeMillis()
                // Writes the new creation time back into the input item, so caller and record
                // agree.
                item.createdDateTime = createdDateTime
            }
        }
    }
}

