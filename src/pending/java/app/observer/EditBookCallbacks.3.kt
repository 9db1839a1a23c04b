package app.observer

import android.widget.EditText
import androidx.collection.LongSparseArray
import androidx.lifecycle.lifecycleScope
import androidx.room.util.getColumnIndexOrThrow
import callback.Callback
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.textfield.TextInputLayout
import com.lorrovik.data.dao.CategoryContentDao
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.mvp.presenter.book.BookCoverDownloadAction
import com.lorrovik.solnoro.mvp.presenter.book.EditCollectionBookPresenter
import com.lorrovik.solnoro.ui.book.activity.EditCollectionBookActivity
import kotlinx.coroutines.launch
import model.CategoryContent
import model.CategoryContentRelation
import androidx.sqlite.SQLiteConnection

// This file shows part of the class EditBookCallbacks: the helper that validates the
// book title before the cover is downloaded, and the query that loads category contents
// by their ids together with their related items. Its other members are in other parts.
class EditBookCallbacks(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
) : Callback {

    private fun validateInput(arg: Any?): Any {
        val text = first as EditText
        val layout = second as TextInputLayout
        val activity = third as EditCollectionBookActivity
        arg as MaterialDialog
        // A title made only of whitespace counts as empty: the error is shown and no download
        // starts.
        if (text.text.toString().trim().isBlank()) {
            layout.error = activity.getString(R.string.book_title_cant_not_empty)
        } else {
            val presenter = activity.presenter as EditCollectionBookPresenter
            val imageLink = activity.viewModel.coverUrl
            // The download is tied to the presenter's lifecycle, so it is cancelled when that
            // lifecycle is destroyed.
            presenter.lifecycleOwner.lifecycleScope.launch(
                block = BookCoverDownloadAction(presenter, imageLink, null)
            )
        }
        return Unit
    }

    private fun queryCategoryContents(arg: Any?): Any {
        val sql = first as String
        val ids = second as List<*>
        val dao = third as CategoryContentDao
        val connection = arg as SQLiteConnection
        val statement = connection.prepare(sql)
        val result: ArrayList<CategoryContentRelation>
        try {
            // Parameter positions start at 1 and follow the order of ids, so the query needs one
            // placeholder per id.
            var index = 1
            for (id in ids) {
                statement.bindLong(index, (id as Number).toLong())
                index++
            }
            // Fails at once if the query does not return a column by this name.
            val idIndex = getColumnIndexOrThrow(statement, "id")
            val categoryIdIndex = getColumnIndexOrThrow(statement, "category_id")
            val bookIdIndex = getColumnIndexOrThrow(statement, "book_id")
            val titleIndex = getColumnIndexOrThrow(statement, "title")
            val contentIndex = getColumnIndexOrThrow(statement, "content")
            val contentBookIdIndex = getColumnIndexOrThrow(statement, "content_book_id")
            val urlIndex = getColumnIndexOrThrow(statement, "url")
            val createdDateIndex = getColumnIndexOrThrow(statement, "created_date")
            val updatedDateIndex = getColumnIndexOrThrow(statement, "updated_date")
            val lastSyncDateIndex = getColumnIndexOrThrow(statement, "last_sync_date")
            val isDeletedIndex = getColumnIndexOrThrow(statement, "is_deleted")
            // First pass collects the ids so the related items can be loaded in one go.
            val relatedItems = LongSparseArray<MutableList<Any>>()
            while (statement.step()) {
                val key = statement.getLong(idIndex)
                // Rows that repeat an id share one list, so their relations hold the same items
                // object.
                if (!relatedItems.containsKey(key)) {
                    relatedItems.put(key, ArrayList())
                }
            }
            // Rewinds the statement so the second loop reads the same rows again, now that the
            // related items are loaded.
            statement.reset()
            dao.loadRelatedItems(connection, relatedItems)
            result = ArrayList()
            while (statement.step()) {
                val content = CategoryContent(0)
                content.id = statement.getLong(idIndex)
                content.categoryId = statement.getLong(categoryIdIndex)
                content.bookId = statement.getLong(bookIdIndex)
                // Only title, content and url can be null; the other columns are read straight as
                // numbers.
                content.title = if (statement.isNull(titleIndex)) null else statement.getText(titleIndex)
                content.content = if (statement.isNull(contentIndex)) null else statement.getText(contentIndex)
                content.contentBookId = statement.getLong(contentBookIdIndex)
                content.url = if (statement.isNull(urlIndex)) null else statement.getText(urlIndex)
                content.createdDate = statement.getLong(createdDateIndex)
                content.updatedDate = statement.getLong(updatedDateIndex)
                content.lastSyncDate = statement.getLong(lastSyncDateIndex)
                content.isDeleted = statement.getLong(isDeletedIndex).toInt()
                // Every id read here was given a list in the first pass, so this check fails only
                // if the two passes return different rows.
                val items = checkNotNull(relatedItems.get(statement.getLong(idIndex)))
                val relation = CategoryContentRelation()
                relation.content = content
                relation.items = items
                result.add(relation)
            }
        } finally {
            // Closes the statement even when binding or reading throws.
            statement.close()
        }
        return result
    }
}
