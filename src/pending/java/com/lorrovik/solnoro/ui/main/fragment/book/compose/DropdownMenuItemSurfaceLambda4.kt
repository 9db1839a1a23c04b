/*
 * Composes an overlay only while visible is true, with a Color.Black based background in
 * RectangleShape. It first folds whether visible changed into the change flags so that the group
 * can be skipped.
 */
package com.lorrovik.solnoro.ui.main.fragment.book.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Kk_2
import androidx.compose.foundation.layout.Wwwwwwwwwwwwwwwwwwwwwwwww
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Wwwwwwwwww_2
import kotlin.jvm.internal.Lambda

object DropdownMenuItemSurfaceLambda4 : Lambda<Unit>(3), Function3<Boolean, Composer, Int, Unit> {
    override fun invoke(visible: Boolean, composer: Composer, changed: Int) {
        // Record whether `visible` changed unless the caller already did.
        val modifierChanged = changed or
            // Zero in these low bits means the caller did not say; then 4 marks visible as changed
            // and 2 marks it as unchanged.
            if ((changed and 0xE) == 0) {
                if (composer.changed(visible)) 4 else 2
            } else {
                changed
            }
        // For example, changed 0x10 with visible unchanged gives 0x12, which skips; changed 0
        // gives 2 or 4 and never skips.
        if ((modifierChanged and 0x5B) == 0x12 && composer.skipping) {
            composer.skipToGroupEnd()
        } else if (visible) {
            Wwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                Kk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(Modifier, 1f)
                    .background(
                        Wwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(androidx.compose.ui.graphics.Color.Black, 0.6f),
                        RectangleShape,
                    ),
                composer,
                6,
            )
        }
    }
}
