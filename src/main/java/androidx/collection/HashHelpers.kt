package androidx.collection

/** Outlined steps of the data classes' hashCode: (hash + value's hash) * multiplier. */
object HashHelpers {

    @JvmStatic
    fun hashInt(value: Int, hash: Int, multiplier: Int): Int = (hash + value.hashCode()) * multiplier

    @JvmStatic
    fun hashBoolean(hash: Int, multiplier: Int, value: Boolean): Int = (hash + value.hashCode()) * multiplier
}
