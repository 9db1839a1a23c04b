/*
 * Parses a file into books by passing its path and the app instance to a FreeNoteParser.
 */
package app.ssf.parse

import app.ssf.note.FreeNoteParser
import com.lorrovik.App
import common.model.vo.Book
import kotlinx.coroutines.CoroutineScope
import java.io.File

class ParseFreeNoteBooksCoroutine(
  private val file: File,
) {
  suspend operator fun invoke(scope: CoroutineScope): List<Book> {
    val appComponent = App.getInstance()
    // A new parser is built on each call.
    return FreeNoteParser(appComponent, file.path).parse()
  }
}
