/*
 * Runs one of several fixed actions, chosen by type, each time the object is invoked with no
 * arguments. Some cases read state.value, cast it to the shape they expect, and pass a derived
 * value to callback. Other cases first write a fixed constant or flag into state and then report
 * it. Because state is shared with the caller, those writes are visible to the caller when
 * callback runs. Cases 11, 13 and 14 check for a null callback, and every other case requires one
 * whenever it reaches the call.
 */
package com.lorrovik.solnoro.ui

import androidx.compose.runtime.MutableState
import com.lorrovik.common.helper.export.content.pdf.PdfLayoutMode
import com.lorrovik.common.helper.export.content.pdf.PdfPageBreakMode
import com.lorrovik.common.helper.export.content.pdf.ReadingStatus
import com.lorrovik.common.model.vo.Collection2
import com.lorrovik.data.repository.GroupPickerItem
import com.lorrovik.solnoro.ui.chapter.compose.bottomsheet.ChapterRemoteSyncSheetUiState
import com.lorrovik.solnoro.ui.read_calendar.compose.dismissSheet
import app.settings.EditMode
import sheet.SelectableSheetItem

/**
 * 按 type 分派的无参回调：读取或写入 state，再把结果交给 callback。
 */
class ComposeSheetScaffoldLambda(
    @JvmField val type: Int,
    @JvmField val state: MutableState<Any?>,
    @JvmField val callback: ((Any?) -> Unit)?
) : () -> Unit {

    override fun invoke() {
        when (type) {
            // Reports a count message built from the size of the chapter list: three chapters give
            // "导入 3 个章节".
            0 -> callback!!.invoke(
                "导入 " + (state.value as ChapterRemoteSyncSheetUiState).chapters.size + " 个章节"
            )
            1 -> callback!!.invoke("确认分组 " + (state.value as GroupPickerItem).name)
            2 -> callback!!.invoke("确认书单 " + (state.value as Collection2).title)
            // Passes on only the entries whose selected flag is true, and every element must cast
            // to SelectableSheetItem.
            3 -> callback!!.invoke((state.value as List<*>).filter { (it as SelectableSheetItem).selected })
            4 -> callback!!.invoke((state.value as Number).toInt())
            5 -> {
                // Cases 5 through 10 store their constant first, so callback receives the value
                // that state already holds.
                state.value = ReadingStatus.COMPLETE
                callback!!.invoke(state.value)
            }
            6 -> {
                state.value = PdfLayoutMode.BOOK_LAYOUT
                callback!!.invoke(state.value)
            }
            7 -> {
                state.value = PdfLayoutMode.SYSTEM
                callback!!.invoke(state.value)
            }
            8 -> {
                state.value = PdfPageBreakMode.KEEP_ITEM_TOGETHER
                callback!!.invoke(state.value)
            }
            9 -> {
                state.value = PdfPageBreakMode.CONTINUOUS
                callback!!.invoke(state.value)
            }
            10 -> {
                state.value = ReadingStatus.READING
                callback!!.invoke(state.value)
            }
            11 -> {
                // Passes on the stored Int only if a callback exists, and state is reset to null
                // in both cases.
                if (callback != null) {
                    callback.invoke((state.value as Int?)!!)
                }
                state.value = null
            }
            // Ignores blank or whitespace-only text; otherwise it reports the trimmed text, so "
            // abc " becomes "abc".
            12 -> if (!(state.value as String).isBlank()) {
                callback!!.invoke((state.value as String).trim())
            }
            // With a callback, true is reported and state is left alone; without one, state stores
            // the flag instead, and case 14 does the same with false.
            13 -> if (callback != null) {
                callback.invoke(true)
            } else {
                state.value = true
            }
            14 -> if (callback != null) {
                callback.invoke(false)
            } else {
                state.value = false
            }
            15 -> {
                // dismissSheet receives state before callback is told with null.
                dismissSheet(state, false)
                callback!!.invoke(null)
            }
            16 -> {
                state.value = false
                callback!!.invoke(EditMode.CHECK)
            }
            // Unlike case 12, this case has no blank check, so text that trims to empty is still
            // passed on.
            17 -> callback!!.invoke((state.value as String).trim())
            else -> callback!!.invoke(state.value)
        }
    }
}
