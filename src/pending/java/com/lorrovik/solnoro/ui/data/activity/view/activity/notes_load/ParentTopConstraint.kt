/*
 * Stateless top constraint: passes the container and a fixed label string to a static helper and
 * wraps the returned value as YInt.
 */
package com.lorrovik.solnoro.ui.data.activity.view.activity.notes_load

import androidx.appcompat.app.Wwwwwwwwwwwwwwwwwwwwwwwww
import com.squareup.contour.LayoutContainer
import com.squareup.contour.YInt

object ParentTopConstraint : (LayoutContainer) -> YInt {
    override fun invoke(topTo: LayoutContainer) =
        YInt(Wwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(topTo, "\$this\$topTo"))
}
