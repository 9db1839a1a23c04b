/*
 * When invoked with one argument, does one of two unrelated jobs, chosen by kind. Kinds 0, 1 and 2
 * treat the argument as a SQLite connection, bind the Long list and one extra int into the SQL
 * held in arg1, and read column 0. Any other kind ignores the argument and pushes bindInt1 by
 * bindInt2 into a size state and the MosaicEditorViewModel. arg1 and arg2 hold different types for
 * each kind and are cast back inside invoke.
 */
package com.lorrovik.data.dao

import androidx.sqlite.SQLiteConnection
import androidx.compose.runtime.MutableState
import com.lorrovik.solnoro.ui.design.mosaic.viewmodel.MosaicEditorViewModel
import androidx.compose.ui.unit.IntSize

/**
 * 负责执行简单的查询逻辑，包含 SQL 语句和 SQL Bind 参数；
 * kind 为 3 时把尺寸同步到 MosaicEditorViewModel
 */
class MultiQueryCallable : (Any?) -> Any? {
    /**
     * Chooses the branch in invoke. The first constructor sets it to 3, and the second takes it as
     * given, so any value other than 0, 1 or 2 takes the size branch.
     */
    private val kind: Int
    private val arg1: Any?
    private val arg2: Any?
    private val bindInt1: Int
    private val bindInt2: Int

    constructor(
        bindInt1: Int,
        bindInt2: Int,
        viewModel: MosaicEditorViewModel,
        sizeState: MutableState<IntSize>,
    ) {
        this.kind = 3
        this.bindInt1 = bindInt1
        this.bindInt2 = bindInt2
        this.arg1 = viewModel
        this.arg2 = sizeState
    }

    constructor(
        arg1: String,
        arg2: List<Long>,
        bindInt1: Int,
        bindInt2: Int,
        kind: Int,
    ) {
        this.kind = kind
        this.arg1 = arg1
        this.arg2 = arg2
        this.bindInt1 = bindInt1
        this.bindInt2 = bindInt2
    }

    override fun invoke(p1: Any?): Any? {
        return when(kind) {
            0, 1, 2 -> {
                val statement = (p1 as SQLiteConnection).prepare(arg1 as String)
                try {
                    var argIndex = 1
                    for (item in arg2 as List<*>) {
                        // Each list item must be a Number, and it is widened with toLong before it
                        // is bound.
                        statement.bindLong(argIndex, (item as Number).toLong())
                        argIndex += 1
                    }
                    // 其余参数从 bindInt1 + 1 开始绑定
                    statement.bindLong(bindInt1 + 1, bindInt2.toLong())

                    if (kind == 0) {
                        // Kind 0 reads a single row. It returns null when there is no row or
                        // column 0 is NULL, and otherwise returns that value as a Long.
                        if (statement.step() && !statement.isNull(0)) statement.getLong(0) else null
                    } else {
                        // Kinds 1 and 2 collect column 0 from all rows, and an empty result gives
                        // an empty list.
                        val result = ArrayList<Long>()
                        while (statement.step()) {
                            result.add(statement.getLong(0))
                        }
                        result
                    }
                } finally {
                    statement.close()
                }
            }
            else -> {
                val viewModel = arg1 as MosaicEditorViewModel
                @Suppress("UNCHECKED_CAST")
                val sizeState = arg2 as MutableState<IntSize>
                // 宽度放在高 32 位，高度放在低 32 位
                sizeState.value = IntSize(bindInt1, bindInt2)
                // The size state is always written, but the view model is written only when both
                // sides are positive and differ from its stored size. For example, 0 by 400
                // updates the state but leaves the view model alone.
                if (bindInt1 > 0 && bindInt2 > 0 &&
                    (viewModel.containerWidth != bindInt1 || viewModel.containerHeight != bindInt2)
                ) {
                    viewModel.containerWidthState.value = bindInt1
                    viewModel.containerHeightState.value = bindInt2
                }
                Unit
            }
        }
    }

}
