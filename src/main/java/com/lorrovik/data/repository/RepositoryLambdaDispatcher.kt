/*
 * Works as one (Any?) -> Any? function whose behaviour is fixed by index at construction. Each
 * call casts its argument to the type that the chosen branch expects, so a wrong argument throws
 * ClassCastException. It then returns a value object, a DTO, a hex string or a placeholder. Any
 * index not listed falls to the related-category mapping.
 */
package com.lorrovik.data.repository

import com.lorrovik.common.model.vo.Tag
import com.lorrovik.web.model.agent.AgentRelatedCategoryDto
import com.lorrovik.web.model.agent.AgentReviewDto
import com.lorrovik.web.repository.NoteQueryRepository
import app.error2.CodedException40002
import app.mapper.ItemVoMapper
import app.model2.TagEntity
import app.model2.TextFields
import pelrebex.PelreBexRelatedCategoryRow
import pelrebex.PelreBexReviewRow
import java.time.Instant

// Single function type that runs one of several mapping lambdas, chosen by [index].

class RepositoryLambdaDispatcher(val index: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return when (index) {
            // The branches that no caller builds and that need names no file declares wait in
            // RepositoryLambdaDispatcherUnused.
            4 -> (p1 as TagEntity).let { entity ->
                Tag().apply {
                    id = entity.id
                    // A null name becomes an empty string before trimming, so name is never null.
                    name = (entity.name ?: "").trim().toString()
                    order = entity.order
                    color = entity.color
                    type = entity.type
                    updatedDateTime = entity.updatedDateTime
                    createdDateTime = entity.createdDateTime
                }
            }
            5 -> ItemVoMapper.toVoList(p1 as List<TagEntity>)
            // Masking gives 0..255, and adding 256 forces three hex digits so dropping the first
            // keeps two, e.g. byte -1 gives 255, then 511, then "1ff", then "ff".
            8 -> (((p1 as Byte).toInt() and 0xff) + 256).toString(16).substring(1)
            16 -> {
                // The cast result is unused; it only checks that the argument is a Long.
                p1 as Long
                "?"
            }
            18 -> (p1 as TextFields).updatedDate
            22 -> {
                p1 as Long
                // Touches the repository object so that it is initialised.
                NoteQueryRepository
                "?"
            }
            // The cast binds tighter than the plus, so the Long is appended to the text, and the
            // exception is returned rather than thrown.
            23 -> CodedException40002("书籍不存在: " + p1 as Long)
            24 -> "%02x".format(p1 as Byte)
            // Dates of zero or below map to null rather than an epoch timestamp.
            26 -> AgentReviewDto(
                (p1 as PelreBexReviewRow).id.toString(),
                p1.bookId.toString(),
                p1.bookName,
                p1.title,
                p1.content,
                p1.imageCount,
                p1.updatedDate.takeIf { it > 0 }?.let { Instant.ofEpochMilli(it).toString() },
                p1.createdDate.takeIf { it > 0 }?.let { Instant.ofEpochMilli(it).toString() },
            )
            // Pads to two lowercase hex digits; format sign-extends nothing here, e.g. byte 10
            // gives "0a".
            28 -> "%02x".format(p1 as Byte)
            else -> AgentRelatedCategoryDto(
                (p1 as PelreBexRelatedCategoryRow).id.toString(),
                p1.bookId.toString(),
                p1.title,
                p1.hidden == 1,
                p1.itemCount,
            )
        }
    }
}
