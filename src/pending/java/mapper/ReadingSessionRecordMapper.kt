package mapper

import app.model2.ReadTimeRecordEntity
import com.lorrovik.common.model.vo.ReadTimeRecord

/** Reading-time rows (ReadTimeRecordEntity) as records, one per row in list order. */
class ReadingSessionRecordMapper {
    fun toRecordList(list: List<*>): ArrayList<ReadTimeRecord> = list.mapTo(ArrayList()) { ReadingSessionVoMapper.toVo(it as ReadTimeRecordEntity) }
}
