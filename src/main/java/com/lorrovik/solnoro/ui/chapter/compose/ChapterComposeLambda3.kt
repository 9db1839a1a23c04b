/*
 * Holds several Compose lambda bodies in one Function3 class and picks the body by the marker
 * fixed at construction. Each call takes the Composer from the second argument and the change
 * flags from the third, and ignores the first. Some markers emit a menu IconLabel, others only
 * skip their group, and every remaining marker draws a full-width linear progress indicator. The
 * opt-in permits the internal Composer call shouldExecute.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.lorrovik.solnoro.ui.chapter.compose

import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.lorrovik.solnoro.ui.compose.components.ComponentsKt
import util.ResUtils as ResourceUtils
import app.theme4.TextSizes
import app.theme4.ThemeHolder
import com.lorrovik.solnoro.ui.compose.theme.menuItemColor
import com.lorrovik.solnoro.ui.compose.theme.menuItemAccentColor
import app.ui.util3.ComposeHelpers
import androidx.compose.foundation.layout.fillMaxWidth

/** Composable lambda bodies of the chapter screens, selected by [marker]. */
@Suppress("ClassName")
final class ChapterComposeLambda3(@JvmField val marker: Int) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * If p2 is not a Composer, or p3 is not an Int for the flagged markers, the cast throws
     * ClassCastException before anything is drawn.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (marker) {
            13 -> {
                val composer = p2 as Composer
                val flags = p3 as Int
                // (flags and 0x11) != 16 reports changed input unless bit 4 is set and bit 0 is
                // clear. Flags 16 give false, so a skipping composer may reuse the old group,
                // while 17 or 0 give true. Markers 13 and 25 emit nothing either way.
                if (!composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            20 -> {
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    // Draws an icon and a text label, both in the menu item color. The label
                    // string is read through the composer during composition.
                    ComponentsKt.IconLabel(2131231104, ThemeHolder.colorScheme().menuItemColor,
                        ComposeHelpers.stringResource(composer, 2131887685), ThemeHolder.colorScheme().menuItemColor,
                        composer, 0)
                } else {
                    // When the body does not execute, skipToGroupEnd keeps the IconLabel emitted
                    // earlier and leaves the composer's group balanced.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            21 -> {
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    ComponentsKt.IconLabel(2131231065, ThemeHolder.colorScheme().menuItemColor,
                        ComposeHelpers.stringResource(composer, 2131887416), ThemeHolder.colorScheme().menuItemColor,
                        composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            22 -> {
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    // Unlike markers 20 and 21, the icon takes the accent color while the label
                    // keeps the menu item color.
                    ComponentsKt.IconLabel(2131231388, ThemeHolder.colorScheme().menuItemAccentColor,
                        ComposeHelpers.stringResource(composer, 2131887515), ThemeHolder.colorScheme().menuItemColor,
                        composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            23 -> {
                val composer = p2 as Composer
                val flags = p3 as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    // Draws the same item as marker 22.
                    ComponentsKt.IconLabel(2131231388, ThemeHolder.colorScheme().menuItemAccentColor,
                        ComposeHelpers.stringResource(composer, 2131887515), ThemeHolder.colorScheme().menuItemColor,
                        composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            25 -> {
                val composer = p2 as Composer
                val flags = p3 as Int
                if (!composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Every marker not listed above lands here, including unexpected values. This
                // branch reads only the Composer and never consults the flags, so it never skips.
                val composer = p2 as Composer
                val modifier = Modifier.fillMaxWidth(1.0f)
                // Draws the indicator at progress 0.0f with a resource color and a transparent
                // color, stretched to full width by the modifier.
                app.compose.internal.MaterialCalls.LinearProgressIndicator(0.0f, 0, 390, 24,
                    ResourceUtils.color(2131099844), androidx.compose.ui.graphics.Color.Transparent,
                    composer, modifier)
                return Unit
            }
        }
    }
}
