/*
 * Draws a dropdown item's label from the string given to the constructor, in the primary text
 * color, so one class serves any text instead of one singleton per label as in MenuItemSingletons.
 */
package com.lorrovik.solnoro.ui.setting.activity

import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import colors.resolveColor
import com.lorrovik.solnoro.R
import common.BookNameFormatter
import dropdown.DropdownItemScope
import kotlin.Function3 as ThreeArgInvoker

class TextMenuItem(
    @JvmField val text: String
) : ThreeArgInvoker<DropdownItemScope, Composer, Int, BookNameFormatter> {
    override fun invoke(
        itemScope: DropdownItemScope,
        composer: Composer,
        startRestartGroup: Int,
    ): BookNameFormatter {
        // Unless the flags and the composer allow skipping, the text is drawn; otherwise the group
        // is skipped, and the same instance is returned on both paths.
        if ((startRestartGroup and 17) != 16 || !composer.skipping) {
            Text(
                text,
                null,
                resolveColor(R.color.md_text_color_primary),
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                0,
                0,
                131066
            )
        } else {
            composer.skipToGroupEnd()
        }
        return BookNameFormatter.INSTANCE
    }
}
