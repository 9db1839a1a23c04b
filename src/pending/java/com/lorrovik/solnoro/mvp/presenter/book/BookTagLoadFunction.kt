/*
 * Function that, given a cancelled flag, either aborts or inserts the tag through the presenter's
 * repository.
 */
package com.lorrovik.solnoro.mvp.presenter.book

import com.lorrovik.common.model.vo.BookItemVo
import exception.LoadCancelledException
import yh.Wwwwwwwwwwwwwwwwwwww_2

class BookTagLoadFunction(val presenter: BookEditPresenter, val tag: BookItemVo) :
    (Boolean) -> Wwwwwwwwwwwwwwwwwwww_2<out Long> {

    override fun invoke(it: Boolean): Wwwwwwwwwwwwwwwwwwww_2<out Long> {
        // A true value means cancelled, so LoadCancelledException is thrown and no insert happens.
        if (it) {
            throw LoadCancelledException();
        }
        return presenter.repository.insertTag(tag);
    }


}
