/*
 * Top constraint equal to a position computed from the passed container, pushed down by one
 * vertical margin. As a singleton object it holds no state and one instance serves every caller.
 */
package com.lorrovik.solnoro.ui.data.activity.view.activity.notes_load

import com.squareup.contour.LayoutContainer
import com.squareup.contour.YInt
import app.theme4.Dimens

object TopOffsetLambda : Function1<LayoutContainer, YInt> {
    override fun invoke(constraint: LayoutContainer): YInt {
        return YInt(
                with(constraint) {
                    // Shared helper resolving the position from the layout container
                    androidx.appcompat.app.Wwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(this, "\$this\$topTo") + Dimens.VERTICAL_MARGIN
                }
        )
    }
}
