package com.lorrovik.solnoro.ui.main.activity.book

import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.BaseQuickAdapter
import app.util5.CommonUtils.createCascadeLayout
import com.lorrovik.App
import com.lorrovik.common.model.vo.CollectionBook
import com.lorrovik.data.repository.AnnualReadRepository
import com.lorrovik.solnoro.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.saket.cascade.CascadePopupMenu
import menus.addMenuItem
import repositorytasks.RepositoryTask

/**
 * The collection editor's handlers: a long press on a book opens its menu (edit the book; take it out of the
 * collection, for a list that is not annual), the first commit's menu of CollectionBookLongClickHandler,
 * whose toolbar half waits in src/pending; the toolbar's action saves the collection (new or updated) and
 * closes the screen.
 */
class EditCollectionListener(val activity: EditCollectionActivity) :
    BaseQuickAdapter.OnItemLongClickListener, Toolbar.OnMenuItemClickListener {

    override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
        val book = adapter.getItem(position) as CollectionBook
        val viewModel = activity.viewModel
        // 年度书单的长按点击事件处理
        if (viewModel.editCollection.isAnnual) {
            CascadePopupMenu(activity.context, view, Gravity.END, createCascadeLayout(activity.context)).apply {
                menu.addMenuItem("编辑书籍", CollectionMenuHandler(activity, book, 0x02))
            }.show()
        } else {
            CascadePopupMenu(activity.context, view, Gravity.END, createCascadeLayout(activity.context)).apply {
                menu.addMenuItem("编辑书籍", CollectionMenuHandler(activity, book, 0))
                menu.addMenuItem("移出书单", CollectionMenuHandler(activity, book, 1))
            }.show()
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
                    val repository = AnnualReadRepository(App.instance)
                    if (collection.id != 0L) {
                        // A stored collection: the books the menu took out are deleted with the save.
                        RepositoryTask(repository, collection, activity.viewModel.deletedCollectionBookIds, 8).run()
                    } else {
                        collection.id = repository.insertCollection(collection, false)
                    }
                }
                activity.saveAndFinish()
            } catch (e: Exception) {
                Toast.makeText(activity, e.message.orEmpty(), Toast.LENGTH_SHORT).show()
            }
        }
        return true
    }
}
