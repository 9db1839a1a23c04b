/*
 * Draws one label as a themed Text inside a Compose content lambda, with the layout chosen by
 * kind. The invoke method takes the receiver scope, the Composer and the dirty change flags. It
 * uses those flags to decide whether to emit the text or skip the group, then derives color, size
 * and weight and passes them to a text call. Each branch reads selected only to switch between two
 * font weights, and each branch returns Unit.
 */
package com.lorrovik.solnoro.ui.book.bottom_sheet

import androidx.compose.material.MaterialText
import androidx.compose.material3.Material3Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function3
import com.lorrovik.solnoro.ui.compose.theme.FontSizes as AppTextSizes
import com.lorrovik.solnoro.ui.compose.theme.AppTheme
import typography.AppTypography as AppTextStyles

// Renders the label text of a selection surface (kinds 0 and 2) or a selection list item (kinds 1 and other).
class AppSelectionContent(
    @JvmField val kind: Int,
    @JvmField val label: String,
    @JvmField val selected: Boolean,
) : Function3<Any, Any, Int, Any> {
    /**
     * p1 must match the receiver type that the chosen kind casts it to, and p2 must be a
     * ComposerImpl, or the casts throw ClassCastException.
     */
    override fun invoke(
        p1: Any,
        p2: Any,
        p3: Int,
    ): Any {
        when (kind) {
            0 -> {
                val `$this$Surface` = p1 as Kkkkkkkkkkkk.Wwwwwwww_2
                val `$composer` = p2 as Composer
                val `$dirty` = p3
                // Example: dirty 16 gives 16 and 0x11 = 16, so changed is false and force is 0.
                // Dirty 17 gives 17, so changed is true and force is 1. Dirty 0 also counts as
                // changed.
                val changed = (`$dirty` and 0x11) != 16
                val force = `$dirty` and 1
                val composerImpl = `$composer` as ComposerImpl
                // When Kkkkkkkkkkk returns false, nothing is emitted and the else branch skips the
                // rest of this group.
                if (composerImpl.Kkkkkkkkkkk(force, changed)) {
                    // Both dimensions are read through the composer before the modifier is built.
                    // Kind 2 reads the same first dimension but a different second one.
                    val firstDimen = app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllllllllllll(2131165416, `$composer`, 0)
                    val secondDimen = app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllllllllllll(2131165694, `$composer`, 0)
                    val modifier = Kkkkkkkkkkkk.Wwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwww(Modifier, firstDimen, secondDimen)
                    // Surface kinds take surfaceTextColor, while list item kinds take
                    // listItemTextColor from the same theme colors.
                    val color = AppTheme.colors().surfaceTextColor
                    // Kind 0 uses size 13 here, against 12 in kind 2. The list item kinds use
                    // fixed sizes from AppTextSizes instead.
                    val fontSize = app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Kkkkkkkkkkkkkkkk(13)
                    val fontWeight = if (selected) IIl.Wwwwwwwwwwwwwwwwwwwwwww.Illlllll else IIl.Wwwwwwwwwwwwwwwwwwwwwww.Illllllll
                    val style = AppTextStyles.defaultStyle()
                    Material3Text.text(
                        label, modifier, color, fontSize, null,
                        fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                        `$composer`, 3072, 0, 65488,
                    )
                } else {
                    // Skipping to the group end keeps the composer's group position consistent
                    // with the branch that emits text.
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            1 -> {
                // The receiver is cast but never read, so the cast only enforces that a list item
                // scope was passed.
                val `$this$ListItem` = p1 as Kkkkkkkkkkkk.Kkkkkkkkkkkkkkkkkkkkkkkk_2
                val `$composer` = p2 as Composer
                val `$dirty` = p3
                val changed = (`$dirty` and 0x11) != 16
                val force = `$dirty` and 1
                val composerImpl = `$composer` as ComposerImpl
                if (composerImpl.Kkkkkkkkkkk(force, changed)) {
                    // No modifier is passed in this branch, so the text gets no extra size or
                    // padding here.
                    val color = AppTheme.colors().listItemTextColor
                    val fontSize = AppTextSizes.listItemTextSize
                    val fontWeight = if (selected) IIl.Wwwwwwwwwwwwwwwwwwwwwww.Illlllll else IIl.Wwwwwwwwwwwwwwwwwwwwwww.Illllllll
                    val style = AppTextStyles.defaultStyle()
                    Material3Text.text(
                        label, null, color, fontSize, null, fontWeight,
                        null, 0L, null, null, 0L, 2, false, 1, 0, null, style, `$composer`, 3072,
                        3120, 55250,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            2 -> {
                val `$this$Surface` = p1 as Kkkkkkkkkkkk.Wwwwwwww_2
                val `$composer` = p2 as Composer
                val `$dirty` = p3
                val changed = (`$dirty` and 0x11) != 16
                val force = `$dirty` and 1
                val composerImpl = `$composer` as ComposerImpl
                if (composerImpl.Kkkkkkkkkkk(force, changed)) {
                    val firstDimen = app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllllllllllll(2131165416, `$composer`, 0)
                    val secondDimen = app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllllllllllll(2131165710, `$composer`, 0)
                    val modifier = Kkkkkkkkkkkk.Wwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwww(Modifier, firstDimen, secondDimen)
                    val color = AppTheme.colors().surfaceTextColor
                    val fontSize = app.network2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Kkkkkkkkkkkkkkkk(12)
                    val fontWeight = if (selected) IIl.Wwwwwwwwwwwwwwwwwwwwwww.Illlllll else IIl.Wwwwwwwwwwwwwwwwwwwwwww.Illllllll
                    val style = AppTextStyles.defaultStyle()
                    // Only kind 2 passes a text alignment, built from the value 3. The other
                    // branches pass null in that position.
                    val textAlign = O00000.Wwwwwwwwwwwwwwwwwwwwwwww_2(3)
                    Material3Text.text(
                        label, modifier, color, fontSize, null,
                        fontWeight, null, 0L, null, textAlign, 0L, 2, false, 1, 0,
                        null, style, `$composer`, 3072, 3120, 54736,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                // Any kind other than 0 to 2 lands here. It draws with MaterialText instead of Material3Text, uses
                // the material list item text size, and picks from a different weight pair.
                val `$this$ListItem` = p1 as Kkkkkkkkkkkk.Kkkkkkkkkkkkkkkkkkkkkkkk_2
                val `$composer` = p2 as Composer
                val `$dirty` = p3
                val changed = (`$dirty` and 0x11) != 16
                val force = `$dirty` and 1
                val composerImpl = `$composer` as ComposerImpl
                // This is the same skip check as in the other branches, so a dirty value of 16
                // skips this text as well.
                if (composerImpl.Kkkkkkkkkkk(force, changed)) {
                    val color = AppTheme.colors().listItemTextColor
                    val fontSize = AppTextSizes.materialListItemTextSize
                    val fontWeight = if (selected) IIl.Wwwwwwwwwwwwwwwwwwwwwww.Illllll else IIl.Wwwwwwwwwwwwwwwwwwwwwww.Illlllll
                    val style = AppTextStyles.defaultStyle()
                    MaterialText.text(
                        label, null, color, fontSize, null, fontWeight,
                        null, 0L, null, null, 0L, 2, false, 1, 0, null, style, `$composer`, 3072,
                        3120, 55250,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
