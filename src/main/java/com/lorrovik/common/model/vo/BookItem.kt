package com.lorrovik.common.model.vo

import com.lorrovik.common.base.BaseModel

/**
 * An entry of a book list: the boot start ([com.lorrovik.solnoro.receiver.BootStartServiceAction])
 * takes the stored books as a list of them ([com.lorrovik.solnoro.receiver.BookListLoader]) and
 * reads no member.
 */
open class BookItem : BaseModel()
