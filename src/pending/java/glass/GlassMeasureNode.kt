/*
 * Layout modifier node that measures its single child and builds its result through
 * Kkkkkk_2.IIllllll, passing the child's placeable. Its style field is updated by
 * GlassMeasureElement, which also triggers the refresh itself because automatic invalidation is
 * off.
 */
package glass

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Kkkkkk_2
import androidx.compose.ui.layout.Kkkkkkk_2
import androidx.compose.ui.layout.Kkkkkkkkk_2
import androidx.compose.ui.node.Kkkkkkkkkkkkkkkkkkkkkkkkk_2
import com.lorrovik.solnoro.ui.read_calendar.ReadCalendarLambda
import com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarLambda2

internal class GlassMeasureNode(
    var style: GlassStyle,
) : Modifier.Node(), Kkkkkkkkkkkkkkkkkkkkkkkkk_2 {

    /**
     * Created once per node instance with the constant 21 and this node.
     */
    val block = ReadCalendarLambda2(21, this)

    override val shouldAutoInvalidate: Boolean
        get() = false

    override fun Wwwwwwwwwwwwwwwwwwwwwwwwww(
        scope: Kkkkkk_2,
        measurable: Kkkkkkkkk_2,
        constraints: Long,
    ): Kkkkkkk_2 {
        // The child is measured with the incoming constraints unchanged.
        val placeable = measurable.Wwwwwwww(constraints)

        // Passes the placeable's Illlllllllll and Illllllllll values, plus a ReadCalendarLambda
        // holding the placeable and this node.
        return Kkkkkk_2.IIllllll(
            scope,
            placeable.Illlllllllll,
            placeable.Illllllllll,
            ReadCalendarLambda(19, placeable, this)
        )
    }
}
