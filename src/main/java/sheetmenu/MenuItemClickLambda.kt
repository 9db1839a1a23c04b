package sheetmenu

import app.cache2.MenuItem2
import app.ui.ExportLauncher
import app.ui.OnItemSelectedListener
import com.lorrovik.common.widget.SafeSheetMenuFragment
import com.lorrovik.solnoro.ui.compose.bottomsheet.BottomSheetController

/**
 * A menu sheet's item tap (position, item), as ComposeLambda2 builds it: kind 1 is the safe sheet's
 * ([first] the SafeSheetMenuFragment, [second] its sheet's controller). The sheet closes, then the
 * selection goes through ExportLauncher to the host (its parent fragment or activity) that is an
 * OnItemSelectedListener, with the menu's id.
 */
class MenuItemClickLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : (Any?, Any?) -> Unit {

    override fun invoke(position: Any?, item: Any?) {
        val fragment = first as SafeSheetMenuFragment
        val handle = second as BottomSheetController
        val listener = (fragment.parentFragment as? OnItemSelectedListener) ?: (fragment.activity as? OnItemSelectedListener)
        val select = ExportLauncher(listener, fragment, position as Int, item as MenuItem2)
        handle.hide { select.invoke() }
    }
}
