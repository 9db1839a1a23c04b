/*
 * Handles clicks on the type list screen. Tapping a row opens the items screen for that row's
 * type, and any toolbar menu item acts as back.
 */
package com.lorrovik.solnoro.ui.data.activity.import_note

import android.content.Context
import android.content.Intent
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorrovik.common.model.vo.SortItem

class SortNoteImportTypesListener(private val activity: SortNoteImportTypesActivity) :
    BaseQuickAdapter.OnItemClickListener, Toolbar.OnMenuItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val context: Context = activity.activity
        // The position is used directly as an index into sortItems, which matches the tapped row
        // only while the adapter shows that same list in the same order. The id becomes the sort
        // type that the items screen compares against its labels.
        val sortType = ((activity.sortItems as List<*>)[position] as SortItem).id
        // 打开所选类型的数据项排序页
        val intent = Intent(context, SortNoteImportItemsActivity::class.java)
        intent.putExtra(SortNoteImportItemsActivity.ARG_SORT_TYPE, sortType)
        context.startActivity(intent)
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        activity.onBackPressedDispatcher.onBackPressed()
        // Returning true marks the click as consumed for every menu item.
        return true
    }
}
