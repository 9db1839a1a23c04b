/*
 * Holds one note record as immutable values, together with the book and chapter it belongs to. It
 * gives the record value semantics: two instances are equal exactly when all thirteen properties
 * match, the hash mixes the same thirteen properties, and the text form lists them all. Because
 * there is no other behaviour, instances can be compared or used as set members and map keys
 * purely by content.
 */
package pelrebex

class NoteRow(id: Long, bookId: Long, bookName: String, chapterId: Long, chapterTitle: String, content: String, idea: String, position: String, positionUnit: Int, includeTime: Int, createdDate: Long, updatedDate: Long, imageCount: Int) {

    /**
     * Checks properties in declaration order and returns false at the first mismatch. Any property
     * added to the class must also be added here and to hashCode, or equal rows could hash
     * differently.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NoteRow) return false
        if (this.id != other.id) return false
        if (this.bookId != other.bookId) return false
        if (this.bookName != other.bookName) return false
        if (this.chapterId != other.chapterId) return false
        if (this.chapterTitle != other.chapterTitle) return false
        if (this.content != other.content) return false
        if (this.idea != other.idea) return false
        if (this.position != other.position) return false
        if (this.positionUnit != other.positionUnit) return false
        if (this.includeTime != other.includeTime) return false
        if (this.createdDate != other.createdDate) return false
        if (this.updatedDate != other.updatedDate) return false
        if (this.imageCount != other.imageCount) return false
        return true
    }

    /**
     * Folds the same properties as equals, in the same order, multiplying the running value by 31
     * before each addition. Int arithmetic wraps on overflow, which changes only how hashes
     * spread, not equality.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = result * 31 + bookId.hashCode()
        result = result * 31 + bookName.hashCode()
        result = result * 31 + chapterId.hashCode()
        result = result * 31 + chapterTitle.hashCode()
        result = result * 31 + content.hashCode()
        result = result * 31 + idea.hashCode()
        result = result * 31 + position.hashCode()
        result = result * 31 + positionUnit.hashCode()
        result = result * 31 + includeTime.hashCode()
        result = result * 31 + createdDate.hashCode()
        result = result * 31 + updatedDate.hashCode()
        return result * 31 + imageCount.hashCode()
    }

    /**
     * The text starts with PelreBexNoteRow rather than the class name, so log searches must use
     * that prefix.
     */
    override // kotlin.Any
    fun toString(): String = "PelreBexNoteRow(id=" + this.id + ", bookId=" + this.bookId +
        ", bookName=" + this.bookName + ", chapterId=" + this.chapterId +
        ", chapterTitle=" + this.chapterTitle + ", content=" + this.content +
        ", idea=" + this.idea + ", position=" + this.position +
        ", positionUnit=" + this.positionUnit + ", includeTime=" + this.includeTime +
        ", createdDate=" + this.createdDate + ", updatedDate=" + this.updatedDate +
        ", imageCount=" + this.imageCount + ")"

    val id: Long = id

    val bookId: Long = bookId

    val bookName: String = bookName

    val chapterId: Long = chapterId

    val chapterTitle: String = chapterTitle

    val content: String = content

    val idea: String = idea

    val position: String = position

    val positionUnit: Int = positionUnit

    val includeTime: Int = includeTime

    val createdDate: Long = createdDate

    val updatedDate: Long = updatedDate

    val imageCount: Int = imageCount
}
