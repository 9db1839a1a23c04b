/*
 * Builds a reading-time history screen in code: a full-width toolbar pinned to the top and a
 * full-width RecyclerView filling the space below it. The whole layout is then padded by the
 * system bar insets, so neither child sits under the system bars.
 */
package com.lorrovik.solnoro.ui.time.view

import android.annotation.SuppressLint
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.RecyclerView
import com.lorrovik.solnoro.ui.time.activity.ReadingTimeRecordHistoryActivity
import com.squareup.contour.ContourLayout
import widget.createToolbar

/**
 * @desc: 阅读时间记录历史
 */
@SuppressLint("ViewConstructor")
class ReadingTimeRecordHistoryLayout(context: ReadingTimeRecordHistoryActivity) : ContourLayout(context) {

    val toolbar = context.createToolbar()
    val recyclerView = RecyclerView(context)

    init {
        setBackgroundColor(context.getColor(2131100808))
        toolbar.layoutBy(
            x = matchParentX(0, 0),
            y = topTo { parent.top() }
        )
        // The list's top is tied to toolbar.bottom(), so the list takes whatever height remains
        // between the toolbar and the parent's bottom.
        recyclerView.layoutBy(
            x = matchParentX(0, 0),
            y = topTo { toolbar.bottom() }.bottomTo { parent.bottom() }
        )
        // Pad the layout by the system bar insets
        ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
    }

}
