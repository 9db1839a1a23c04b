/*
 * Wraps a list of books together with the import status it inherits.
 */
package com.lorrovik.common.model.vo


class BookListModel(@JvmField val books: List<Book>) : ImportStatus()
