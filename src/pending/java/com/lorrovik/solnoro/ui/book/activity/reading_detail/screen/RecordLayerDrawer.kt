/*
 * A draw callback that shows a GraphicsLayer. When actionType is 0, it first records the current
 * content into that layer; other types draw whatever the layer already holds.
 */
package com.lorrovik.solnoro.ui.book.activity.reading_detail.screen

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.layer.GraphicsLayer
import app.dispatch6.LambdaDispatcher
import app.network2.AppUtils

class RecordLayerDrawer(
    private val layer: GraphicsLayer,
    private val actionType: Int
) : (DrawScope) -> Unit {
    override fun invoke(p1: DrawScope) {
        when (actionType) {
            WITH_LAMBDA -> {
                // Type 0 must be called with a ContentDrawScope, and any other DrawScope fails
                // this cast.
                val contentScope = p1 as ContentDrawScope
                // Record the content into the layer first, then draw the layer
                with(contentScope) {
                    layer.record(block = LambdaDispatcher(DISPATCHER_ID, contentScope))
                }
                AppUtils.drawLayer(contentScope, layer)
            }

            else -> AppUtils.drawLayer(p1, layer)
        }
    }

    private companion object {
        const val WITH_LAMBDA = 0
        const val DISPATCHER_ID = 27
    }
}
