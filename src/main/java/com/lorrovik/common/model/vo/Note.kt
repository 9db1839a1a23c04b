/*
 * Holds one note: its text and idea, where it sits in the book, its book and chapter, its tags and
 * its images, and it shows as item type 3 in a multi-type list. clone deep-copies the note through
 * ErrorReporter.deepCopy. It then calls restoreTransientImportStateFrom to copy the transient
 * digest list that the deep copy can lose. A note with a nonzero id counts as being edited.
 */
package com.lorrovik.common.model.vo

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lorrovik.common.base.BaseModel
import com.lorrovik.common.utils.extensions.formatSmartDate
import app.util7.ErrorReporter
import java.util.Date
import kotlin.jvm.Transient

open class Note() : BaseModel(), MultiItemEntity {
    var id = 0L
    var bookId = 0L
    var belongBook = Book()
    var content = ""
    var idea = ""

    var position = ""
    /**
     * Defaults to 2, which falls to the else branch of positionUnitName.
     */
    var positionUnit = 2

    var wereadRange: String = ""
    var wereadChapterUid = 0

    var bookTitle = ""

    //章节
    var chapter = Chapter()
    var isChecked = false

    var isIncludeTime = true
    var tags = mutableListOf<Tag>()
        set(value) {
            field.clear()
            field.addAll(value)
        }
    var attachImages = mutableListOf<AttachImage>()
        set(value) {
            field.clear()
            field.addAll(value)
        }
    /**
     * Transient, so serializers that skip transient fields leave it out; clone copies it back by
     * hand.
     */
    @Transient
    var importAttachmentDigests: List<String> = emptyList()
    var isSectionFirst = false
    var isSectionEnd = false

    constructor(content: String, position: String, createdDateTime: Long) : this() {
        this.content = content
        this.position = position
        this.createdDateTime = createdDateTime
    }

    // 0 = 进度, 1 = 位置, 其他 = 页码
    val positionUnitName: String
        get() = when (positionUnit) {
            0 -> "\u8fdb\u5ea6"
            1 -> "\u4f4d\u7f6e"
            else -> "\u9875\u7801"
        }

    val isEdit: Boolean
        get() = id != 0L

    fun clone(): Note {
        // The restore must run after the copy so the clone gets the source's digests.
        return ErrorReporter.deepCopy(this).also { it.restoreTransientImportStateFrom(this) }
    }

    override fun getItemType(): Int =
        3

    // 格式化摘要录入日期为指定格式字符串
    fun formatCreatedDateTime(): String {
        return Date(createdDateTime).formatSmartDate(false, true)
    }

    // 瞬态字段在深拷贝后会丢失（可能为 null），从源对象复制一份
    internal fun restoreTransientImportStateFrom(source: Note) {
        // The elvis operator covers a null left by the copy despite the non-null type, and toList
        // gives the clone its own list.
        importAttachmentDigests = (source.importAttachmentDigests ?: emptyList()).toList()
    }

    override fun toString(): String {
        return "Note(id=$id, bookId=$bookId, belongBook=$belongBook, content='$content', idea='$idea', " +
                "position='$position', positionUnit=$positionUnit, wereadRange=:$wereadRange, " +
                "bookTitle='$bookTitle', chapter=$chapter, isChecked=$isChecked, isIncludeTime=$isIncludeTime, " +
                "tags=$tags, attachImages=$attachImages, isSectionFirst=$isSectionFirst, isSectionEnd=$isSectionEnd)"
    }
}
