/*
 * Runs one of several behaviours, chosen by the index fixed at construction, each time it is
 * called with two arguments. The composable branches take the first argument as the Composer and
 * the second as an Int of change flags. They must either emit their content or call
 * skipToGroupEnd, so the composer's groups stay balanced. The other branches either build a value
 * inside a replace group or read a property from the second argument. Any index not listed returns
 * Unit and never touches either argument.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.lorrovik.solnoro.ui.compose.components

import androidx.compose.material.MaterialText
import androidx.compose.runtime.Composer
import com.lorrovik.common.model.vo.Group
import com.lorrovik.solnoro.ui.compose.overscroll.StretchOverscrollEffect as OverscrollState
import com.lorrovik.solnoro.ui.design.mosaic.model.Sticker
import androidx.compose.ui.text.font.FontWeight
import app.compose.internal.IconCalls
import app.compose.internal.ComposeLayoutHelper
import com.db.williamchart.data.Paddings
import app.network2.StringResources
import com.lorrovik.solnoro.ui.compose.theme.AppTheme
import com.lorrovik.solnoro.ui.compose.theme.FontSizes
import typography.TextStyles
import app.compose.internal.UnitCalls
import app.compose.internal.ThemeCalls
import util.ResUtils
import androidx.compose.foundation.layout.size

/**
 * Two-argument lambdas selected by [index]: composable content slots,
 * saver functions, an animation spec factory and list key selectors.
 */
class ComposableDispatchLambda(
    @JvmField val index: Int,
) : (Any?, Any?) -> Any? {

    /**
     * Discards its leading Int, so a caller passing two ints gets the same lambda as the
     * one-argument form.
     */
    constructor(unused: Int, index: Int) : this(index)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (index) {
            3 -> {
                val composerImpl = p1 as Composer
                // This start must be closed by endReplaceGroup before the branch returns; the
                // all-zero Paddings is created between the two calls and returned after the group
                // closes.
                composerImpl.startReplaceGroup(545629457)
                val zero = 0f
                val padding = Paddings(zero, zero, zero, zero)
                composerImpl.endReplaceGroup()
                padding
            }

            // Ignores p1 and returns the overscroll offset as an Int; a p2 of any other type
            // throws ClassCastException.
            6 -> (p2 as OverscrollState).offset.intValue

            8 -> {
                val composer = p1 as Composer
                val flags = p2 as Int
                // changed is false only when the low two bits of flags equal 2; for example, flags
                // 2 gives false while flags 0 or 3 gives true, and the lowest bit is passed to
                // shouldExecute on its own.
                val changed = (flags and 3) != 2
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(changed, flags and 1)) {
                    val size = ResUtils.dimension(2131165552, composer, 0)
                    val modifier = androidx.compose.ui.Modifier.size(size)
                    val icon = ResUtils.vector(2131231215, composer, 6)
                    val tint = ThemeCalls.colors(composer).iconTint
                    IconCalls.Icon(
                        icon,
                        StringResources.load(composer, 2131886873),
                        modifier, tint, composer, 0, 0
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }

            9 -> {
                val composer = p1 as Composer
                val flags = p2 as Int
                val changed = (flags and 3) != 2
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(changed, flags and 1)) {
                    val bottom = ResUtils.dimension(2131165416, composer, 0)
                    // Only the bottom edge receives the dimension's value; the other three sides
                    // are zero.
                    val modifier = ComposeLayoutHelper.padding(
                        androidx.compose.ui.Modifier,
                        0.0f, 0.0f, 0.0f, bottom.value, 7
                    )
                    val text = StringResources.load(composer, 2131886870)
                    val colorScheme = ThemeCalls.colors(composer)
                    val textColor = colorScheme.textPrimary
                    val fontSize = FontSizes.body
                    ResUtils.checkTextUnit(fontSize)
                    // Line height is 1.5 times the body font size, so a 14 sp size would give 21
                    // sp; checkTextUnit is called on that size first.
                    val lineHeight = UnitCalls.times(1.5f, fontSize, fontSize.type)
                    MaterialText.text(
                        text, modifier, textColor, fontSize, null,
                        FontWeight.Medium, null, 0L, null, null, lineHeight, 0, false, 0, 0, null,
                        TextStyles.defaultStyle(), composer, 199680, 0, 64464
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }

            22 -> {
                // Empty slot: only honours the skip request.
                val composer = p1 as Composer
                val flags = p2 as Int
                val changed = (flags and 3) != 2
                val composerImpl = composer as Composer
                if (!composerImpl.shouldExecute(changed, flags and 1)) {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }

            // Returns the sticker's id taken from p2 alone; p1 is unused.
            25 -> (p2 as Sticker).id

            28 -> (p2 as Group).id

            // The bodies of the indices that nothing in the build creates stand in ComposableDispatchLambdaUnused.
            else -> Unit
        }
    }
}
