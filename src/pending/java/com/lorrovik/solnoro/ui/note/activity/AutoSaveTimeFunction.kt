/*
 * Wraps a NoteEditActivity as a Long-to-Unit function that forwards each value to its
 * updateAutoSaveTime.
 */
package com.lorrovik.solnoro.ui.note.activity

import kotlin.jvm.internal.FunctionReferenceImpl

// 指向 NoteEditActivity.updateAutoSaveTime 的函数引用。
class AutoSaveTimeFunction(
    receiver: NoteEditActivity
) : FunctionReferenceImpl(
    1,
    receiver,
    NoteEditActivity::class.java,
    "updateAutoSaveTime",
    "updateAutoSaveTime(J)V",
    0
),
    Function1<Long, Unit> {
    /**
     * The base class stores the receiver untyped, so it is cast back before the call.
     */
    override fun invoke(p1: Long) {
        (receiver as NoteEditActivity).updateAutoSaveTime(p1)
    }
}
