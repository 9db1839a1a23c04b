/*
 * Chapter is one node in a book's chapter tree, linked to its parent by parentChapterId and
 * ordered among siblings by order. It also carries note counts, selection and star flags, and
 * import-source fields. A list adapter reads it as a multi-type item through getItemType, which
 * returns currentItemType. displayPathTitle and pathTitleForDisambiguation build display text from
 * pathTitles, with the plain title as the fallback. equals and hashCode compare the same set of
 * fields, so the two must be changed together.
 */
package com.lorrovik.common.model.vo

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.lorrovik.common.base.BaseModel

class Chapter : BaseModel, MultiItemEntity {


    /**
     * 章节Id
     */
    var id = 0L

    /**
     * 所属书籍Id
     */
    var bookId = 0L

    /**
     * 章节标题
     */
    var title: String = ""

    /**
     * 章节备注
     */
    var remark: String = ""

    /**
     * 父级章节Id
     */
    var parentChapterId = 0L

    /**
     * 书籍章节顺序，同一级别下的顺序
     */
    var order = 0

    var level = 0

    /**
     * 关联的笔记个数
     */
    var noteCount = 0
    var directNoteCount = 0
    var descendantNoteCount = 0

    /**
     * Returned as-is by getItemType, so this value picks the adapter row type; it also takes part
     * in equals and hashCode.
     */
    var currentItemType = 5

    /**
     * 章节是否被选中
     */
    var isChecked = false
    var sourceType = 0
    var sourceUid = ""
    var sourceAnchor = ""
    var sourceOrder = 0L
    var sourcePath = ""
    /**
     * Ancestor-to-self title chain read by displayPathTitle; when it is empty, the display text
     * falls back to title.
     */
    var pathTitles: List<String> = emptyList()
    var isImport = false
    var hasChildren = false
    var isStarred = false
    var uid = 0L

    /**
     * Child nodes are held here but left out of equals, hashCode and toString, so two chapters
     * with different children can still compare equal.
     */
    val subChapterList = mutableListOf<Chapter>()

    /**
     * Leaves every field at its default, so id stays 0 and isEdit reads false until an id is
     * assigned.
     */
    constructor()

    /**
     * 章节Model
     *
     * @param title         章节标题
     * @param remark        章节备注
     * @param parentChapterId 父级章节Id
     * @param order         同一级别下的章节顺序
     */
    constructor(
        title: String,
        remark: String,
        parentChapterId: Long,
        order: Int,
    ) {
        this.title = title
        this.remark = remark
        this.parentChapterId = parentChapterId
        this.order = order
    }

    /**
     * Unlike the four-argument constructor, this one sets id, so a non-zero id makes isEdit true.
     */
    constructor(
        bookId: Long,
        id: Long,
        title: String,
        remark: String,
        parentChapterId: Long,
        order: Int,
    ) {
        this.bookId = bookId
        this.id = id
        this.title = title
        this.remark = remark
        this.parentChapterId = parentChapterId
        this.order = order
    }

    /**
     * 是否是编辑状态
     */
    val isEdit: Boolean
        get() =// 当id不为0时才是编辑状态
            id != 0L

    /**
     * Joins pathTitles with separator, or returns title when the list is empty; for example,
     * ["Part 1", "Ch 2"] gives "Part 1 / Ch 2".
     */
    fun displayPathTitle(separator: String = " / "): String {
        return pathTitles
            .takeIf { it.isNotEmpty() }
            ?.joinToString(separator)
            ?: title
    }

    override fun getItemType(): Int {
        return currentItemType
    }

    /**
     * Returns the trimmed path only when it is non-blank and differs from the trimmed title,
     * otherwise null. For example, empty pathTitles fall back to title and give null, while ["A",
     * "B"] with title "B" gives "A / B".
     */
    fun pathTitleForDisambiguation(separator: String = " / "): String? {
        val displayTitle = title.trim()
        val displayPath = displayPathTitle(separator).trim()
        return displayPath.takeIf { it.isNotBlank() && it != displayTitle }
    }

    /**
     * uid, isImport and subChapterList are not compared, so chapters differing only in those
     * fields are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val chapter = other as? Chapter ?: return false
        if (id != chapter.id) return false
        if (bookId != chapter.bookId) return false
        if (title != chapter.title) return false
        if (remark != chapter.remark) return false
        if (parentChapterId != chapter.parentChapterId) return false
        if (order != chapter.order) return false
        if (noteCount != chapter.noteCount) return false
        if (directNoteCount != chapter.directNoteCount) return false
        if (descendantNoteCount != chapter.descendantNoteCount) return false
        if (currentItemType != chapter.currentItemType) return false
        if (isChecked != chapter.isChecked) return false
        if (level != chapter.level) return false
        if (sourceType != chapter.sourceType) return false
        if (sourceUid != chapter.sourceUid) return false
        if (sourceAnchor != chapter.sourceAnchor) return false
        if (sourceOrder != chapter.sourceOrder) return false
        if (sourcePath != chapter.sourcePath) return false
        if (pathTitles != chapter.pathTitles) return false
        if (hasChildren != chapter.hasChildren) return false
        return isStarred == chapter.isStarred
    }

    /**
     * Folds exactly the fields compared in equals with the usual 31 multiplier; a field added to
     * one method must be added to the other.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + bookId.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + remark.hashCode()
        result = 31 * result + parentChapterId.hashCode()
        result = 31 * result + order
        result = 31 * result + noteCount
        result = 31 * result + directNoteCount
        result = 31 * result + descendantNoteCount
        result = 31 * result + currentItemType
        result = 31 * result + isChecked.hashCode()
        result = 31 * result + level
        result = 31 * result + sourceType
        result = 31 * result + sourceUid.hashCode()
        result = 31 * result + sourceAnchor.hashCode()
        result = 31 * result + sourceOrder.hashCode()
        result = 31 * result + sourcePath.hashCode()
        result = 31 * result + pathTitles.hashCode()
        result = 31 * result + hasChildren.hashCode()
        result = 31 * result + isStarred.hashCode()
        return result
    }

    /**
     * Prints only a subset of the fields, leaving out the source fields, pathTitles and the split
     * note counts.
     */
    override fun toString(): String {
        return "Chapter(" +
                "id=$id, " +
                "bookId=$bookId, " +
                "title='$title'," +
                "remark='$remark', " +
                "parentChapterId=$parentChapterId, " +
                "order=$order, " +
                "level=$level, " +
                "noteCount=$noteCount, " +
                "currentItemType=$currentItemType, " +
                "isChecked=$isChecked, " +
                "isStarred=$isStarred)}"
    }
}
