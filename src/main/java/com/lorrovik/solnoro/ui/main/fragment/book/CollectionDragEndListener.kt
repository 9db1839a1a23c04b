/*
 * After a drag ends, copies the adapter's current order into the fragment's data list, turns
 * dragging off, and asks the presenter's repository to save the new order of ids, with the
 * presenter handling the result and holding the subscription.
 */
package com.lorrovik.solnoro.ui.main.fragment.book

import androidx.recyclerview.widget.RecyclerView
import com.lorrovik.solnoro.mvp.presenter.book.CollectionBookPresenter
import app.dialog.ItemDragEndHandler

class CollectionDragEndListener constructor(
    val fragment: CollectionListFragment
) : ItemDragEndHandler() {

    override fun onItemDragEnd(viewHolder: RecyclerView.ViewHolder?, pos: Int) {
        val dataList = fragment.dataList
        // toList copies the adapter data first, so clearing dataList below cannot empty the source
        // even if both names refer to the same list.
        val sortedList = fragment.adapter.data.toList()
        dataList.apply {
            clear()
            addAll(sortedList)
        }

        var collectionBookPresenter = fragment.presenter as CollectionBookPresenter
        var bookIdList = sortedList.map {
            it.id
        }

        (collectionBookPresenter.view as CollectionListFragment?)?.apply {
            forbidDrag = true
            updateDragState()
        }
        // Save the new order of the collections
        collectionBookPresenter.annualRepository.sort(bookIdList)
            .subscribe(
                collectionBookPresenter.onComplete(),
                collectionBookPresenter.onError()
            ).also {
                // Registering the subscription with the presenter lets it be disposed together
                // with the presenter's other work.
                collectionBookPresenter.addDisposable(it)
            }
    }
}
