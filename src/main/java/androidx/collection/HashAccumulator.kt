package androidx.collection

/** Outlined StringBuilder steps that the DAOs use to assemble their IN (...) queries. */
object HashAccumulator {
    @JvmStatic
    fun start(text: String): StringBuilder = StringBuilder(text)

    @JvmStatic
    fun appendFilter(builder: StringBuilder, first: String, second: String, third: String, fourth: String) {
        builder.append(first).append(second).append(third).append(fourth)
    }

    /** One step of a data class hashCode: ([hash] + [value].hashCode()) * [multiplier]. */
    @JvmStatic
    fun combineFloat(hash: Int, value: Float, multiplier: Int): Int = (hash + value.hashCode()) * multiplier
}
