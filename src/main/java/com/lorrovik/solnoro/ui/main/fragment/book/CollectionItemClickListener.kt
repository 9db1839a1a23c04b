/*
 * Handles taps on the collection list: a tap on a row opens the books of that collection, and a
 * tap on a row's child view opens a cascade popup menu anchored to that view. Both callbacks read
 * the Collection2 at the tapped position from the adapter. They then pass the fragment and
 * collection on, either to the launcher or to CollectionMenuItemClickListener instances whose
 * index picks the action. Annual collections get an edit entry only, and any other collection gets
 * edit and delete.
 */
package com.lorrovik.solnoro.ui.main.fragment.book

import android.view.Gravity
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorrovik.common.model.vo.Collection2
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.HelperUtils
import com.lorrovik.solnoro.ui.main.activity.book.BookActivityLauncher
import me.saket.cascade.CascadePopupMenu
import me.saket.cascade.CascadeMenuItems
import app.util5.CommonUtils

/**
 * One instance serves as both the row listener and the child-view listener, and it holds the
 * fragment for its context and its strings.
 */
class CollectionItemClickListener(private val fragment: CollectionListFragment) : BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        val collection = HelperUtils.getAdapterItem(
            adapter,
            i,
            "null cannot be cast to non-null type com.lorrovik.common.model.vo.Collection"
        ) as Collection2
        BookActivityLauncher.startBooksOfCollectionActivity(fragment.context, collection.id)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        val collection = HelperUtils.getAdapterItem(
            adapter,
            i,
            "null cannot be cast to non-null type com.lorrovik.common.model.vo.Collection"
        ) as Collection2
        // Annual collections offer no delete entry; index 3 falls to the else branch of
        // CollectionMenuItemClickListener, which opens the same edit screen as index 0.
        if (collection.isAnnual) {
            //年度书籍文件夹
            CascadePopupMenu(
                fragment.context,
                view,
                Gravity.END,
                CommonUtils.createCascadeLayout(fragment.context)
            ).apply {
                CascadeMenuItems.add(menu,
                    fragment.getString(R.string.edit), CollectionMenuItemClickListener(
                        fragment,
                        collection,
                        3
                    )
                )
                show()
            }
        } else {
            CascadePopupMenu(
                fragment.context,
                view,
                Gravity.END,
                CommonUtils.createCascadeLayout(fragment.context)
            ).apply {
                // The delete entry uses index 1, which deletes nothing yet and only asks for
                // confirmation first.
                menu.apply {
                    CascadeMenuItems.add(this,
                        fragment.getString(R.string.edit), CollectionMenuItemClickListener(
                            fragment, collection, 0
                        )
                    )
                    CascadeMenuItems.add(this,
                        fragment.getString(R.string.delete), CollectionMenuItemClickListener(
                            fragment, collection, 1
                        )
                    )
                }
                show()
            }
        }
    }
}
