package com.lorrovik.common.widget

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import app.cache2.MenuItem2

class SheetMenuLauncher {
    var cancelable = false
    var title = ""
    val menuItems = arrayListOf<MenuItem2>()
    var what = 0
    var showTitle = false
    /** Columns of the grid layout style. */
    var columns = 0
    val menuStyle = SheetMenuFragment.LayoutType.LINEAR_LAYOUT
    /** How many items the sheet shows before it scrolls (0: all). */
    var maxVisibleItems = 0
    /** Whether the items can be checked (a multiple choice) rather than tapped. */
    var checkable = false
    fun show(fragmentManager: FragmentManager) {
        val sheetMenuFragment = SheetMenuFragment()
        sheetMenuFragment.arguments = Bundle().apply {
            putBoolean("arg_cancelable", cancelable)
            putString("arg_title", title)
            putBoolean("arg_is_show_title", showTitle)
            // ArrayList(...) puts a copy in the bundle, so later setMenuItems calls do not change
            // a menu already shown.
            putSerializable("arg_menus", ArrayList(menuItems))
            putInt("arg_what", what)
            putString("arg_menu_style", menuStyle.name)
            putInt("arg_max_visible_items", maxVisibleItems)
            putBoolean("arg_checkable", checkable)
        }
        // Passing true lets the commit go through even after state is saved.
        fragmentManager.commit(true) {
            // Container id 0 adds the fragment without placing it in any layout view.
            add(0, sheetMenuFragment, SheetMenuFragment::class.java.canonicalName)
        }
    }

    fun setMenuItems(menuItemList: List<MenuItem2>) {
        this.menuItems.clear()
        this.menuItems.addAll(menuItemList)
    }
}
