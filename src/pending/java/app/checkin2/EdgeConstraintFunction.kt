/*
 * Acts as a Contour y-constraint lambda that computes a YInt from the target view through one of
 * two dialog-layout extension functions, chosen by the edge code.
 */
package app.checkin2

import android.view.View
import com.lorrovik.solnoro.ui.common.dialog.view.CheckInDialogLayout
import com.squareup.contour.LayoutContainer
import com.squareup.contour.YInt

class EdgeConstraintFunction(
    val dialogLayout: CheckInDialogLayout,
    val targetView: View,
    val edge: Int
) : (LayoutContainer) -> YInt {

    override fun invoke(constraints: LayoutContainer): YInt {
        // Only 0, 3 and 6 take the first branch; any other code falls through to the second.
        return when (edge) {
            // Providers passed to bottomTo
            0, 3, 6 -> with(dialogLayout) { targetView.Wwwwwwwwwwwwwwwwwwww() }
            // Providers passed to topTo
            else -> with(dialogLayout) { targetView.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww() }
        }
    }
}
