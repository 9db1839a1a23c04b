/*
 * Hands the activity and a possibly null book to WeReadHelper to sync reading data.
 */
package com.lorrovik.solnoro.ui.main.activity.book

import com.lorrovik.common.model.vo.Book
import com.lorrovik.solnoro.helper.WeReadHelper

suspend fun GroupBooksActivity.bookLoadCoroutine(book: Book?) {
    WeReadHelper.syncReadingData(this, book)
}
