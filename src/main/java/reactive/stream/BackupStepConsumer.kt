package reactive.stream

import com.lorrovik.common.model.vo.Book
import io.reactivex.Maybe

/** A pending query of books (BookRepository2.queryBooksByTag's): [books] runs it. */
class BackupStepConsumer(@JvmField val books: Maybe<List<Book>>)
