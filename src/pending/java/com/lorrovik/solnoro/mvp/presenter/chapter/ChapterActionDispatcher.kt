/*
 * Implements four listener interfaces in one class: the int type chooses the branch, and target is
 * cast to whatever that branch needs. onStart shows a NoteReviewSettingActivity's player bar. run
 * either posts on the event bus or runs a host's pending task, and test forwards to a Callback. A
 * long click either builds a Wwwwwwwwww_2 for a collection book or flips tag selection mode. A
 * cast throws ClassCastException when target is not the type its branch expects, so callers must
 * pair type with a matching target.
 */
package com.lorrovik.solnoro.mvp.presenter.chapter

import android.view.Gravity
import android.view.View

import androidx.compose.foundation.Wwwwwwww_2
import androidx.compose.foundation.lazy.grid.Www_2

import com.chad.library.adapter.base.BaseQuickAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.common.model.vo.CollectionBook
import com.lorrovik.solnoro.ui.main.activity.book.EditCollectionActivity
import com.lorrovik.solnoro.ui.main.activity.note.NoteReviewSettingActivity
import com.lorrovik.solnoro.ui.tag.fragment.TagManageFragment

import me.saket.cascade.Kkkkkkkkkkkkkkkkkkkkk_2
import me.saket.cascade.Wwwwwwwwww_2

import callback.Callback
import filter.FilterPredicate
import host.TaskHost
import listener.StartListener
import listener.TaskListener
import popup.PopupMenuHelper

/**
 * Shared callback implementation for several screens; [type] selects which
 * behaviour the callbacks run and [target] is the object they act on.
 */
class ChapterActionDispatcher(val type: Int, val target: Any?) : StartListener, TaskListener, BaseQuickAdapter.OnItemLongClickListener, FilterPredicate {
    override fun onStart() {
        // This cast ignores type, so onStart may only be called on a dispatcher whose target is a
        // NoteReviewSettingActivity.
        val activity: NoteReviewSettingActivity = target as NoteReviewSettingActivity
        activity.binding.llExoPlayerBar.visibility = View.VISIBLE
    }

    override fun run() {
        // Type 0 treats target as a ChapterPresenter; every other value, not only 1, treats it as
        // a TaskHost.
        when (type) {
            0 -> {
                val presenter = target as ChapterPresenter
                // The payload is the runtime simple class name, so for a direct instance listeners
                // on action_chapter_changed receive the string ChapterPresenter.
                LiveEventBus.get<String>("action_chapter_changed")
                    .post(presenter.javaClass.simpleName)
            }
            else -> {
                val host = target as TaskHost
                // A null pendingTask is skipped without error.
                host.pendingTask?.execute()
            }
        }

    }

    override fun test(it: Any): Boolean {
        // The Callback result is cast to Boolean, so it must return a non-null Boolean or the cast
        // throws.
        return (target as Callback).invoke(it) as Boolean
    }

    override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int): Boolean {
        when (type) {
            3 -> {
                val activity = target as EditCollectionActivity
                // adapter and view are force-unwrapped, so this branch needs both to be non-null
                // and position to be within the adapter's items.
                val book = adapter!!.getItem(position) as CollectionBook
                val viewModel = activity.viewModel
                // An annual collection gets only the 编辑书籍 entry, built with Wwwwwwww_2(activity,
                // 8, book); otherwise both 编辑书籍 and 移出书单 are added, each with its own argument
                // object.
                if (viewModel.getCollection().isAnnual) {
                    Wwwwwwwwww_2(
                        activity.context,
                        view!!,
                        Gravity.END,
                        PopupMenuHelper.createStyler(
                            activity.context
                        )
                    ).apply {
                        Kkkkkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                            Wwwwwwwwwwwwwwwwwwwwwwwwwwww,
                            "编辑书籍",
                            Wwwwwwww_2(activity, 8, book)
                        )
                    }.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
                } else {
                    Wwwwwwwwww_2(
                        activity.context,
                        view!!,
                        Gravity.END,
                        PopupMenuHelper.createStyler(
                            activity.context
                        )
                    ).apply {
                        Kkkkkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                            Wwwwwwwwwwwwwwwwwwwwwwwwwwww,
                            "编辑书籍",
                            androidx.lifecycle.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2(activity, 9, book)
                        )
                        Kkkkkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                            Wwwwwwwwwwwwwwwwwwwwwwwwwwww,
                            "移出书单",
                            Www_2(activity, 8, book)
                        )
                    }.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
                }
            }
            else -> {
                val parentViewModel = (target as TagManageFragment).parentViewModel
                // Writes the negation of isSelectionMode, so each long click switches selection
                // mode on or off.
                parentViewModel.selectionModeLiveData.value = !parentViewModel.isSelectionMode
            }
        }

        // Every branch returns true, marking the long click as consumed.
        return true
    }

}
