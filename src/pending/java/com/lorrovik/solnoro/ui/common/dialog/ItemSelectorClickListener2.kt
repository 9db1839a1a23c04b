/*
 * Handles taps on the selector dialog's list. With showUseTip set, a tap toggles an entry and a
 * long tap offers select-all menus; otherwise a tap keeps only one entry checked. A child tap
 * drops an entry. Both tap kinds republish dialog.selectedItems through selectedLiveData, then
 * call notifySelectionChanged.
 */
package com.lorrovik.solnoro.ui.common.dialog

import android.view.Gravity
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import app.ui.attach.Item
import com.lorrovik.solnoro.R
import me.saket.cascade.CascadePopupMenu
import menu.addMenuItem
import app.util5.CommonUtils.createCascadeLayout

class ItemSelectorClickListener2(val dialog: ItemSelectorDialog) :
  BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemLongClickListener,
  BaseQuickAdapter.OnItemChildClickListener {
  override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    val item = (adapter.data as List<*>)[position] as Item
    dialog.selectedItems.remove(item)
    dialog.selectedLiveData.value = dialog.selectedItems
    // The position belongs to the tapped adapter, so the item's index in filteredItems is looked
    // up to refresh its row in dialog.itemAdapter.
    val filteredIndexOfItem = dialog.filteredItems.indexOf(item)
    item.isChecked = false
    dialog.itemAdapter.notifyItemChanged(filteredIndexOfItem)
    dialog.notifySelectionChanged()
  }

  override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
    val data = adapter.data as List<*>
    val item = data[position] as Item
    val allItems = dialog.allItems
    if (dialog.showUseTip) {
      item.isChecked = !item.isChecked
      adapter.notifyItemChanged(position)
    } else {
      for (itemObj in allItems) {
        itemObj.isChecked = false
      }
      // In single choice, all items are cleared first and only the tapped row is then checked; for
      // example, tapping position 2 leaves just data[2] checked.
      for (index in data.indices) {
        (data[index] as Item).isChecked = position == index
        adapter.notifyItemChanged(index)
      }
    }
    // The selection is rebuilt from allItems rather than the shown data, so checked items hidden
    // by a filter stay selected.
    dialog.selectedItems.apply {
      clear()
      addAll(allItems.filter {
        it.isChecked
      })
    }
    dialog.selectedLiveData.value = dialog.selectedItems
    dialog.notifySelectionChanged()
  }

  override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
    if (dialog.showUseTip) {
      val menu = CascadePopupMenu(
          dialog.requireContext(), view,
          Gravity.END,
          dialog.requireContext().createCascadeLayout()
      )
      menu.apply {
        this.menu.addMenuItem(dialog.getString(R.string.select_all), SelectAllMenuListener(dialog, adapter, 0))
        this.menu.addMenuItem(dialog.getString(R.string.cancel_select_all), SelectAllMenuListener(dialog, adapter, 1))
      }.show()
    }
    return true
  }

}
