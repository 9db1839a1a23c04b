package com.lorrovik.data.repository

import com.lorrovik.common.model.vo.Bookshelf
import errors.FallbackMessageException
import io.reactivex.Maybe

/**
 * Writes a bookshelf through the source dao once the incoming value is 0.
 * Mode 1 places it after the current last order and inserts it, mode 0 updates it as it is.
 */
class OrderedInsertFunction private constructor(private val mode: Int,
                                                private val holder: SourceRepository,
                                                private val tag: Bookshelf) : Function1<Int, Maybe<*>> {

    /**
     * Argument order picks the mode: (tag, holder) gives mode 1, which appends the shelf after the
     * current last order and inserts it.
     */
    constructor(tag: Bookshelf, holder: SourceRepository) : this(1, holder, tag)

    /**
     * (holder, tag) gives mode 0, which updates the shelf with its order unchanged.
     */
    constructor(holder: SourceRepository, tag: Bookshelf) : this(0, holder, tag)

    override fun invoke(p1: Int): Maybe<*> {
        if (mode == 0) {
            if (p1 != 0) {
                throw FallbackMessageException("")
            }
            val sourceDao = holder.sourceDao
            val source = tag.toSourceEntity()
            return sourceDao.update(source)
        } else {
            val sourceDao = holder.sourceDao
            if (p1 != 0) {
                throw FallbackMessageException("")
            }
            // With no stored order the shelf gets 1; a last order of 7 gives 8.
            val order = (sourceDao.queryLastOrder() ?: 0L).toInt() + 1
            // This sets the order on the caller's Bookshelf itself.
            tag.order = order
            val source = tag.toSourceEntity()
            return sourceDao.insert(source)
        }
    }
}
