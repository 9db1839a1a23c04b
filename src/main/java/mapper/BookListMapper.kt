package mapper

import app.model2.BookEntity
import com.lorrovik.web.repository.BookCountRepository
import model.BookDTO

/** The web's book list form (BookDTO) of a book: the book's row as the web's book DAO reads it. */
object BookListMapper {

    /** The book as a one-item list (empty when its row is gone). */
    suspend fun toList(book: BookEntity): List<BookDTO> = listOfNotNull(BookCountRepository.getBookById(book.id))
}
