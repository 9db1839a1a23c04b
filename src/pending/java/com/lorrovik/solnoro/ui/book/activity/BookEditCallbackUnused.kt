package com.lorrovik.solnoro.ui.book.activity

import androidx.fragment.app.DialogFragment
import com.lorrovik.common.model.vo.Tag
import com.lorrovik.solnoro.mvp.presenter.book.EditOrAddBookPresenter
import com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog

// Members of BookEditCallback that nothing calls; they need library internals and stay out of the build.
internal object BookEditCallbackUnused {
    fun case5(args: Any?): Any? {
            // 记录关键词
                this.activity.viewModel.keyword = args as String
                return null
    }

    fun case6(args: Any?): Any? {
            // 确认所选标签并关闭对话框
                val itemSelectorDialog2: DialogFragment = args as ItemSelectorDialog
                // Selection is checked before the shown tags and save state refresh, and the
                // dialog closes last.
                Tag.checkSelectedTags(
                    dataPosition = this.activity.viewModel.checkedTags,
                    checkedGroups = this.activity.viewModel.checkedGroups,
                    positions = this.activity.viewModel.checkedIndexes
                )
                this.activity.setSelectedTags(this.activity.viewModel.tempTotalPosition)
                this.activity.updateSaveState()
                itemSelectorDialog2.Wwwwwwwwwwwww(false, false)
                return null
    }

    fun case7(args: Any?): Any? {
                this.activity.updateCover(this.activity.viewModel.coverState)
                return null
    }

    fun case8(args: Any?): Any? {
            // 未加载时重置关键词和选中项
                // Once loaded, the keyword and checked indexes are left as they are.
                if (!this.activity.loaded) {
                    this.activity.viewModel.keyword = ""
                    this.activity.viewModel.keywordActive = false
                    // Reset to an empty array, not null.
                    this.activity.viewModel.checkedIndexes = IntArray(0)
                }
                return null
    }

    fun caseElse(args: Any?): Any? {
            // 保存书籍
                (this.activity.presenter as EditOrAddBookPresenter).saveBookEntry()
                return null
    }

}
