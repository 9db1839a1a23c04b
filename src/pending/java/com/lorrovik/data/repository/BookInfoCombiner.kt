/*
 * Fills a Book with its resolved source, note count, tags, first group and total reading time,
 * changing and returning the same instance.
 */
package com.lorrovik.data.repository

import com.lorrovik.common.model.vo.Book
import reading2.SourceNames
import app.model2.GroupEntity
import kotlin.jvm.functions.Function5
import app.shelf.ShelfMapper

class BookInfoCombiner(
    val repository: BookRepository2
) : Function5<Book, Int, List<Tag>, List<GroupEntity>, Long, Book?> {


    override fun invoke(
        result: Book,
        noteCount: Int, tagList: List<Tag>,
        groupEntities: List<GroupEntity>,
        totalReadTime: Long
    ): Book? {

        // 处理书籍来源
        val sourceId = result.source
        // An unknown source id falls back to source 1 and the first reading app name.
        when (val sourceEntity = repository.dao.findSourceById(sourceId)) {
            null -> {
                result.also {
                    it.source = 1L
                    it.sourceName = SourceNames.readingAppNames[0]
                }
            }

            else -> {
                result.source = sourceEntity.sourceId
                result.sourceName = sourceEntity.sourceName
            }
        }

        result.noteCount = noteCount
        // A new mutable list is made, so later edits to the book's tags leave the input list
        // untouched.
        result.tags = tagList.toMutableList()

        val groupEmpty = groupEntities.isEmpty()
        // Only the first group is used; with no groups, the book keeps whatever group it already
        // had.
        if (!groupEmpty) {
            result.group = ShelfMapper.toVo(groupEntities[0])
        }
        result.totalReadingTime = totalReadTime
        return result
    }


}
