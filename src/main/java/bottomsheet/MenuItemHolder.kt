package bottomsheet

/** The option a bottom-sheet menu hands to its listener (the app's menu item). */
typealias MenuItemHolder = app.cache2.MenuItem2
