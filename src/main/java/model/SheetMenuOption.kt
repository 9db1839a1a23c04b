package model

import app.cache2.MenuItem2

/** The menu sheet's item (SheetMenuKt) is the app's menu item: its icon, title and selected mark. */
typealias SheetMenuOption = MenuItem2
