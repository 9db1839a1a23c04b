/*
 * Applies a loaded book tuple to the presenter's view model, then refreshes the view. The tuple
 * holds the book, its group, its bound tags and the full tag list, in that order. Reading progress
 * is taken from the book's read position only when its current position unit equals its position
 * unit. The view is refreshed last, so it reads the new group and tags.
 */
package com.lorrovik.solnoro.mvp.presenter.book

import androidx.lifecycle.MutableLiveData
import com.lorrovik.common.model.vo.AuthorBookItem
import com.lorrovik.common.model.vo.BookItemVo
import com.lorrovik.common.model.vo.BookVo
import tuple.BookDataTuple

/**
 * @desc  : 处理书籍数据加载成功后的一系列逻辑处理
 */
class BookDataLoadHandler(
    private val presenter: BookEditPresenter,
) : (BookDataTuple<AuthorBookItem, BookVo, List<BookItemVo>, List<BookItemVo>>) -> Unit {

    override fun invoke(it: BookDataTuple<AuthorBookItem, BookVo, List<BookItemVo>, List<BookItemVo>>) {
        presenter.mViewModel.apply {
            // 更新书籍及阅读进度信息
            this.book = it.first
            this.totalPagination = book.totalPagination
            // If the two units differ, the pagination, position and progress values below all fall
            // back to zero.
            this.currentPagination =
                if (book.currentPositionUnit == book.positionUnit) book.readPosition.toInt() else 0
            this.totalPosition = book.totalPosition
            this.currentPosition =
                if (book.currentPositionUnit == book.positionUnit) book.readPosition.toInt() else 0
            this.readProgress =
                if (book.currentPositionUnit == book.positionUnit) book.readPosition.toDouble() else 0.0
            this.editBook = book.copy()
            // A group id of 0 means no group, so both the group and the live data value become
            // null.
            this.group = if (it.second.id == 0L) null else it.second
            val groupCopy = this.group?.copy()
            (groupLiveData as MutableLiveData<BookVo?>).value = groupCopy
            // The live data and selectedGroup hold the same copy, which is separate from group.
            this.selectedGroup = groupCopy
            // 已绑定的标签
            this.bindTags = ArrayList(it.third)
            // 合并可能会存在选中不同标签的情况
            BookItemVo.mergeTags(it.fourth, this.bindTags)
            // 更新标签列表数据
            this.updateTags(it.fourth)
        }
        // 刷新UI
        presenter.mView?.showBook(presenter.mViewModel.bookId)
        presenter.mView?.refreshBook(
            presenter.mViewModel.sourceType,
            presenter.mViewModel.bookId,
            presenter.mViewModel.selectedGroup,
            presenter.mViewModel.selectedTags as ArrayList<BookItemVo>
        )
    }

}
