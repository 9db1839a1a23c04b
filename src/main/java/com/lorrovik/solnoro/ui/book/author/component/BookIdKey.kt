/*
 * Keys each row by book id alone and ignores the index.
 */
package com.lorrovik.solnoro.ui.book.author.component

import com.lorrovik.common.model.vo.AuthorBookItem

val BookIdKey: (Int, AuthorBookItem) -> Any = { index, item ->
    item.id
}
