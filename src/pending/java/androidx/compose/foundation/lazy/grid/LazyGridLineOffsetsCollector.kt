/*
 * Prefetch callback for one grid line that adds up the main-axis sizes of each placeable the
 * prefetch produced. It appends that total to the shared nodeId list when the list is present. The
 * shared chunkId counter tracks how many lines have reported. Once the counter equals menuId's
 * size, the result callback is consulted. Otherwise the counter is incremented.
 */
package androidx.compose.foundation.lazy.grid

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import kotlin.jvm.internal.Ref
import prefetch.LinePrefetchResult

class LazyGridLineOffsetsCollector(
    private val nodeId: ArrayList<Int>?,
    private val chunkId: Ref.IntRef,
    private val menuId: List<Int>,
    @Suppress("UNUSED_PARAMETER") ignored: Int,
    private val hasThreadLocal: LazyGridMeasureResult
) : Function1<LazyLayoutPrefetchState.PrefetchResultScope, Unit> {
    // No callback is ever supplied, so this stays null.
    private val onSuccess: ((LinePrefetchResult) -> Unit)? = null

    override fun invoke(cancelJob: LazyLayoutPrefetchState.PrefetchResultScope) {
        val throwable = cancelJob
        val valueParameters = throwable.placeablesCount
        var methodCallBackImpl = 0
        for (callback in 0 until valueParameters) {
            val generated = throwable.getSize(callback)
            val nodeId = hasThreadLocal.orientation == Orientation.Vertical
            
            // Main-axis size: height when vertical, width otherwise
            val generated2 = if (nodeId) {
                generated.height
            } else {
                generated.width
            }
            // For example, two placeables of height 40 and 60 in a vertical grid give a total of
            // 100.
            methodCallBackImpl += generated2
        }
        
        nodeId?.add(methodCallBackImpl)
        
        // The counter is checked before it is incremented, so the call that finds it equal to
        // menuId.size takes this branch and leaves the counter unchanged.
        if (chunkId.element == menuId.size) {
            val viewEventListenerAdapter = onSuccess
            if (viewEventListenerAdapter != null && nodeId != null) {
                viewEventListenerAdapter.invoke(LinePrefetchResult(nodeId))
            }
        } else {
            chunkId.element = chunkId.element + 1
        }
    }
}
