/*
 * Holds a nullable title and an icon resource id, paired with a BookShelfAction.
 */
package com.lorrovik.solnoro.viewmodel.book

import reading2.BookShelfAction

class BookMenuAction(
    val title: String?,
    val iconResId: Int,
    val action: BookShelfAction
)
