package com.lorrovik.solnoro.viewmodel.book

import com.lorrovik.common.model.vo.NoteRecord
import com.lorrovik.common.model.vo.ReadingTimeRecordWithPinned
import com.squareup.contour.ConstraintScope
import com.squareup.contour.ConstraintTarget
import com.squareup.contour.YOffset

// Members of BookFilterType that nothing calls; they need library internals and stay out of the build.
internal object BookFilterTypeUnused {
    fun case11(value: Any?): Any? = run {
                    val value = value as NoteRecord
                    value.note
    }

    fun case12(value: Any?): Any? = run {
                    val value = value as NoteRecord
                    value.note?.id
    }

    fun case13(value: Any?): Any? = run {
                    val value = value as NoteRecord
                    value.note?.id
    }

    fun case14(value: Any?): Any? = run {
                    val value = value as NoteRecord
                    value.type == 2
    }

    fun case15(value: Any?): Any? = run {
                    val value = value as NoteRecord
                    value.note?.id
    }

    fun case16(value: Any?): Any? = run {
                    val value = value as NoteRecord
                    value.type == 2
    }

    fun case28(value: Any?): Any? = run {
                    val value = value as ReadingTimeRecordWithPinned
                    value.pinned
    }

    fun caseElse(value: Any?): Any? = run {
                    // Any caseId outside 0 to 28 lands here and expects a ConstraintScope that is
                    // also a ConstraintTarget.
                    val scope = value as ConstraintScope
                    YOffset((scope as ConstraintTarget).view().layout().top)
    }

}
