package com.lorrovik.solnoro.ui.compose.components

import com.lorrovik.solnoro.ui.compose.overscroll.OverscrollLambdas
import com.lorrovik.solnoro.ui.compose.temporal.TemporalInputState
import com.lorrovik.solnoro.ui.design.mosaic.bookselector.components.BookSelectorComponents
import com.lorrovik.solnoro.ui.design.mosaic.ui.components.MosaicComponentsKt
import layout.Arrangements
import layout.RowLayouts
import layout.SizeModifiers
import modifier.ModifierMaterializer
import text.PlatformStyle
import text.TextStyleData
import theme.IconSizes
import concurrent2.ChipComponents
import util.ArrayUtils
import vm.ListContent
import androidx.compose.foundation.layout.width

// Members of ComposableDispatchLambda that nothing calls; they need library internals or names that no file declares, and stay out of the build.
internal object ComposableDispatchLambdaUnused {
            0 -> {
                val composer = p1 as Composer
                val flags = p2 as Int
                // Only the low two bits of the flag word matter here. The value 2 (binary 10)
                // marks the inputs as unchanged, and every other value counts as changed. Bit 0 is
                // passed through on its own.
                val changed = (flags and 3) != 2
                val composerImpl = composer as Composer
                // When the check fails, the else branch skips this slot, so nothing inside the if
                // block runs on that pass.
                if (composerImpl.shouldExecute(changed, flags and 1)) {
                    BottomSheetContainer.Content(0.0f, 0.0f, 0, 15, 0L, composer, null)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }

            1 -> {
                val composer = p1 as Composer
                val flags = p2 as Int
                val changed = (flags and 3) != 2
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(changed, flags and 1)) {
                    val textColor = AppTheme.colors.textPrimary
                    val fontSize = TextSizes.body
                    ResUtils.checkTextUnit(fontSize)
                    // The line height is 1.5 times the font size, so a 14-unit body size gives 21.
                    // The 0xff00000000 mask keeps the unit-type bits of the packed text unit, so
                    // the product stays in the same unit as fontSize.
                    MaterialText.text(
                        "当前作品还没有保存哦，直接退出会导致编辑内容丢失",
                        null, textColor, fontSize, null, null, null, 0L, null, null,
                        TextUnitUtils.multiply(1.5f, fontSize, 0xff00000000L and fontSize), 0,
                        false, 0, 0, null, null, composer, 3078, 0, 130034
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }

            // This builds a fresh spec object on every call; it does not hand back a shared
            // instance.
            2 -> androidx.compose.animation.core.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwww(
                170, 0, Easings.standard, 2
            )

            4 -> {
                BookListCard.Header(
                    p1 as Composer,
                    app.compose.internal.NodeCalls.updateChangedFlags(1)
                )
                Unit
            }

            5 -> {
                BookListCard.Footer(
                    p1 as Composer,
                    app.compose.internal.NodeCalls.updateChangedFlags(1)
                )
                Unit
            }

            7 -> {
                // The saved form is positional, with exactly 11 slots. Whatever restores it must
                // read mode, the six date/time fields, the three texts and the joined selection in
                // this same order. Adding, removing or moving a slot breaks state that was saved
                // earlier.
                val values = arrayOfNulls<String>(11)
                val state = p2 as TemporalInputState
                // The mode is stored by enum name, so renaming an enum constant stops older saved
                // values from matching.
                values[0] = state.mode.name
                values[1] = state.fields.year
                values[2] = state.fields.month
                values[3] = state.fields.day
                values[4] = state.fields.hour
                values[5] = state.fields.minute
                values[6] = state.fields.second
                values[7] = state.dateText.value
                values[8] = state.timeText.value
                values[9] = state.rangeText.value
                // Record separator keeps list items apart inside a single saved string.
                values[10] = state.selectedValues.joinToString(
                    separator = "\u001e",
                    transform = OverscrollLambdas(3)
                )
                // The result is a list of exactly 11 strings, in the order filled above.
                ArrayUtils.toList(values)
            }

            10 -> {
                ChipComponents.ChipContent(
                    p1 as Composer,
                    app.compose.internal.NodeCalls.updateChangedFlags(1)
                )
                Unit
            }

            11 -> {
                ListContent.writeJson(
                    p1 as Composer,
                    app.compose.internal.NodeCalls.updateChangedFlags(1)
                )
                Unit
            }

            12 -> {
                val composer = p1 as Composer
                val flags = p2 as Int
                val changed = (flags and 3) != 2
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(changed, flags and 1)) {
                    val icon = IconResources.vector(2131231151, composer, 6)
                    val tint = ResUtils.color(2131100096)
                    androidx.compose.material3.Illlllllllllllllll_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        icon, ResUtils.string(2131889362), null, tint, composer, 0, 4
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }

            13 -> {
                val composer = p1 as Composer
                val flags = p2 as Int
                val changed = (flags and 3) != 2
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(changed, flags and 1)) {
                    val icon = IconResources.vector(2131231151, composer, 6)
                    val tint = ResUtils.color(2131100096)
                    androidx.compose.material3.Illlllllllllllllll_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        icon, ResUtils.string(2131889362), null, tint, composer, 0, 4
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }

            14 -> {
                val composer = p1 as Composer
                val flags = p2 as Int
                val changed = (flags and 3) != 2
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(changed, flags and 1)) {
                    BottomSheetContainer.LabeledIcon(
                        2131231388,
                        AppTheme.colors.textPrimary,
                        StringResources.load(composer, 2131887515),
                        AppTheme.colors.textPrimary,
                        composer, 0
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }

            15 -> {
                val composer = p1 as Composer
                val flags = p2 as Int
                val changed = (flags and 3) != 2
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(changed, flags and 1)) {
                    androidx.compose.material3.Illlllllllllllllll_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        IconResources.vector(2131231151, composer, 6),
                        StringResources.load(composer, 2131889362), null,
                        AppTheme.colors.iconTint,
                        composer, 0, 4
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }

            16 -> {
                val composer = p1 as Composer
                val flags = p2 as Int
                val changed = (flags and 3) != 2
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(changed, flags and 1)) {
                    // The label size is fixed at 14 sp rather than taken from TextSizes.body, so
                    // it does not follow the shared body size.
                    androidx.compose.material3.Material3Text.text(
                        StringResources.load(composer, 2131886542), null, 0L, ResUtils.sp(14), null,
                        FontWeights.bold, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 199680, 0, 131030
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }

            17 -> {
                val composer = p1 as Composer
                val flags = p2 as Int
                val changed = (flags and 3) != 2
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(changed, flags and 1)) {
                    androidx.compose.material3.Illlllllllllllllll_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        IconResources.vector(2131230985, composer, 6), "", null, 0L, composer, 48, 12
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }

            18 -> {
                BookSelectorComponents.SelectorChip(
                    p1 as Composer,
                    app.compose.internal.NodeCalls.updateChangedFlags(1)
                )
                Unit
            }

            19 -> {
                val composer = p1 as Composer
                val flags = p2 as Int
                val changed = (flags and 3) != 2
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(changed, flags and 1)) {
                    val size = ResUtils.dimension(2131165552, composer, 0)
                    val modifier = androidx.compose.ui.Modifier.size(size)
                    androidx.compose.material.Ssssss_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        IconResources.vector(2131230974, composer, 6), "返回", modifier,
                        ResUtils.color(2131100096),
                        composer, 48, 0
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }

            20 -> {
                val composer = p1 as Composer
                val flags = p2 as Int
                val changed = (flags and 3) != 2
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(changed, flags and 1)) {
                    val size = ResUtils.dimension(2131165530, composer, 0)
                    val modifier = androidx.compose.ui.Modifier.size(size)
                    androidx.compose.material.Ssssss_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        IconResources.vector(2131231335, composer, 6), "搜索", modifier,
                        ResUtils.color(2131100096),
                        composer, 48, 0
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }

            21 -> {
                val composer = p1 as Composer
                val flags = p2 as Int
                val changed = (flags and 3) != 2
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(changed, flags and 1)) {
                    val size = ResUtils.dimension(2131165483, composer, 0)
                    val modifier = androidx.compose.ui.Modifier.size(size)
                    androidx.compose.material.Ssssss_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        IconResources.vector(2131231439, composer, 6), "关闭搜索", modifier,
                        ResUtils.color(2131100098),
                        composer, 48, 0
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }

            23 -> {
                val composer = p1 as Composer
                val flags = p2 as Int
                val changed = (flags and 3) != 2
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(changed, flags and 1)) {
                    val modifier = androidx.compose.ui.Modifier.size(20f)
                    androidx.compose.material3.Illlllllllllllllll_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        IconResources.vector(2131231034, composer, 6), null, modifier, 0L, composer, 432,
                        8
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }

            24 -> {
                MosaicComponentsKt.ShowCover(
                    p1 as Composer,
                    app.compose.internal.NodeCalls.updateChangedFlags(1)
                )
                Unit
            }

            26 -> {
                val composer = p1 as Composer
                val flags = p2 as Int
                val changed = (flags and 3) != 2
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(changed, flags and 1)) {
                    val icon = IconResources.vector(2131231281, composer, 6)
                    val tint = AppTheme.colors.iconTint
                    androidx.compose.material.Ssssss_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        icon,
                        StringResources.load(composer, 2131887636), null, tint, composer, 0, 4
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }

            27 -> {
                val composer = p1 as Composer
                val flags = p2 as Int
                val changed = (flags and 3) != 2
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(changed, flags and 1)) {
                    val text = StringResources.load(composer, 2131887803)
                    val textColor = AppTheme.colors.textSecondary
                    MaterialText.text(
                        text, null, textColor,
                        TextSizes.body, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, TextStyles.defaultStyle(),
                        composer, 3072, 0, 65522
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }

            else -> {
                val composer = p1 as Composer
                val flags = p2 as Int
                val changed = (flags and 3) != 2
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(changed, flags and 1)) {
                    // Row layout emitted by hand: icon, spacer and label.
                    val verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
                    // Items are packed at the start of the row, using the vertical alignment
                    // above.
                    val rowPolicy = RowLayouts.policy(androidx.compose.foundation.layout.Arrangement.Start, verticalAlignment, composer, 48)
                    // This hash is captured before the node is opened and written into the node
                    // below along with the policy, the locals and the modifier.
                    val keyHash = composerImpl.compositeKeyHashCode.hashCode()
                    val localMap = composerImpl.currentCompositionLocalMap
                    val companion = androidx.compose.ui.Modifier
                    val materialized = ModifierMaterializer.materialize(composer, companion)
                    val nodeFactory = app.compose.internal.NodeCalls.constructor()
                    // From here to the closing call at the end of this branch, every step runs
                    // inside one node. The icon, spacer and text become its children only because
                    // they are emitted before that close.
                    composerImpl.startReusableNode()
                    // The node factory is only used when this flag is set; otherwise the other
                    // call runs instead.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    // The node's measure policy, composition locals, key hash and modifier are set
                    // in this order, one setter each. All of them must run before any child is
                    // emitted.
                    app.compose.internal.NodeCalls.set(
                        composer,
                        rowPolicy, app.compose.internal.NodeCalls.setMeasurePolicy()
                    )
                    app.compose.internal.NodeCalls.set(
                        composer,
                        localMap, app.compose.internal.NodeCalls.setResolvedCompositionLocals()
                    )
                    app.compose.internal.NodeCalls.set(
                        composer,
                        keyHash, app.compose.internal.NodeCalls.setCompositeKeyHash()
                    )
                    app.compose.internal.NodeCalls.init(
                        composer,
                        app.compose.internal.NodeCalls.applyOnDeactivatedNodeAssertion()
                    )
                    app.compose.internal.NodeCalls.set(
                        composer,
                        materialized,
                        app.compose.internal.NodeCalls.setModifier()
                    )
                    // Only the width is fixed, at IconSizes.small; the height is left to the icon.
                    val iconModifier = companion.width(IconSizes.small)
                    val icon = IconResources.vector(2131231026, composer, 6)
                    // The icon and the label share this one color value.
                    val contentColor = AppTheme.colors.textPrimary
                    androidx.compose.material.Ssssss_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                        icon,
                        "", iconModifier, contentColor, composer, 3120, 0
                    )
                    // A fixed 12-unit gap separates the icon from the label.
                    LayoutUtils.Spacer(
                        composer,
                        companion.width(12f)
                    )
                    MaterialText.text(
                        "取消置顶", null, contentColor,
                        TextSizes.body, null, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null,
                        TextStyleData(0L, 0L, null, 0L, 0, 0L, PlatformStyle(false), 16252927),
                        composer, 3462, 0, 65522
                    )
                    // This closes the node opened before the children. Dropping it or moving it
                    // above the children would leave the node unbalanced.
                    composerImpl.endNode()
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
}
