// Members of ModelMapper that nothing calls; they need library internals and stay out of the build.
package com.lorrovik.web.service

import base.BaseModel2
import com.lorrovik.common.base.BaseModel
import com.lorrovik.common.model.vo.ReadTimeRecord
import com.lorrovik.common.model.vo.Tag

// ModelMapper's branches that no caller constructs, one function per branch.
internal object ModelMapperUnused {
    fun invoke0(p1: Any?): Any? = when (0) {
        0 -> ((p1 as BaseModel2).timestamp)
        else -> Unit
    }

    fun invoke1(p1: Any?): Any? = when (1) {
        1 -> ((p1 as BaseModel2).timestamp)
        else -> Unit
    }

    fun invoke2(p1: Any?): Any? = when (2) {
        2 -> ((p1 as BaseModel2).timestamp)
        else -> Unit
    }

    fun invoke3(p1: Any?): Any? = when (3) {
        3 -> (BookGroupSorter.formatYearMonth((p1 as BaseModel2).timestamp))
        else -> Unit
    }

    fun invoke6(p1: Any?): Any? = when (6) {
        6 -> (TagText.Formatter.prefixWith("#", (p1 as Tag).name))
        else -> Unit
    }

    fun invoke8(p1: Any?): Any? = when (8) {
        8 -> (BatchMoveNotesToBookTask.notFoundError(p1 as Long))
        else -> Unit
    }

    fun invoke9(p1: Any?): Any? = when (9) {
        9 -> (CreateNoteAction.bookNotFoundException(p1 as Long))
        else -> Unit
    }

    fun invoke10(p1: Any?): Any? = when (10) {
        10 -> (UpdateNoteBlock.createBookNotFoundError(p1 as Long))
        else -> Unit
    }

    fun invoke14(p1: Any?): Any? = when (14) {
        14 -> (CreateReviewCoroutine.bookNotFoundError(p1 as Long))
        else -> Unit
    }

    fun invoke13(p1: Any?): Any? = when (13) {
        13 -> (((p1 as ReadTimeRecord) as BaseModel).id)
        else -> Unit
    }
}
