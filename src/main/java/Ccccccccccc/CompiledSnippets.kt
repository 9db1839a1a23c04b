package Ccccccccccc

import androidx.compose.runtime.Composer

/** Small helpers that the compiled callers share: string joins, text-unit scaling and a node's key hash. */
object CompiledSnippets {
    /** Applies a layout node's composite key hash, then runs the node's deactivation assertion (Updater.set, Updater.init). */
    @JvmStatic
    fun setKeyHashAndInit(hash: Int, composer: Composer, setKeyHash: Any?, initComposer: Composer, applyOnDeactivated: Any?) {
        app.compose.internal.NodeCalls.set(composer, hash, setKeyHash)
        app.compose.internal.NodeCalls.init(initComposer, applyOnDeactivated)
    }

    /** Joins five parts (a data class's toString). */
    @JvmStatic
    fun concat(a: String?, b: String?, c: String?, d: String?, e: String?): String = "$a$b$c$d$e"

    /** Joins two parts. */
    @JvmStatic
    fun concat(a: String?, b: String?): String = "$a$b"

    /**
     * A packed text unit scaled by [factor], keeping the unit type given in [typeBits] (the packed
     * value's high bits): 1.5 times 14sp is 21sp.
     */
    @JvmStatic
    fun scaleTextUnit(factor: Float, packed: Long, typeBits: Long): Long {
        val value = Float.fromBits((packed and 0xFFFFFFFFL).toInt()) * factor
        return typeBits or (value.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}
