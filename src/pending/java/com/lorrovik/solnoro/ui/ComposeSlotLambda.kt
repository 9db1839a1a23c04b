/*
 * Implements a three-argument function whose behavior depends on kind. Kinds 0 through 7 treat the
 * second argument as a Composer and emit content built around value. Any other kind acts as a
 * layout measure block that takes a scope, a measurable and packed constraints. In the composable
 * branches p3 is the changed bitmask, though only kinds 0–3 and 7 read it. Kind 5 also reads p1 as
 * a list of tab positions. Every branch uses value: as text, as a format argument, as a row or
 * label argument, as a tab index or as a fixed height.
 */
package com.lorrovik.solnoro.ui

import androidx.compose.material.MaterialText
import androidx.compose.material.u0_2
import androidx.compose.material.x0_2
import androidx.compose.material.y0_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.layout.Kkkkkk_2
import androidx.compose.ui.layout.Kkkkkkkkk_2
import androidx.compose.ui.platform.Oooooo_2
import com.lorrovik.solnoro.ui.compose.components.MenuRows
import com.lorrovik.solnoro.ui.compose.components.SelectionCount
import com.lorrovik.solnoro.ui.compose.components.PlacementLambda
import constraints.ConstraintsUtil
import constraints.PackedConstraints
import modifier.ModifierHelpers
import app.network2.StringResources
import shapes.Shapes
import app.theme4.Palette
import app.theme4.TextSizes
import units.TextUnits
import app.ui.util3.ComposeHelpers
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.sp

/**
 * Several small Compose content lambdas sharing one class; [kind] selects the body,
 * [value] is the single captured number.
 */
class ComposeSlotLambda(
    val value: Int,
    val kind: Int,
) : (Any?, Any?, Any?) -> Any {
    /**
     * The arguments are untyped, so each branch casts them itself, and a wrong type throws
     * ClassCastException. The composable branches return Unit, while the layout branch returns
     * whatever the placement call returns.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        return when (kind) {
            0 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                val composerImpl = composer as Composer
                // The first flag is false only when bit 4 is set and bit 0 is clear. For example,
                // changed = 16 gives false, so the body may be skipped, while changed = 0 or 17
                // gives true. The low bit of changed is passed as the second flag.
                if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Renders value as its decimal string, so 42 becomes "42", with no color or
                    // font size supplied here.
                    MaterialText.text(
                        value.toString(), null, 0L, 0L, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070,
                    )
                } else {
                    // Skipping still has to close the group the caller opened, so the composer's
                    // group structure stays balanced.
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }

            1 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Formats a string resource with value as its only format argument.
                    val name = StringResources.formatString(2131887260, arrayOf<Any?>(value), composer)
                    val color = Palette.getColorScheme().primaryText
                    val fontSize = TextSizes.body
                    // The font size is checked before the next call derives a value 1.35 times it.
                    // The masked argument keeps only bits 32 to 39 of the packed size.
                    ComposeHelpers.requireSpecified(fontSize)
                    MaterialText.text(
                        name, null, color, fontSize, null, null, null, 0L, null, null,
                        TextUnits.scaled(1.35f, fontSize, fontSize and 0xff00000000L), 0,
                        false, 0, 0, null, null, composer, 3072, 0, 130034,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }

            2 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Matches kind 1 except for the resource id and the use of the secondary text
                    // color.
                    val name = StringResources.formatString(2131887242, arrayOf<Any?>(value), composer)
                    val color = Palette.getColorScheme().secondaryText
                    val fontSize = TextSizes.body
                    ComposeHelpers.requireSpecified(fontSize)
                    MaterialText.text(
                        name, null, color, fontSize, null, null, null, 0L, null, null,
                        TextUnits.scaled(1.35f, fontSize, fontSize and 0xff00000000L), 0,
                        false, 0, 0, null, null, composer, 3072, 0, 130034,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }

            3 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val tint = Palette.getColorScheme().accent
                    val label = StringResources.getString(composer, 2131888831)
                    val textColor = Palette.getColorScheme().accent
                    // Here value is passed as the row's first argument rather than shown as text,
                    // and the accent color serves as both tint and text color.
                    MenuRows.IconTextRow(value, tint, label, textColor, composer, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }

            4 -> {
                // Kinds 4 and 6 neither read the changed mask nor offer a skip path, so the label
                // is emitted on every invocation.
                val composer = p2 as Composer
                val textSize = 12.sp
                val color = androidx.compose.ui.res.colorResource(2131100698)
                SelectionCount.SelectionCountLabel(
                    value, "已选", "本", textSize, color, null, null,
                    composer, 3504, 96,
                )
                Unit
            }

            5 -> {
                val tabPositions = p1 as List<*>
                val composer = p2 as Composer
                // value is used as a tab index. An index outside 0 until size, such as -1 or 3
                // with three tabs, draws no indicator but still opens and closes a replace group.
                if (value >= 0 && value < tabPositions.size) {
                    val composerImpl = composer as Composer
                    // The two branches use distinct group keys, so the composer replaces the
                    // content when the index moves into or out of range.
                    composerImpl.startReplaceGroup(-981719505)
                    val tabRowDefaults = y0_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                    val tabPosition = tabPositions[value] as u0_2
                    Oooooo_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                    // Builds an offset from the selected tab's position, which is applied through
                    // a composed modifier and then clipped to the indicator shape.
                    val indicatorOffset = x0_2(tabPosition)
                    tabRowDefaults.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        ModifierHelpers.composed(
                                androidx.compose.ui.Modifier,
                                indicatorOffset,
                            ).clip(Shapes.indicatorShape),
                        ComposeHelpers.dimensionOf(2131165619, composer, 0),
                        androidx.compose.ui.res.colorResource(2131100698),
                        composer, 0, 0,
                    )
                    composerImpl.endReplaceGroup()
                } else {
                    val composerImpl = composer as Composer
                    composerImpl.startReplaceGroup(-981311080)
                    composerImpl.endReplaceGroup()
                }
                Unit
            }

            6 -> {
                // Identical to kind 4 apart from the last string passed to the label.
                val composer = p2 as Composer
                val textSize = 12.sp
                val color = androidx.compose.ui.res.colorResource(2131100698)
                SelectionCount.SelectionCountLabel(
                    value, "已选", "项", textSize, color, null, null,
                    composer, 3504, 96,
                )
                Unit
            }

            7 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Like kind 0, but value is formatted into a string resource and a color is
                    // read from resources.
                    MaterialText.text(
                        StringResources.formatString(2131889596, arrayOf<Any?>(value), composer), null,
                        androidx.compose.ui.res.colorResource(2131100757), 0L, null, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066,
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }

            else -> {
                // Any kind other than 0 through 7 lands here: p1 is the measure scope, p2 the
                // child to measure and p3 the incoming constraints.
                val scope = p1 as Kkkkkk_2
                val measurable = p2 as Kkkkkkkkk_2
                val constraints = p3 as PackedConstraints
                // Keeps the incoming width bounds and fixes the height to [value] (at least 0).
                val target = value.coerceAtLeast(0)
                // For example, value 48 with an incoming width of 0..300 measures the child at
                // width 0..300 and height exactly 48, while value -5 becomes height 0.
                val placeable = measurable.Wwwwwwww(
                    ConstraintsUtil.create(
                        ConstraintsUtil.minWidth(constraints.value),
                        ConstraintsUtil.maxWidth(constraints.value),
                        target,
                        target,
                    ),
                )
                // Passes the scope, two values read from the placeable, and a placement lambda
                // that captures the placeable along with the number 4.
                Kkkkkk_2.IIllllll(
                    scope,
                    placeable.Illlllllllll,
                    placeable.Illllllllll,
                    PlacementLambda(placeable, 4),
                )
            }
        }
    }
}
