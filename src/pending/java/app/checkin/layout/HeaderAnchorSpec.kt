package app.checkin.layout

import com.lorrovik.solnoro.ui.checkin.view.item.CheckInHeaderItemView
import com.squareup.contour.LayoutContainer
import kg.LayoutDimens

/**
 * Returning Any lets one class serve as either an x or a y anchor lambda.
 */
class HeaderAnchorSpec(
    @JvmField val headerView: CheckInHeaderItemView,
    @JvmField val selector: Int,
) : (LayoutContainer) -> Any {
    // Selector 0 supplies the leftTo x position, any other value the baselineTo y position.
    override fun invoke(scope: LayoutContainer): Any {
        return when (selector) {
            // Offsets the title view's value by half the icon size.
            0 -> with(headerView) { titleView.Wwwwwwwwwwwwwwwwwwwwww() + LayoutDimens.ICON_HALF_SIZE }
            else -> with(headerView) { titleView.baseline() }
        }
    }
}
