/*
 * Builds one flat list for chapter selection: each tag of the book, marked with item type 4, is
 * followed directly by its chapters, in tag order.
 */
package data.repository

import com.lorrovik.app.book.converter.ChapterItemConverter
import common.model.vo.ListItem

/**
 * 获取用于选择章节的数据
 */
suspend fun ChapterRepository.getChapterForSelector(bookId: Long): List<ListItem> {
    val chapterItems = mutableListOf<ListItem>()
    val converter = ChapterItemConverter()
    // 获取标签列表
    val tagEntities = chapterDao.getTags(bookId)
    val tags = converter.convertToItemList(tagEntities)
    // 构建标签下的章节层级
    tags.forEach {
        // 标签
        it.currentItemType = 4
        chapterItems.add(it)
        // 章节
        val chapterEntities = chapterDao.getChapters(it.id)
        val chapters = converter.convertToItemList(chapterEntities)
        chapterItems.addAll(chapters)
    }
    return chapterItems
}
