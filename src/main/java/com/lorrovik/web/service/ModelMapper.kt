/*
 * Picks one small single-argument conversion by the index fixed at construction, from
 * bookshelf-item checks and read-record fields to dialog handling, array filtering and
 * error-to-resource mapping. Each branch casts p1 to the type it needs, so a mismatched argument
 * throws ClassCastException. Indices with no branch of their own fall to the last case.
 */
package com.lorrovik.web.service

import android.widget.ProgressBar
import com.afollestad.materialdialogs.MaterialDialog
import com.lorrovik.common.base.BaseModel
import com.lorrovik.common.model.vo.ReadTimeRecord
import com.lorrovik.common.model.vo.Note
import com.lorrovik.web.dto.BookshelfItemRef
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.data.activity.import_note.kindle.KindleFormatException
import com.lorrovik.solnoro.ui.data.activity.import_note.kindle.KindleParseException
import java.io.File
import com.afollestad.materialdialogs.customview.getCustomView

/**
 * Small single-argument mapping functions, the one used is selected by [index].
 */
class ModelMapper(val index: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (index) {
        4 -> (isBookItem(p1 as BookshelfItemRef))
        5 -> (extractId(p1 as BookshelfItemRef))
        7 -> (IllegalArgumentException("部分笔记不存在"))
        // Casting to BaseModel reads the creation time from the common base type, not a
        // record-specific field.
        11 -> ((p1 as ReadTimeRecord).startReadTime)
        // Returns the exception object itself; nothing is thrown here.
        12 -> (((p1 as ReadTimeRecord) as BaseModel).createdDateTime)
        // Pads to two hex digits, so byte 10 gives "0a"; a negative byte such as -1 is formatted
        // as its unsigned value, "ff".
        15 -> String.format("%02x", p1 as Byte)
        16 -> "《" + (p1 as String) + "》"
        17 -> (p1 as MaterialDialog).dismiss()
        18 -> (p1 as MaterialDialog).getCustomView()
            .findViewById<ProgressBar>(R.id.pb_progress).setIndeterminate(true)
        19 -> (p1 as MaterialDialog).dismiss()
        20 -> (p1 as MaterialDialog).dismiss()
        // Keeps only Long elements in their order; nulls and other types are dropped.
        21 -> ((p1 as Array<*>).filterIsInstance<Long>())
        22 -> ((p1 as Array<*>).filterIsInstance(File::class.java))
        // The first matching branch wins, so an exception matching several listed types gets the
        // earlier resource.
        23 -> when (p1 as Throwable) {
            is IllegalArgumentException -> (R.string.err_invalid_packet)
            is KindleFormatException -> (R.string.err_kindle_format)
            is KindleParseException -> (R.string.err_parse_failed)
            else -> (R.string.err_unknown_file_type)
        }
        24 -> (p1 as Throwable).cause
        25 -> (p1 as Throwable).cause
        26 -> (p1 as Throwable).javaClass.simpleName
        27 -> ((p1 as Array<*>).filterIsInstance<Note>())
        28 -> {
            p1 as String
            Unit
        }
        else -> {
            p1 as String
            Unit
        }
    }
}
