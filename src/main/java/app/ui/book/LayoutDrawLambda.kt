package app.ui.book

import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.Placeable

/**
 * Shared lambda body chosen by [id]: 0 is an empty placement block,
 * any other id draws the node's content.
 */
class LayoutDrawLambda(
    @JvmField val id: Int
    ) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (id) {
            0 -> {
                // The placement block places nothing; the cast only fails fast when it is given
                // the wrong receiver type.
                p1 as Placeable.PlacementScope
            }
            else -> {
                val receiver = p1 as ContentDrawScope
                // Without this call the node's own content is never drawn.
                receiver.drawContent()
            }
        }

        return Unit
    }
}
