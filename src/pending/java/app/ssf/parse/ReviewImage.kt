package app.ssf.parse

import com.lorrovik.App
import java.io.File

class ReviewImage(private val file: File) {
    fun parse(): List<Book> {
        // Reads the whole file as UTF-8 only to test for the marker.
        val content = file.readText()
        // Exports that carry the page-number marker need the second parser
        return when (content.contains("【页码】")) {
            true -> BookDao2(App.get(), file.path).loadBooks()
            else -> BookDao(App.get(), file.path).loadBooks()
        }
    }
}
