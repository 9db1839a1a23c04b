package com.lorrovik.solnoro.ui.data.activity.view.activity.notes_load

import com.squareup.contour.LayoutContainer
import com.squareup.contour.YInt

class IndexTopToLambda(private val index: Int, private val rows: FileLayout.Rows) :
        Function1<LayoutContainer, YInt> {
    override fun invoke(topTo: LayoutContainer): YInt {
        // The first row is placed against the parent, every other row after the previous one
        return run {
            if (index == 0) {
                topTo.parent.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
            } else {
                // Middle rows start one itemHeight below the previous row's top, for example 80 +
                // 40 = 120. The last index adds 0 and shares its predecessor's top.
                rows.topOf(rows.viewList[index - 1]) + (if (index != rows.viewList.size - 1) rows.itemHeight else 0)
            }
        }.run { YInt(this) }
    }
}
