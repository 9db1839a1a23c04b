/*
 * Holds a named entry with an extra text value and an owner identifier, giving it value equality
 * over all four properties.
 */
package pelrebex

/**
 * Parameters arrive as name, extra, ownerId, id, while equals, hashCode and toString start with
 * ownerId then id; positional callers must follow the constructor order.
 */
class OwnedNamedExtraRow(name: String, extra: String, ownerId: Long, id: Long) {
    override// kotlin.Any
    fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is OwnedNamedExtraRow) return false
        if (this.ownerId != o.ownerId) return false
        if (this.id != o.id) return false
        if (this.name != o.name) return false
        if (this.extra != o.extra) return false
        return true
    }

    override// kotlin.Any
    fun hashCode(): Int = ((((this.ownerId.hashCode() * 31) + this.id.hashCode()) * 31 + this.name.hashCode()) * 31) + this.extra.hashCode()

    override // kotlin.Any
    fun toString(): String = "PelreBexOwnedNamedExtraRow(ownerId=" + this.ownerId + ", id=" + this.id +
        ", name=" + this.name + ", extra=" + this.extra + ")"

    val ownerId: Long = ownerId

    val id: Long = id

    val name: String = name

    val extra: String = extra
}
