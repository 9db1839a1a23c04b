/*
 * Reads the handle from target and calls it with true, casting it by type. Type 0 means
 * SheetStateHolder, 1 means ProgressSheetState, and any other value means
 * ChapterSheetPayloadHolder, which also receives null.
 */
package com.lorrovik.solnoro.ui.book.bottom_sheet

import com.lorrovik.solnoro.ui.chapter.compose.bottomsheet.ChapterSheetPayloadHolder
import kotlin.jvm.internal.Ref.ObjectRef

class SheetHandleAction(
    private val type: Int,
    private val target: ObjectRef<Any?>
) : () -> Unit {
    override fun invoke() {
        // An empty target throws, so the handle must be stored before invoking; a mismatched type
        // fails the cast.
        val handle = target.element
            ?: throw UninitializedPropertyAccessException("lateinit property handle has not been initialized")
        when (type) {
            0 -> (handle as SheetStateHolder).state(true)
            1 -> (handle as ProgressSheetState).state(true)
            else -> (handle as ChapterSheetPayloadHolder).payload(true, null)
        }
    }
}
