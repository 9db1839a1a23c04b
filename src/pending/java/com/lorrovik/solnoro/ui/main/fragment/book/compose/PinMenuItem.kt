/*
 * Renders the label of a pin menu entry as a composable lambda over RowScope, Composer and a
 * changed-flags int. When the book is pinned, it shows the unpin icon with the cancel_pinned text;
 * otherwise, it shows the pin icon with the pinned text. Each branch sits inside its own
 * replaceable group.
 */
package com.lorrovik.solnoro.ui.main.fragment.book.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer

import com.lorrovik.common.model.vo.AuthorBookItem
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.compose.components.AppComponents
import com.lorrovik.solnoro.ui.compose.theme.AppTheme2
import app.network2.StringResources

internal class PinMenuItem(
    private val book: AuthorBookItem
) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(
        dropdownMenuItem: RowScope,
        composer: Composer,
        i: Int
    ) {
        // Nothing changed and recomposition may be skipped
        if ((i and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else if (book.isPinned) {
            // Distinct group keys let the composer tell the two branches apart, so a change in
            // isPinned replaces this slot's contents rather than reusing the other branch's.
            composer.startReplaceableGroup(2021800540)
            val tint = AppTheme2.colors().contentColor
            val contentDesc = StringResources.stringResource(R.string.cancel_pinned, composer)
            AppComponents.IconLabel(R.drawable.ic_vec_unpin, 0, tint, AppTheme2.colors().contentColor, composer, contentDesc)
            composer.endReplaceableGroup()
        } else {
            // Same call shape as the pinned branch, under a different key, with the pin drawable
            // and the pinned string.
            composer.startReplaceableGroup(2021800929)
            val tint = AppTheme2.colors().contentColor
            val contentDesc = StringResources.stringResource(R.string.pinned, composer)
            AppComponents.IconLabel(R.drawable.ic_vec_pin, 0, tint, AppTheme2.colors().contentColor, composer, contentDesc)
            composer.endReplaceableGroup()
        }
    }
}
