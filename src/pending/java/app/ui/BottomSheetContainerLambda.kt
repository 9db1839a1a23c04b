/*
 * Stores the arguments of a bottom sheet menu and, when invoked as a column body with a composer
 * and change flags, renders BottomSheetMenu from them or skips the group.
 */
package app.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import com.lorrovik.common.widget.BottomSheetMenu

class BottomSheetContainerLambda(
    val title: String,
    val hasHandle: Boolean,
    val menuItems: ArrayList<*>,
    val highlightIndex: Int,
    val dismissOnTap: Boolean,
    val onSelect: (Any?, Any?) -> Unit,
    val onDismiss: () -> Unit,
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(p1: ColumnScope, p2: Composer, p3: Int) {
        // Skips the sheet body when the composer can reuse the previous result
        if (p2.shouldExecute((p3 and 0x11) != 16, p3 and 1)) {
            BottomSheetMenu(
                title,
                hasHandle,
                menuItems,
                highlightIndex,
                dismissOnTap,
                onSelect,
                onDismiss,
                p2,
                0,
            )
        } else {
            p2.skipToGroupEnd()
        }
    }
}
