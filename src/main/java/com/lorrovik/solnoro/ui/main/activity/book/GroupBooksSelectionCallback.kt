/*
 * Stores a chapter write mode in a shared Ref box each time this three-argument callback fires, so
 * the code that made the box reads the latest choice afterwards.
 */
package com.lorrovik.solnoro.ui.main.activity.book

import com.lorrovik.data.repository.ChapterWriteMode
import kotlin.jvm.internal.Ref

internal class GroupBooksSelectionCallback(
    private val selectionRef: Ref.ObjectRef<ChapterWriteMode?>,
    private val index: Int
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(first: Any?, second: Any?, third: Any?) {
        // 第一项表示添加，其余表示移除
        val selectedIndex = second as Int
        // Both branches map the same way, for example 0 gives ADD and 2 gives REMOVE.
        when (index) {
            0 -> {
                selectionRef.element = if (selectedIndex == 0) {
                    ChapterWriteMode.ADD
                } else {
                    ChapterWriteMode.REMOVE
                }
            }
            else -> {
                selectionRef.element = if (selectedIndex == 0) {
                    ChapterWriteMode.ADD
                } else {
                    ChapterWriteMode.REMOVE
                }
            }
        }
    }
}
