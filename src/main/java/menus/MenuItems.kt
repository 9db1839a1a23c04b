package menus

import android.view.Menu
import android.view.MenuItem

/**
 * Adds an item titled [title] to this menu; [onClick] runs when it is chosen, and the click counts
 * as handled.
 */
fun Menu.addMenuItem(title: CharSequence, onClick: (MenuItem) -> Any?): MenuItem =
    add(Menu.NONE, Menu.NONE, Menu.NONE, title).also {
        it.setOnMenuItemClickListener { item ->
            onClick(item)
            true
        }
    }
