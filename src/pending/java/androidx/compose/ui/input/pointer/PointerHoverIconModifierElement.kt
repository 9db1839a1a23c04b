/*
 * Modifier element that builds and updates a hover-icon node of type Wwwwwwwwwwwwww_2 holding one
 * icon. update copies a changed icon into the node and reapplies it only while that node is marked
 * hovering. Equality, hash and text depend only on icon, with descendants never overridden.
 */
package androidx.compose.ui.input.pointer

import androidx.compose.ui.node.ModifierNodeElement

class PointerHoverIconModifierElement(
    @JvmField val icon: Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
) : ModifierNodeElement<Wwwwwwwwwwwwww_2>() {

    override fun create(): Wwwwwwwwwwwwww_2 {
        // Null touch bounds make the node report the Ssssssss_2 default from Wwwwwwwwwwwwwwwwwww.
        return Wwwwwwwwwwwwww_2(icon, null)
    }

    override fun update(node: Wwwwwwwwwwwwww_2) {
        val pointer: Wwwwwwwwwwwwwwwwwwwwwwwww_2 = node
        val newIcon = icon
        // An unchanged icon skips both the assignment and the refresh.
        if (pointer.IIlllll != newIcon) {
            pointer.IIlllll = newIcon
            if (pointer.IIllll) {
                pointer.OO00000()
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is PointerHoverIconModifierElement) {
            if (icon == other.icon) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        val typeHash = icon.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww * 31
        // Java's hash of false is 1237, so an icon field of 1000 gives 31000 + 1237 = 32237.
        return false.hashCode() + typeHash
    }

    override fun toString(): String {
        return "PointerHoverIconModifierElement(icon=" + icon + ", overrideDescendants=false)"
    }
}
