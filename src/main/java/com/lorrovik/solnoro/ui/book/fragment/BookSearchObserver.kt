/*
 * Callback whose effect is chosen by kind when invoked. Kind 0 treats value as a dialog: it opens
 * the cookie screen, then dismisses the dialog. Kinds 1 and 2 set the view model's allSelected to
 * true or false. Any other kind treats value as a list: it refreshes the adapter and sets the
 * empty view, then either reopens the help dialog or shows the list.
 */
package com.lorrovik.solnoro.ui.book.fragment

import android.content.Intent
import com.afollestad.materialdialogs.MaterialDialog
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.setting.activity.GetDoubanCookieActivity

internal class BookSearchObserver(val fragment: BookSearchFragment, val kind: Int) :
    (Any) -> Unit {

    override fun invoke(value: Any) {
        when (kind) {
            0 -> {
                //需要输入cookie
                val dialog = value as MaterialDialog
                val intent = Intent(fragment.activity, GetDoubanCookieActivity::class.java)
                fragment.startActivity(intent)
                dialog.dismiss()
            }

            1 -> fragment.viewModel.allSelected = true
            2 -> fragment.viewModel.allSelected = false
            else -> {
                value as List<*>
                fragment.adapter.notifyDataSetChanged()
                fragment.showEmptyView(
                    R.drawable.ic_empty_data,
                    fragment.getString(R.string.empty_search_local_data_desc)
                )

                if (value.isEmpty()) {
                    //没有选中，重新弹出向导框
                    if (fragment.viewModel.checkedCount == 0) {
                        fragment.showCreateHelpDialog()
                    }
                } else {
                    // Posted to the recycler view, so the list is set and scrolled after pending
                    // work on its queue. For example, 5 items scroll to position 4, the last one.
                    fragment.binding.recyclerView.post {
                        fragment.adapter.setList(value as List<com.lorrovik.common.model.vo.SortableItem>)
                        fragment.binding.recyclerView.scrollToPosition(value.size - 1)
                    }
                }

            }
        }
    }
}
