/*
 * Holds no state, so all AttributeEntry instances are equal, hash to 0 and print the same fixed
 * text.
 */
package app.trace

class AttributeEntry {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return AttributeEntry::class.java == other?.javaClass
    }

    override fun hashCode(): Int = 0

    override fun toString(): String =
        "AttributeEntry(name=null, longValue=null, stringValue=null)"
}
