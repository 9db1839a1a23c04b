/*
 * Draws the pin menu icon for a row, choosing the drawable and label by whether the group is
 * currently pinned. Both colour arguments use the theme's menu text colour. The code works
 * directly with the Composer, so each branch is wrapped in its own replaceable group.
 */
package com.lorrovik.solnoro.ui.main.fragment.book.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import com.lorrovik.common.model.vo.BookVo
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.compose.components.AppComponents
import com.lorrovik.solnoro.ui.compose.theme.AppTheme2
import util.ResourceStrings

internal class PinMenuItemContent(
    private val group: BookVo,
) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(
        rowScope: RowScope,
        composer: Composer,
        changed: Int
    ) {
        // Skip recomposition when nothing changed and the composer allows skipping.
        if (changed and 0x51 != 0x10 || !composer.skipping) {
            if (group.isPinned) {
                // Each branch opens a group with a distinct key and closes it right after, so a
                // change in pinned state replaces the slot content. The start and end calls must
                // stay paired.
                composer.startReplaceableGroup(1645157277)
                AppComponents.menuIcon(
                    R.drawable.ic_menu_pinned,
                    0,
                    AppTheme2.colors().menuTextColor,
                    AppTheme2.colors().menuTextColor,
                    composer,
                    ResourceStrings.getString(R.string.action_cancel_pinned),
                )
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(1645157624)
                AppComponents.menuIcon(
                    R.drawable.ic_menu_unpinned,
                    0,
                    AppTheme2.colors().menuTextColor,
                    AppTheme2.colors().menuTextColor,
                    composer,
                    ResourceStrings.getString(R.string.action_pinned),
                )
                composer.endReplaceableGroup()
            }
        } else {
            // When skipping, the content emitted earlier is kept unchanged.
            composer.skipToGroupEnd()
        }
    }
}
