package com.ui.widget.popmenu

import android.content.Context
import android.view.View
import android.widget.PopupMenu

/**
 * A note's popup menu as its item lambdas fill it (NotesOfTagActivity's): each item holds a title, a text colour
 * and the action its click runs; [show] shows the items at an anchor.
 */
class PopMenuBuilder(private val context: Context) {
    val items = ArrayList<MenuItem>()

    /** Adds an item that [block] fills. */
    fun item(block: (MenuItem) -> Any?) {
        items += MenuItem().also { block(it) }
    }

    fun show(anchor: View) {
        val popup = PopupMenu(context, anchor)
        items.forEachIndexed { index, item -> popup.menu.add(0, index, index, item.title) }
        popup.setOnMenuItemClickListener { clicked ->
            items.getOrNull(clicked.itemId)?.clickAction?.invoke()
            true
        }
        popup.show()
    }

    class MenuItem {
        @JvmField var title: String = ""
        @JvmField var textColor: Int = 0
        var clickAction: Function0<*>? = null

        /** The action a click runs; the item lambdas set it under this name and the two below. */
        fun setOnClickListener(action: Function0<*>) {
            clickAction = action
        }

        fun setDeleteAction(action: Function0<*>) = setOnClickListener(action)

        fun onClick(action: Function0<*>) = setOnClickListener(action)
    }
}
