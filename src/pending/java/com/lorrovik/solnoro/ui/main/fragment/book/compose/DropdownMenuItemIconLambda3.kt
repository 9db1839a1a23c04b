/*
 * Draws the leading icon of a dropdown menu entry: the preference drawable tinted with the theme's
 * primary text colour, plus the localized config string, all passed to
 * AppComponents.DropdownMenuIcon by one shared instance.
 */
package com.lorrovik.solnoro.ui.main.fragment.book.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.compose.components.AppComponents
import com.lorrovik.solnoro.ui.compose.theme.AppTheme
import kotlin.jvm.internal.Lambda
import resources.AppStrings

object DropdownMenuItemIconLambda3 : Lambda<Unit>(3), Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(dropdownMenuItemScope: RowScope, composer: Composer, changed: Int) {
        // Nothing relevant changed: let the composer skip this group.
        if ((changed and 0x51) == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Both colour arguments take the same theme value, and the row scope is ignored, so
            // only the change flags gate this call.
            AppComponents.DropdownMenuIcon(
                R.drawable.ic_preference,
                0,
                AppTheme.colors.textPrimary,
                AppTheme.colors.textPrimary,
                composer,
                AppStrings.stringResource(R.string.config, composer),
            )
        }
    }
}
