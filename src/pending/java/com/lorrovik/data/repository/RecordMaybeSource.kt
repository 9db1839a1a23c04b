/*
 * Looks up one book record by id through the repository's DAO and emits it, mapped to a BookVo, as
 * a single success value. A missing record also ends in success, with an empty BookVo.
 */
package com.lorrovik.data.repository

import com.lorrovik.common.model.vo.BookVo
import io.reactivex.internal.operators.maybe.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
import mapper.BookVoMapper
import rx.MaybeSubscriber

class RecordMaybeSource(val owner: BookRepository, val recordId: Long) :
    MaybeSubscriber<BookVo> {


    override fun subscribe(emitter: Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2<BookVo>) {
        val record = owner.bookDao
            .getBookById(recordId)
        if (record == null) {
            // 查询不到记录时返回空的BookVo
            emitter.onSuccess(BookVo())
            // Returning here keeps the emitter from receiving a second success.
            return
        }
        val equivalent =
            BookVoMapper().toVo(record)
        emitter.onSuccess(equivalent)
    }
}
