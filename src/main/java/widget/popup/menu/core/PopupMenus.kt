package widget.popup.menu.core

import android.content.Context
import android.view.View
import android.widget.PopupMenu
import widget.core.dsl.builder.MenuBuilder

/** Shows a popup menu built with MenuBuilder at an anchor view; a tapped item runs its action. */
object PopupMenus {
    fun show(context: Context, anchor: View, gravity: Int, content: (MenuBuilder.Scope) -> Unit): PopupMenu {
        val scope = MenuBuilder.Scope().apply(content)
        val popup = PopupMenu(context, anchor, gravity)
        scope.items.forEachIndexed { index, item -> popup.menu.add(0, index, index, item.title) }
        popup.setOnMenuItemClickListener { menuItem ->
            scope.items[menuItem.itemId].action?.invoke()
            true
        }
        popup.show()
        return popup
    }
}
