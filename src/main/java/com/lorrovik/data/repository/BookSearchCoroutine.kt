package com.lorrovik.data.repository

import androidx.fragment.app.FragmentActivity
import com.lorrovik.common.model.vo.Book

/**
 * The book search screen's search of [keyword] on [platform], run by the presenter on the io dispatcher: the
 * results it hands to the screen.
 */
class BookSearchCoroutine(
    private val keyword: String,
    private val platform: Int,
    private val repository: BookRepository2,
    private val activity: FragmentActivity,
) {

    /**
     * The local books whose name holds the keyword. No generation of BookRepository2 or BookRepository declares
     * an online book search (by platform, through [activity]), so the online part answers the local results only.
     */
    suspend operator fun invoke(): List<Book> = repository.queryBookListByName(keyword)
}
