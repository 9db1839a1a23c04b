/*
 * Suspends while WeReadHelper.syncReadingData runs with the caller's context and only the book's
 * id.
 */
package com.lorrovik.solnoro.ui.main.fragment.book

import android.content.Context
import com.lorrovik.common.model.vo.Book
import com.lorrovik.solnoro.helper.WeReadHelper

suspend fun bookActionCoroutine(context: Context, book: Book) {
    WeReadHelper.syncReadingData(context, book.id)
}
