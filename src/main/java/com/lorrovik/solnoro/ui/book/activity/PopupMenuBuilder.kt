package com.lorrovik.solnoro.ui.book.activity

import android.content.Context
import android.view.View
import android.widget.PopupMenu

/** One entry of a [popupMenu]: its id and title. */
data class PopupMenuItem(val itemId: Int, val title: String)

/** Collects a popup menu's entries and its click handler, then shows it at an anchor. */
class PopupMenuBuilder(private val context: Context) {
    private val menuItems = ArrayList<PopupMenuItem>()
    private var clickHandler: (PopupMenuItem.() -> Unit)? = null

    /** Adds the entry that [block] gives. */
    fun items(block: () -> PopupMenuItem) {
        menuItems += block()
    }

    /** Runs [handler] on the entry that is clicked. */
    fun onMenuItemClick(handler: PopupMenuItem.() -> Unit) {
        clickHandler = handler
    }

    fun show(anchor: View) {
        val popup = PopupMenu(context, anchor)
        menuItems.forEach { popup.menu.add(0, it.itemId, 0, it.title) }
        popup.setOnMenuItemClickListener { clicked ->
            menuItems.firstOrNull { it.itemId == clicked.itemId }?.let { item -> clickHandler?.invoke(item) }
            true
        }
        popup.show()
    }
}

/** A popup menu built by [block]; call show on it. */
fun Context.popupMenu(block: PopupMenuBuilder.() -> Unit): PopupMenuBuilder = PopupMenuBuilder(this).apply(block)
