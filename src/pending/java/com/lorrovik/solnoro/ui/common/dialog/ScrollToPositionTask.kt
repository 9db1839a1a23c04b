/*
 * Scrolls the dialog's binding.recyclerView to one end of items. The binding is read only when run
 * executes.
 */
package com.lorrovik.solnoro.ui.common.dialog

/**
 * 用于将列表滚动到顶部或者尾部的一个Runnable，列表为空时不滚动.
 *
 * @param items 列表数据
 * @param dialog 持有需要滚动的列表的对话框
 * @param direction 滚动方向，value=0表示滚动到起始位置，其他值表示滚动到结束位置
 */
class ScrollToPositionTask(private val items: List<Any>, private val dialog: ItemSelectorDialog, private val direction: Int) : Runnable {
  override fun run() {
    if (direction == 0 && items.isNotEmpty()) {
      dialog.binding.recyclerView.scrollToPosition(0)
    } else if (direction != 0 && items.isNotEmpty()) {
      // This is the last index, size - 1; for example, 5 items scroll to position 4.
      dialog.binding.recyclerView.scrollToPosition(items.size - 1)
    }
  }
}
