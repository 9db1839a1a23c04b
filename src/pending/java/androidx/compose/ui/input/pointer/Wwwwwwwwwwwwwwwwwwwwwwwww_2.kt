/*
 * Abstract Modifier.Node that tracks in IIllll whether a pointer hovers it and hands icons to the
 * abstract OO000000. Www reads the Main pass: the first change accepted by OO0000 decides, with
 * type 4 starting a hover and type 5 ending it. Starting calls OO00000, which applies this node's
 * icon unless a node visited by Wwwwwwwwwwww already hovers. Ending, also reached from two
 * overrides, clears the flag and passes the icon to the first hovering node found, or null.
 * Wwwwwwwwwwwwwwwwwww reports the touch bounds in pixels, packed into a Long.
 */
package androidx.compose.ui.input.pointer

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.QQOOOO_2
import androidx.compose.ui.node.Ssssss_2
import androidx.compose.ui.node.Ssssssss_2
import packing.UnspecifiedSize

abstract class Wwwwwwwwwwwwwwwwwwwwwwwww_2(
    icon: Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2,
    touchBounds: androidx.compose.ui.node.Wwwwwwwwwwww_2?
) : Modifier.Node(), Ssssss_2, QQOOOO_2, androidx.compose.ui.node.Wwwwwwwwwwwwwwwww_2 {

    // set by pointer event type 4 and cleared when the hover ends
    @JvmField
    var IIllll: Boolean = false

    @JvmField
    var IIllllll: androidx.compose.ui.node.Wwwwwwwwwwww_2? = touchBounds

    @JvmField
    var IIlllll: Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 = icon

    /**
     * Both overrides end any hover in the same way through OO000.
     */
    override fun Kkkkkkkkkkkkkkkkkkkkkkkkk() {
        OO000()
    }

    override fun O00000() {
        OO000()
    }

    fun OO000() {
        // Does nothing unless a hover is active, so repeated calls have no effect.
        if (IIllll) {
            IIllll = false
            // The flag is cleared even when detached, but other nodes are only searched while
            // attached.
            if (isAttached) {
                var hoverNode: Wwwwwwwwwwwwwwwwwwwwwwwww_2? = null
                // Only the first hovering node visited is kept; later matches are ignored.
                androidx.compose.ui.node.Wwwwwwwwwwwwww_2.Wwwwwwwwwwwwww(this) { node: Wwwwwwwwwwwwwwwwwwwwwwwww_2 ->
                    if (hoverNode == null && node.IIllll) {
                        hoverNode = node
                    }
                }
                val found = hoverNode
                if (found != null) {
                    found.OO0000000()
                    return
                }
                // With no other hovering node, null is passed so no icon is set.
                OO000000(null)
            }
        }
    }

    abstract fun OO0000(type: Int): Boolean

    fun OO00000() {
        var showIcon = true
        // Any hovering node visited here keeps this node's icon from being applied.
        androidx.compose.ui.node.Wwwwwwwwwwwwww_2.Wwwwwwwwwwww(this) { node: Wwwwwwwwwwwwwwwwwwwwwwwww_2 ->
            if (node.IIllll) {
                showIcon = false
            }
        }
        if (showIcon) {
            OO0000000()
        }
    }

    abstract fun OO000000(icon: Wwwwwwwwwwww_2?)

    /**
     * Reached from OO00000 and from another node's OO000 when that node's hover ends.
     */
    fun OO0000000() {
        var hoverNode: Wwwwwwwwwwwwwwwwwwwwwwwww_2? = null
        androidx.compose.ui.node.Wwwwwwwwwwwwww_2.Wwwwwwwwwwwwww(this) { node: Wwwwwwwwwwwwwwwwwwwwwwwww_2 ->
            if (hoverNode == null && node.IIllll) {
                hoverNode = node
            }
        }
        // Descendants are never overridden, so this node's own icon is used.
        val icon: Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2 = IIlllll
        OO000000(icon)
    }

    override fun Www(event: Wwwwwwwwwwwwwwwwww_2, pass: Wwwwwwwwwwwwwwwww_2, bounds: Long) {
        // Initial and Final passes are ignored.
        if (pass == Wwwwwwwwwwwwwwwww_2.Main) {
            val changes = event.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
            val size = changes.size
            for (i in 0 until size) {
                // The first change accepted by OO0000 ends the loop, so later changes are never
                // checked; for example, if change 0 is rejected and change 1 is accepted with type
                // 4, the hover starts and change 2 is skipped.
                if (OO0000((changes[i] as Wwwwwwww_2).Wwwwwwwwwwwwwwwwwwwwwwwwww)) {
                    // event type 4 starts the hover, type 5 ends it
                    val eventType = event.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww
                    if (eventType == 4) {
                        IIllll = true
                        OO00000()
                        return
                    }
                    if (eventType == 5) {
                        OO000()
                        return
                    }
                    // Event types other than 4 and 5 leave the hover state unchanged.
                    return
                }
            }
        }
    }

    override fun Wwwwwwwwwwwwwwwwwww(): Long {
        val touchBounds = IIllllll
        if (touchBounds != null) {
            val density = androidx.compose.ui.node.Wwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwww(this).O000000
            // Each of the four bounds is converted from dp to pixels with the current density
            // before packing.
            return UnspecifiedSize.packFourValues(
                density.toPx(touchBounds.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww),
                density.toPx(touchBounds.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww),
                density.toPx(touchBounds.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww),
                density.toPx(touchBounds.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww)
            )
        }
        // Without touch bounds the shared Ssssssss_2 value is returned.
        return Ssssssss_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
    }
}
