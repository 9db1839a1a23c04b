/*
 * Saves the edited book collection from a toolbar menu click and shows a popup menu when a book
 * row is long-pressed. Saving first rejects a blank title, then branches on the collection id: a
 * non-zero id runs an update task as a Completable through SharedSnippets.ioToMain, and a zero id
 * runs a create call as a Maybe subscribed on BackgroundSchedulers.IO and observed on the Android
 * main thread. Both branches register their subscription with holder.addDisposable. A long press
 * builds a cascade popup whose entries depend on whether the collection is annual.
 */
package com.lorrovik.solnoro.ui.main.activity.book

import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.input.pointer.SharedSnippets
import app.ui.lambda.SourceSelectorCallback
import app.collection.edit.ActivityHolder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorrovik.common.model.vo.CollectionBook
import com.lorrovik.solnoro.R
import io.reactivex.android.schedulers.AndroidSchedulers
import me.saket.cascade.CascadePopupMenu
import menuext.addMenuItem
import menustyle.createCascadeLayout
import repositorytasks.RepositoryCall
import repositorytasks.RepositoryTask
import schedulers.BackgroundSchedulers
import toolbarmenu.ToolbarMenuItem

class CollectionBookLongClickHandler(
    val activity: EditCollectionActivity
) : Toolbar.OnMenuItemClickListener, BaseQuickAdapter.OnItemLongClickListener {

    /**
     * 保存书单菜单项点击事件处理
     */
    override fun onMenuItemClick(item: ToolbarMenuItem?): Boolean {
        val holder = this.activity.holder
        val repository = holder.repository
        val viewModel = holder.viewModel

        // 检查书单标题是否为空
        if (viewModel.editCollection.title.isBlank()) {
            // A title of only whitespace also counts as blank, so it shows the hint toast and
            // stops before any repository work.
            holder.view?.showToast(holder.context.getString(R.string.collection_hint_input_book_list_name))
            return true
        }

        // A zero id marks a collection not yet stored, so it takes the create branch; any other
        // id, such as 5, is updated in place.
        if (viewModel.editCollection.id != 0L) {
            // 已存在的书单,更新书单
            val collection = viewModel.editCollection
            val deletedCollectionBookIds = viewModel.deletedCollectionBookIds
            // The ids of books removed while editing go into the same update task, so the removals
            // are sent together with the collection changes.
            val updateTask = RepositoryTask(repository, collection, deletedCollectionBookIds, 8)
            val completable = SharedSnippets.ioToMain(
                io.reactivex.internal.operators.completable.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(updateTask)
            )
            val onComplete = SourceSelectorCallback(6, holder)
            val onError = SourceSelectorCallback(7, ActivityHolder(holder, 2))
            val observer = io.reactivex.internal.observers.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(
                onError,
                onComplete
            )
            completable.subscribe(observer)
            holder.addDisposable(observer)
        } else {
            // 新建书单
            val collection = viewModel.editCollection
            // A new collection has no earlier books to delete, so only the repository and the
            // collection are passed.
            val createTask = RepositoryCall(17, repository, collection)
            val maybe = io.reactivex.internal.operators.maybe.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(createTask)
                .subscribeOn(BackgroundSchedulers.IO)
                .observeOn(AndroidSchedulers.mainThread())
            val onSuccess = SourceSelectorCallback(8, ActivityHolder(holder, 3))
            val errorHandler = ActivityHolder(holder, 4)
            holder.addDisposable(
                maybe.subscribe(onSuccess, SourceSelectorCallback(3, errorHandler))
            )
        }
        // Every path returns true, including the blank-title case, so the click is always
        // consumed.
        return true
    }

    override fun onItemLongClick(
        adapter: BaseQuickAdapter<*, *>?,
        view: View?,
        position: Int
    ): Boolean {
        // The adapter must not be null and must hold CollectionBook items, because the cast fails
        // otherwise; the view must also not be null, since it is used with !!.
        val book = adapter?.getItem(position) as CollectionBook
        val activity = this.activity
        val viewModel = activity.viewModel
        // 年度书单的长按点击事件处理
        if (viewModel.editCollection.isAnnual) {
            CascadePopupMenu(
                activity.context,
                view!!,
                Gravity.END,
                createCascadeLayout(activity.context)
            ).apply {
                // An annual collection only offers editing, and its handler gets a different mode
                // value from the edit entry in the non-annual menu.
                Wwwwwwwwwwwwwwwwwwwwwwwwwwww.addMenuItem("编辑书籍", CollectionMenuHandler(activity, book, 0x02))
            }.show()
        } else {
            CascadePopupMenu(
                activity.context,
                view!!,
                Gravity.END,
                createCascadeLayout(activity.context)
            ).apply {
                Wwwwwwwwwwwwwwwwwwwwwwwwwwww.addMenuItem(
                    "编辑书籍",
                    CollectionMenuHandler(activity, book, 0)
                )
                Wwwwwwwwwwwwwwwwwwwwwwwwwwww.addMenuItem(
                    "移出书单",
                    CollectionMenuHandler(activity, book, 1)
                )
            }.show()
        }
        // Returning true consumes the long press whichever menu was shown.
        return true
    }
}
