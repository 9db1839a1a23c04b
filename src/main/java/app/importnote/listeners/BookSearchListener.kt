/*
 * Filters the fragment's books as the search text changes, for both platform and AppCompat search
 * views, keeping a book when the text is blank or found case-insensitively in its name or author.
 */
package app.importnote.listeners

import android.widget.SearchView
import com.lorrovik.solnoro.ui.data.fragment.import_note.ImportBookListFragment

internal class BookSearchListener(private val fragment: ImportBookListFragment) :
    SearchView.OnQueryTextListener, androidx.appcompat.widget.SearchView.OnQueryTextListener {

    override fun onQueryTextSubmit(query: String?): Boolean = true

    override fun onQueryTextChange(newText: String?): Boolean {
        if (newText != null) {
            // Stored so that BookListLoader can reapply the same filter after a reload.
            fragment.searchKeyword = newText
            val filtered = fragment.viewModel.bookList.filter { book ->
                newText.isBlank() ||
                        book.name.contains(newText, true) ||
                        book.author.contains(newText, true)
            }
            fragment.setBookList(ArrayList(filtered))
        }
        return true
    }
}
