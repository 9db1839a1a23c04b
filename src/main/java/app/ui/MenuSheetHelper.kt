package app.ui

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import app.cache2.MenuItem2
import com.lorrovik.common.widget.SafeSheetMenuFragment

/**
 * Opens the menu sheet (SafeSheetMenuFragment) over a screen with its title, rows and style
 * ([menuStyle] 2: a grid, else a list); the row tapped goes to the screen's OnItemSelectedListener.
 */
class MenuSheetHelper {
    var title = ""
    var cancelable = false
    var menuStyle = 0
    private val menuItems = ArrayList<MenuItem2>()

    fun setMenuItems(items: List<MenuItem2>) {
        menuItems.clear()
        menuItems.addAll(items)
    }

    fun show(fragmentManager: FragmentManager) {
        val sheet = SafeSheetMenuFragment()
        sheet.arguments = bundleOf(
            "arg_cancelable" to cancelable, "arg_title" to title, "arg_is_show_title" to true,
            "arg_menus" to ArrayList(menuItems), "arg_menu_style" to menuStyle,
        )
        fragmentManager.beginTransaction().add(sheet, null).commit()
    }
}
