/*
 * Save step for one tag: a true flag (the tag already exists) fails with a localized error,
 * otherwise the repository saves it.
 */
package com.lorrovik.solnoro.mvp.presenter.tag

import com.lorrovik.common.model.vo.BookItemVo
import com.lorrovik.solnoro.R
import o8.SaveException
import yh.MsgGraphResult

class TagSaveCallback(private val mPresenter: TagPresenter, private val tag: BookItemVo) : (Boolean) -> MsgGraphResult<Long>{
    override fun invoke(isExit: Boolean): MsgGraphResult<Long> {
        if (isExit) {
            // Throwing aborts the save, so the repository is never called for an existing tag.
            throw SaveException(mPresenter.context.getString(R.string.exception_existing))
        }
        return mPresenter.repository.saveTag(tag)
    }

}
