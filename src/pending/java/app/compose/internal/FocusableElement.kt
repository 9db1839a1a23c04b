package app.compose.internal

import androidx.compose.ui.node.ModifierNodeElement
import functions.NodeCallback

internal class FocusableElement(
    val interactionSource: ElementKind,
    val enabled: Boolean,
    val onClick: NodeCallback,
    val indication: Any,
) : ModifierNodeElement<FocusableNode>() {
    override fun create(): FocusableNode {
        return FocusableNode(interactionSource, enabled, onClick)
    }

    /**
     * onClick is pushed here, so a node that is kept for other changes still gets the latest
     * callback.
     */
    override fun update(node: FocusableNode) {
        node.updateInteractionSource(interactionSource)
        node.updateEnabled(enabled)
        node.updateOnClick(onClick)
    }

    /**
     * interactionSource is compared by identity. onClick takes part in both equals and hashCode,
     * so a new callback instance alone counts as a change.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FocusableElement) return false
        // the callback takes part in equality
        return interactionSource === other.interactionSource &&
                enabled == other.enabled &&
                onClick == other.onClick &&
                indication == other.indication
    }

    override fun hashCode(): Int {
        var result = interactionSource.hashCode()
        result = 31 * result + enabled.hashCode()
        result = 31 * result + onClick.hashCode()
        result = 31 * result + indication.hashCode()
        return result
    }
}
