/*
 * Builds a BookRepository from the application component and the content string, and returns
 * whatever its load yields.
 */
package app.feature.note

import com.lorrovik.App
import com.lorrovik.common.model.vo.Book
import data.repository.BookRepository

class BookSourceManagerClickListenerBooks(
    private val content: String
) {

    suspend fun invoke(): List<Book> {
        val appComponent = App.getAppComponent()
        return BookRepository(appComponent, content).load()
    }
}
