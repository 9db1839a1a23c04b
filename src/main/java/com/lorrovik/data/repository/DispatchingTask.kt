/*
 * Wraps an integer code and a payload so one object can act as an RxJava Maybe source or as a
 * mapping function. As a source it ignores the code, loads every book group with its books and
 * emits the list once. As a mapper, a fixed set of codes sends the input to a DaoQueryDispatcher,
 * and every other code calls the payload as a function.
 */
package com.lorrovik.data.repository

import com.lorrovik.data.dao.queryBookByGroupId
import yb.BookMapper
import app.shelf.ShelfMapper

// 按 type 选择要执行的逻辑，any 为对应的仓库或要调用的函数
class DispatchingTask (
    @JvmField val type: Int,
    @JvmField val any: Any,
) : io.reactivex.MaybeOnSubscribe<Any>, io.reactivex.functions.Function<Any, Any> {
    override fun subscribe(emitter: io.reactivex.MaybeEmitter<Any>) {
        when (type) {
            // Type 1 waits in DispatchingTaskUnused; nothing builds it.
            else -> {
                // A payload of another type throws ClassCastException here, which Maybe.create
                // reports as onError instead of a result.
                val repository = any as BookGroupRepository
                val entities = repository.groupDao.groups
                val structs = ShelfMapper.toVoList(entities)
                // One book query runs per group, and each group's books list is replaced by the
                // mapped result rather than appended to.
                structs.forEach { group ->
                    val books = repository.bookDao.queryBookByGroupId(group.id)
                    group.books = BookMapper.toVoList(books).toMutableList()
                }
                emitter.onSuccess(structs)
            }
        }
    }

    override fun apply(t: Any): Any? {
        when (type) {
            0, 2, 3, 4, 5, 6, 8, 10, 11 -> {
                return (any as com.lorrovik.data.dao.DaoQueryDispatcher).invoke(t)
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                return (any as (Any) -> Any).invoke(t)
            }
        }
    }

}
