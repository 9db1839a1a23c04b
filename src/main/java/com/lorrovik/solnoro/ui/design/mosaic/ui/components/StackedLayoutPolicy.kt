/*
 * Builds a measure policy that measures every child within rows by columns pixels. It sizes the
 * layout to those bounds multiplied by spacing and places all children at the top-left corner.
 */
package com.lorrovik.solnoro.ui.design.mosaic.ui.components

import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.util.fastForEach
import kotlin.math.roundToInt

/**
 * 功能：在给定宽高内测量子元素，并按缩放比例确定布局尺寸。
 */
fun StackedLayoutPolicy(rows: Int, spacing: Float, columns: Int): MeasurePolicy =
    MeasurePolicy { measurables, _ ->
        val childConstraints = Constraints(
            minWidth = 0,
            maxWidth = rows,
            minHeight = 0,
            maxHeight = columns
        )
        val poster = measurables.map { it.measure(childConstraints) }
        // Example: rows 200, columns 300 and spacing 1.5 give a 300 by 450 layout.
        layout(
            (rows * spacing).roundToInt(),
            (columns * spacing).roundToInt()
        ) {
            poster.fastForEach { measured ->
                val x = 0
                val y = 0
                measured.place(x, y)
            }
        }
    }
