/*
 * Replaces the presenter's view-model tag list with the given tags, then asks the view, if any, to
 * redraw.
 */
package com.lorrovik.solnoro.mvp.presenter.tag

import bi.Action
import com.lorrovik.common.model.vo.BookItemVo

class TagListRefresher(val mPresenter: TagPresenter, val tagList:List<BookItemVo>):Action {
    override fun run() {
        mPresenter.viewModel.tagList.clear()
        mPresenter.viewModel.tagList.addAll(tagList)
        mPresenter.view?.refresh()
    }
}
