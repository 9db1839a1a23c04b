/*
 * Handles taps and long presses on tag list items for TagManageFragment. A long press sets
 * parentViewModel.selection to the opposite of isRefreshing. While isRefreshing is true, a tap
 * toggles the tapped tag's isChecked flag for multi-select. Otherwise a tap opens the edit dialog
 * on a copy of the tag and records that copy as viewModel.selection.
 */
package app.dialog

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
import com.chad.library.adapter.base.BaseQuickAdapter.OnItemLongClickListener
import com.lorrovik.common.model.vo.Tag
import com.lorrovik.solnoro.helper.HelperUtils
import com.lorrovik.solnoro.ui.tag.fragment.TagManageFragment

/**
 * @desc 处理RecyclerView Item交互(选择/编辑标签)
 */
class TagItemListener(val fragment: TagManageFragment) : OnItemLongClickListener,
  OnItemClickListener {

  override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
    if (fragment.parentViewModel.isRefreshing) {
      // 更新多选状态
      val tag = HelperUtils.getAdapterItem(adapter, position,
        "null cannot be cast to non-null type com.lorrovik.common.model.vo.Tag") as Tag
      tag.isChecked = !tag.isChecked
      // Redraws only the tapped row so its checked state matches the toggled flag.
      adapter.notifyItemChanged(position)
    } else {
      // 编辑后的Tag
      val copyTag: Tag = (HelperUtils.getAdapterItem(adapter, position,
        "null cannot be cast to non-null type com.lorrovik.common.model.vo.Tag") as Tag).copy()
      // The dialog and viewModel.selection both receive the copy, not the adapter's own item.
      fragment.viewModel.isDialogShowing = true
      fragment.showTagEditDialog(copyTag)
      fragment.viewModel.selection = copyTag
    }
  }

  override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int): Boolean {
    // 长按切换 parentViewModel 中的状态
    fragment.parentViewModel.selection.value = !fragment.parentViewModel.isRefreshing
    // Returning true marks the long press as handled.
    return true
  }

}
