/*
 * Builds shared dropdown menu row content for a book screen as fixed values. Each itemContent
 * property pairs a number and a lambda object through Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2. The two
 * lambda objects defined here take untyped arguments, cast them in a generic invoke and hand them
 * to a typed invoke. The typed invoke either draws a menu icon with a themed color and a resource
 * label, or tells the composer to skip its group.
 */
package com.lorrovik.solnoro.ui.main.fragment.book.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
import callbacks.ValueCallback2
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.compose.components.AppComponents
import com.lorrovik.solnoro.ui.compose.theme.AppTheme2
import kotlin.jvm.internal.Lambda
import resources.ResourceStrings

internal object BookMenuComposables {

    /**
     * Each property passes its own fixed number, one lambda object and false; all fifteen are
     * created together when the object is first used.
     */
    val itemContent1 = Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(
        -1958181884, BookItemContentLambda, false
    )

    val itemContent2 = Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(
        -1269148048, DropdownMenuItemIconLambda1, false
    )

    val itemContent3 = Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(
        1710949271, DropdownMenuItemIconLambda2, false
    )

    val itemContent4 = Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(
        -1543954178, DropdownMenuItemIconLambda3, false
    )

    val itemContent5 = Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(
        23167524, DropdownMenuItemSurfaceLambda4, false
    )

    val itemContent6 = Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(
        -1483347059, DropdownMenuItemIconContent1, false
    )

    val itemContent7 = Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(
        2106759916, DropdownMenuItemIconContent2, false
    )

    val itemContent8 = Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(
        1401899595, DropdownItemContentOne, false
    )

    val itemContent9 = Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(
        697039274, DropdownItemContentTwo, false
    )

    val itemContent10 = Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(
        837875970, DropdownMenuItemIconContent3, false
    )

    val itemContent11 = Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(
        1250782177, DropdownMenuItemIconContent4, false
    )

    val itemContent12 = Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(
        1664318151, DropdownMenuItemIconContent5, false
    )

    val itemContent13 = Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(
        256492670, DropdownMenuItemIconContent6, false
    )

    val itemContent14 = Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(
        1417689739, DropdownMenuItemIconContent7, false
    )

    val itemContent15 = Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2(
        -567386636, DropdownMenuItemIconContent8, false
    )

    object DropdownItemContentOne :
        Lambda<Unit>(3), ValueCallback2 {
        // A null or wrongly typed argument throws ClassCastException; any Number works as p3 and
        // is truncated by toInt.
        override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
            invoke(
                scope = p1 as RowScope,
                composer = p2 as Composer,
                changed = (p3 as Number).toInt()
            )
        }

        fun invoke(
            scope: RowScope,
            composer: Composer,
            changed: Int
        ) {
            // Skips only when nothing changed and the composer allows skipping.
            if ((changed and 0x51) != 16 || !composer.skipping) {
                val iconColor = AppTheme2.colors.primary
                val title = ResourceStrings.getString(R.string.action_more, composer)
                // The same theme primary color is passed twice, and the label is resolved through
                // the composer before the call.
                AppComponents.MenuItemIcon(
                    R.drawable.ic_menu_more,
                    0,
                    iconColor,
                    AppTheme2.colors.primary,
                    composer,
                    title
                )
            } else {
                // Moves the composer to the end of the current group, so the content it drew
                // before stays in place.
                composer.skipToGroupEnd()
            }
        }
    }

    /**
     * Works like DropdownItemContentOne, but uses the import label, the import drawable and the
     * theme accent color.
     */
    object DropdownItemContentTwo :
        Lambda<Unit>(3), ValueCallback2 {
        override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
            invoke(
                scope = p1 as RowScope,
                composer = p2 as Composer,
                changed = (p3 as Number).toInt()
            )
        }

        fun invoke(
            scope: RowScope,
            composer: Composer,
            changed: Int
        ) {
            // Skips only when nothing changed and the composer allows skipping.
            if ((changed and 0x51) != 16 || !composer.skipping) {
                val iconColor = AppTheme2.colors.accent
                val title = ResourceStrings.getString(R.string.action_import, composer)
                AppComponents.MenuItemIcon(
                    R.drawable.ic_book_menu_import,
                    0,
                    iconColor,
                    AppTheme2.colors.accent,
                    composer,
                    title
                )
            } else {
                composer.skipToGroupEnd()
            }
        }
    }

}
