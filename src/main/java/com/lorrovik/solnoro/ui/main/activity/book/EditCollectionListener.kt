package com.lorrovik.solnoro.ui.main.activity.book

import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorrovik.App
import com.lorrovik.data.repository.AnnualReadRepository
import com.lorrovik.solnoro.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The collection editor's handlers: a long press on a book offers to take it out of the collection;
 * the toolbar's action saves the collection (new or updated) and closes the screen.
 */
class EditCollectionListener(val activity: EditCollectionActivity) :
    BaseQuickAdapter.OnItemLongClickListener, Toolbar.OnMenuItemClickListener {

    override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
        val collection = activity.viewModel.editCollection
        val collectionBook = collection.collectionBookList.getOrNull(position) ?: return false
        MaterialDialog(activity).show {
            message(text = activity.getString(R.string.edit_collection_remove_book, collectionBook.book?.name.orEmpty()))
            positiveButton(R.string.delete) { collection.removeBook(collectionBook) }
            negativeButton(android.R.string.cancel)
        }
        return true
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        val collection = activity.viewModel.editCollection
        // A collection needs its title before it is stored.
        if (collection.title.isBlank()) {
            Toast.makeText(activity, R.string.edit_collection_title_required, Toast.LENGTH_SHORT).show()
            return true
        }
        activity.lifecycleScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    collection.id = AnnualReadRepository(App.instance).insertCollection(collection, collection.id != 0L)
                }
                activity.saveAndFinish()
            } catch (e: Exception) {
                Toast.makeText(activity, e.message.orEmpty(), Toast.LENGTH_SHORT).show()
            }
        }
        return true
    }
}
