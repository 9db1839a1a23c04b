/*
 * Installs a measure policy on a ChapterOrganizerGeometryRegistry node. Create builds a new node
 * holding the policy, update reassigns the policy on an existing node, and equality depends only
 * on the policy.
 */
package app.compose.internal

import androidx.compose.ui.layout.Wwwwwwwwwwwwwwwwwwwww_2
import androidx.compose.ui.node.ModifierNodeElement

class LayoutElement(
    val measurePolicy: Wwwwwwwwwwwwwwwwwwwww_2
) : ModifierNodeElement<ChapterOrganizerGeometryRegistry>() {
    override fun update(node: ChapterOrganizerGeometryRegistry) {
        node.measurePolicy = measurePolicy
    }

    override fun create(): ChapterOrganizerGeometryRegistry {
        val m = ChapterOrganizerGeometryRegistry()
        m.measurePolicy = measurePolicy
        return m
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val that = other as? LayoutElement ?: return false
        // Compose compares elements with equals, so an equal policy lets it skip update.
        return measurePolicy == that.measurePolicy
    }

    override fun hashCode(): Int {
        return measurePolicy.hashCode()
    }
}
