package com.lorrovik.common.model.vo

/** The book-source sheet's source: a row of the source table, which the build holds as Bookshelf. */
typealias Source = Bookshelf

/** The default flag, as the sheet and its adapter read it. */
val Bookshelf.isAppDefault: Boolean get() = isAppDefault()

/** A source standing for a group of the user's own: the source table records none, so no row is one. */
val Bookshelf.isCustomerGroup: Boolean get() = false
