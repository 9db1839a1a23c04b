package geometry

import androidx.compose.ui.geometry.Offset

/**
 * A boxed Offset: x in the high 32 bits of [packedValue], y in the low 32 bits, each a float (as
 * Compose packs Offset). The statics read a packed value without boxing it.
 */
class PackedOffset(@JvmField val packedValue: Long) {

    val value: Long get() = packedValue

    /** The packed value, under the name the size callbacks read. */
    val packed: Long get() = packedValue

    val x: Float get() = getX(packedValue)

    val y: Float get() = getY(packedValue)

    override fun equals(other: Any?): Boolean = other is PackedOffset && other.packedValue == packedValue

    override fun hashCode(): Int = packedValue.hashCode()

    override fun toString(): String = Offset(getX(packedValue), getY(packedValue)).toString()

    companion object {
        @JvmStatic
        fun getX(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())

        @JvmStatic
        fun getY(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())

        /** A gesture's boxed Offset (as Java receives it) in this form. */
        @JvmStatic
        fun of(offset: Any?): PackedOffset {
            val value = offset as Offset
            return PackedOffset((value.x.toRawBits().toLong() shl 32) or (value.y.toRawBits().toLong() and 0xFFFFFFFFL))
        }

        /** The distance of the point from the origin. */
        @JvmStatic
        fun distance(packed: Long): Float = Offset(getX(packed), getY(packed)).getDistance()
    }
}
