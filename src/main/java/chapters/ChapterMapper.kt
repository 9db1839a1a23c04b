package chapters

import app.model2.ChapterEntity
import com.lorrovik.common.model.vo.Chapter

/** Chapter rows as the chapter models the chapter tree and the screens use. */
object ChapterMapper {

    /** Each row as its chapter (ChapterEntity.toChapter), in list order. */
    fun toChapters(entities: List<ChapterEntity>): List<Chapter> = entities.map { it.toChapter() }
}
