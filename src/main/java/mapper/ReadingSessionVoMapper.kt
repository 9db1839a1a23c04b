/*
 * Converts reading-time rows into ReadTimeRecord objects by copying each field across;
 * ReadingSessionRecordMapper.toRecordList also calls toVo for each row it maps.
 */
package mapper

import app.model2.ReadTimeRecordEntity
import com.lorrovik.common.model.vo.ReadTimeRecord

object ReadingSessionVoMapper {
    fun toVoList(itemList: List<ReadTimeRecordEntity>): ArrayList<ReadTimeRecord> {
        // Presizing to the input size avoids regrowth; an empty input yields an empty list.
        return ArrayList<ReadTimeRecord>(itemList.size).apply {
            for (item in itemList) {
                add(toVo(item))
            }
        }
    }

    fun toVo(item: ReadTimeRecordEntity): ReadTimeRecord {
        return ReadTimeRecord().apply {
            id = item.id
            bookId = item.bookId
            startTime = item.startTime
            endTime = item.endTime
            interruptTime = item.interruptTime
            elapsedSeconds = item.elapsedSeconds
            countdownSeconds = item.countdownSeconds
            pausedDurationMillis = item.pausedDurationMillis
            paused = item.paused
            status = item.status
            fuzzyReadDate = item.fuzzyReadDate
            // The row's wereadReadDate lands in weReadBookReadDate, the only field whose name
            // differs between the two types.
            weReadBookReadDate = item.wereadReadDate
            insight = item.insight
            position = item.position
            recordedPositionUnit = item.recordedPositionUnit
            deleted = item.deleted
            // Both timestamps are copied as stored, unlike toRecord, which restamps them.
            createdDateTime = item.createdDateTime
            updatedDateTime = item.updatedDateTime
        }
    }
}
