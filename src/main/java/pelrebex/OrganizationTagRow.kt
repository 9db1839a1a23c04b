/*
 * Holds one tag entry with its type and how many books and notes carry it, compared and hashed by
 * all five values.
 */
package pelrebex

/**
 * The constructor takes tagType, bookCount and noteCount before id and name, unlike the order used
 * by equals and toString, so positional calls must follow this list.
 */
class OrganizationTagRow(tagType: Int, bookCount: Int, noteCount: Int, id: Long, name: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrganizationTagRow) return false
        if (this.id != other.id) return false
        if (this.name != other.name) return false
        if (this.tagType != other.tagType) return false
        if (this.bookCount != other.bookCount) return false
        if (this.noteCount != other.noteCount) return false
        return true
    }

    override fun hashCode(): Int =
        (((((id.hashCode() * 31 + name.hashCode()) * 31) + tagType.hashCode()) * 31 + bookCount.hashCode()) * 31) +
            noteCount.hashCode()

    override // kotlin.Any
    fun toString(): String = "PelreBexOrganizationTagRow(id=" + this.id + ", name=" + this.name +
        ", tagType=" + this.tagType + ", bookCount=" + this.bookCount +
        ", noteCount=" + this.noteCount + ")"

    val id: Long = id
    val name: String = name
    val tagType: Int = tagType
    val bookCount: Int = bookCount
    val noteCount: Int = noteCount
}
