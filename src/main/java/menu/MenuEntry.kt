package menu

/** A menu item, as the menu callbacks receive it. */
typealias MenuEntry = android.view.MenuItem
