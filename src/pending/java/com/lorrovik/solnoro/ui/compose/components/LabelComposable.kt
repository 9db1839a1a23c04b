package com.lorrovik.solnoro.ui.compose.components

class LabelComposable(private val text: String, private val modifier: androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2, private val label: String, private val color: Long, private val fontSize: Long) : Function2<androidx.compose.runtime.Wwwwwwwwwwwwwwwwwwwwwwww_2, Int, Unit> {
    override fun invoke(p1: androidx.compose.runtime.Wwwwwwwwwwwwwwwwwwwwwwww_2, p2: Int) {
        // Requires the low two bits of p2 to equal binary 10: p2 = 6 gives 6 and 3 = 2, while p2 =
        // 7 gives 3.
        if ((p2 and 3) == 2 && p1.Wwwwwwwwwwwww()) {
            p1.Wwwwwwwwwwwww()
        } else if (text.isEmpty()) {
            val companion = androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
            val layoutModifier = androidx.compose.foundation.layout.Wwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(companion, 1f)
            val labelText = label
            val labelColor = color
            val labelFontSize = fontSize
            val measurePolicy = Kkkkkkkkkkkkkkkkk.Wwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(modifier, false)
            // Long.hashCode folds the 64-bit value to an Int as (v xor (v ushr 32)).toInt(), so
            // distinct longs can share a hash.
            val compositeKeyHash = java.lang.Long.hashCode(p1.Wwwwwwwwwwww())
            val localMap = p1.Wwwwwwwwww()
            val materializedModifier = androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(p1, layoutModifier)
            val nodeConstructor = androidx.compose.ui.node.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_4
            // The layout node can only be emitted through the UI applier
            if (p1.Wwwwwwwwwwwwww() !is androidx.compose.runtime.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2) {
                androidx.compose.foundation.Kkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwww()
                // Reached only when the type check fails; the call above runs first, then the
                // throw aborts invoke.
                throw NullPointerException()
            }
            p1.Wwwwwwwwwwwwwwww()
            if (p1.Wwwwwwwwwwwwwwwwwwwww()) {
                p1.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(nodeConstructor)
            } else {
                p1.Wwwwwwwww()
            }
            androidx.compose.runtime.Ooooo_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(p1, measurePolicy, androidx.compose.ui.node.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww)
            androidx.compose.runtime.Ooooo_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(p1, localMap, androidx.compose.ui.node.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_4)
            val setCompositeKeyHash = androidx.compose.ui.node.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww
            // The hash is written when the first check holds or the returned value differs from
            // compositeKeyHash; otherwise the write is skipped.
            if (p1.Wwwwwwwwwwwwwwwwwwwww() || p1.Wwwwwwwwwwwwwwwwwwwwwwwwwww() != compositeKeyHash) {
                androidx.camera.core.impl.Wwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(compositeKeyHash, p1, compositeKeyHash, setCompositeKeyHash)
            }
            androidx.compose.runtime.Ooooo_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(p1, materializedModifier, androidx.compose.ui.node.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_4)
            // labelColor and labelFontSize pass through unchanged from the constructor.
            androidx.compose.material3.OO00000000_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(labelText, androidx.compose.foundation.layout.Wwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(companion, 1f), labelColor, labelFontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, p1, 48, 0, 131056)
            p1.Kkkkkkkkkkkkkkkkkkkkkkkk()
        }
    }
}
