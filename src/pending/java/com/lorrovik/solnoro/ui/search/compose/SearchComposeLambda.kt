@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.lorrovik.solnoro.ui.search.compose

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material3.Icon as Material3Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import com.lorrovik.common.model.vo.BookActionMenuSettingItem
import com.lorrovik.common.model.vo.TextEditToolbarSettingItem
import com.lorrovik.solnoro.ui.compose.components.BottomSheetContainer
import com.lorrovik.solnoro.ui.setting.activity.ConfigBottomSheet
import com.lorrovik.solnoro.ui.setting.activity.PromptEditActivity
import com.lorrovik.solnoro.ui.setting.activity.SettingScreens
import com.lorrovik.solnoro.ui.setting.activity.SettingsActivityHelper
import com.lorrovik.solnoro.viewmodel.setting.BackgroundStyleItem
import androidx.window.core.Bounds
import graphics.VectorResources
import layout.LayoutPadding
import layout.LayoutSize
import app.network2.StringResources
import com.lorrovik.solnoro.ui.compose.theme.AppTheme
import app.theme4.TextSizes
import units.TextUnits
import util.ComposeUtils

// 按 kind 分派的 Compose lambda 聚合类
class SearchComposeLambda(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {

    /**
     * The first argument is discarded. Only kind selects the branch in invoke.
     */
    constructor(ignored: Int, kind: Int) : this(kind)

    /**
     * Each argument's runtime type must match what the branch for kind casts it to. A Composer
     * branch given anything else throws ClassCastException before any UI is emitted.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        // modifier starts as the empty Modifier.Companion. The size chains in the icon branches
        // are built on it.
        val modifier = Modifier.Companion
        // defaultChanged is always false, so every shouldRun below reduces to (changed and 3) !=
        // 2, the same as in the branches that test it directly.
        val defaultChanged = false
        val unit = Unit
        when (kind) {
            0 -> {
                val composer = first as Composer
                second as Int
                // Passing updateChangedFlags(1) sets the force bit, so SearchPage recomposes
                // instead of being skipped by its own checks.
                SearchScreens.SearchPage(composer, updateChangedFlags(1))
                return unit
            }
            1 -> {
                val composer = first as Composer
                second as Int
                SearchScreens.SearchPageContent(composer, updateChangedFlags(1))
                return unit
            }
            2 -> {
                first as Int
                val item = second as BookActionMenuSettingItem
                // The leading Int is cast and then ignored, so the result depends on the item
                // alone. Two items with the same id return equal values.
                return item.id
            }
            3 -> {
                val composer = first as Composer
                val changed = second as Int
                // Only when the two low bits of changed equal 2 (not forced, nothing reported
                // changed) may the body be skipped. Any other value, such as 0 on first
                // composition or 1 when forced, makes shouldRun true.
                val shouldRun = if ((changed and 3) != 2) true else defaultChanged
                val flags = changed and 1
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(shouldRun, flags)) {
                    Material3Icon(VectorResources.vectorResource(2131231151,
                            composer, 6), "", null,
                            ComposeUtils.getColor(2131100096),
                            composer, 48, 4)
                } else {
                    // skipToGroupEnd must run whenever the body is not executed. It moves the
                    // composer past the group the body would have written, so earlier output stays
                    // in place and the groups stay balanced.
                    composerImpl.skipToGroupEnd()
                }
                return unit
            }
            4 -> {
                val composer = first as Composer
                val changed = second as Int
                val shouldRun = if ((changed and 3) != 2) true else defaultChanged
                val flags = changed and 1
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(shouldRun, flags)) {
                    Material3Icon(VectorResources.vectorResource(2131231339,
                            composer, 6), "", null,
                            ComposeUtils.getColor(2131100096),
                            composer, 48, 4)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return unit
            }
            5 -> {
                val composer = first as Composer
                val changed = second as Int
                val shouldRun = if ((changed and 3) != 2) true else defaultChanged
                val flags = changed and 1
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(shouldRun, flags)) {
                    val icon: ImageVector = VectorResources.vectorResource(2131231318,
                            composer, 6)
                    // The tint is read from the AppTheme colours here, while the branches that
                    // call ComposeUtils.getColor take it from a colour resource.
                    val tint = AppTheme.colors.iconColor
                    Icon(icon,
                            StringResources.stringResource(composer,
                                    2131887027), null, tint, composer, 0, 4)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return unit
            }
            6 -> {
                val composer = first as Composer
                val changed = second as Int
                val shouldRun = (changed and 3) != 2
                val flags = changed and 1
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(shouldRun, flags)) {
                    // The icon size comes from a dimension resource, not a literal. Case 14 draws
                    // the same icon, tint, label and size, and editing one branch leaves the other
                    // unchanged.
                    val sizedModifier: Modifier = LayoutSize.size(modifier,
                            ComposeUtils.dimensionResource(2131165508, composer,
                                    0))
                    val icon: ImageVector = VectorResources.vectorResource(2131231048,
                            composer, 6)
                    val tint = AppTheme.colors.secondaryIconColor
                    Icon(icon,
                            StringResources.stringResource(composer,
                                    2131889362), sizedModifier, tint, composer, 0, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return unit
            }
            7 -> {
                val composer = first as Composer
                val changed = second as Int
                val shouldRun = if ((changed and 3) != 2) true else defaultChanged
                val flags = changed and 1
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(shouldRun, flags)) {
                    val icon: ImageVector = VectorResources.vectorResource(2131231151,
                            composer, 6)
                    val tint = ComposeUtils.getColor(2131100096)
                    Material3Icon(icon,
                            ComposeUtils.getString(2131889362), null, tint,
                            composer, 0, 4)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return unit
            }
            8 -> {
                val composer = first as Composer
                val changed = second as Int
                val shouldRun = if ((changed and 3) != 2) true else defaultChanged
                val flags = changed and 1
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(shouldRun, flags)) {
                    val icon: ImageVector = VectorResources.vectorResource(2131231151,
                            composer, 6)
                    val tint = ComposeUtils.getColor(2131100096)
                    Icon(icon,
                            StringResources.stringResource(composer,
                                    2131887890), null, tint, composer, 0, 4)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return unit
            }
            9 -> {
                val composer = first as Composer
                val changed = second as Int
                val shouldRun = (changed and 3) != 2
                val flags = changed and 1
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(shouldRun, flags)) {
                    val bottom = ComposeUtils.dimensionResource(2131165416,
                            composer, 0)
                    // Only the bottom edge is padded. The start, top and end values are passed as
                    // 0.
                    val paddedModifier: Modifier = LayoutPadding.padding(Modifier.Companion,
                            0.0f, 0.0f, 0.0f, bottom, 7)
                    val text = StringResources.stringResource(composer,
                            2131887582)
                    val color = AppTheme.colors.textColor
                    val fontSize = TextSizes.DEFAULT
                    ComposeUtils.checkArithmetic(fontSize)
                    Text(text, paddedModifier, color, fontSize, null, null, null, 0L,
                            null, null, TextUnits.scale(1.5f, fontSize, 0xff00000000L and fontSize), 0,
                            false, 0, 0, null, null, composer, 3072, 0, 130032)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return unit
            }
            10 -> {
                val composer = first as Composer
                val changed = second as Int
                val shouldRun = if ((changed and 3) != 2) true else defaultChanged
                val flags = changed and 1
                val composerImpl = composer as Composer
                // These branches emit nothing. They only follow the skip protocol, so the
                // enclosing group still balances.
                if (!composerImpl.shouldExecute(shouldRun, flags)) {
                    composerImpl.skipToGroupEnd()
                }
                return unit
            }
            11 -> {
                val composer = first as Composer
                val changed = second as Int
                val shouldRun = if ((changed and 3) != 2) true else defaultChanged
                val flags = changed and 1
                val composerImpl = composer as Composer
                if (!composerImpl.shouldExecute(shouldRun, flags)) {
                    composerImpl.skipToGroupEnd()
                }
                return unit
            }
            12 -> {
                val composer = first as Composer
                val changed = second as Int
                val shouldRun = if ((changed and 3) != 2) true else defaultChanged
                val flags = changed and 1
                val composerImpl = composer as Composer
                if (!composerImpl.shouldExecute(shouldRun, flags)) {
                    composerImpl.skipToGroupEnd()
                }
                return unit
            }
            13 -> {
                val composer = first as Composer
                val changed = second as Int
                val shouldRun = if ((changed and 3) != 2) true else defaultChanged
                val flags = changed and 1
                val composerImpl = composer as Composer
                if (!composerImpl.shouldExecute(shouldRun, flags)) {
                    composerImpl.skipToGroupEnd()
                }
                return unit
            }
            14 -> {
                val composer = first as Composer
                val changed = second as Int
                val shouldRun = (changed and 3) != 2
                val flags = changed and 1
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(shouldRun, flags)) {
                    val sizedModifier: Modifier = LayoutSize.size(modifier,
                            ComposeUtils.dimensionResource(2131165508, composer,
                                    0))
                    val icon: ImageVector = VectorResources.vectorResource(2131231048,
                            composer, 6)
                    val tint = AppTheme.colors.secondaryIconColor
                    Icon(icon,
                            StringResources.stringResource(composer,
                                    2131889362), sizedModifier, tint, composer, 0, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return unit
            }
            15 -> {
                val composer = first as Composer
                val changed = second as Int
                val shouldRun = if ((changed and 3) != 2) true else defaultChanged
                val flags = changed and 1
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(shouldRun, flags)) {
                    val icon: ImageVector = VectorResources.vectorResource(2131231151,
                            composer, 6)
                    val tint = ComposeUtils.getColor(2131100096)
                    Material3Icon(icon,
                            StringResources.stringResource(composer,
                                    2131887890), null, tint, composer, 0, 4)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return unit
            }
            16 -> {
                val composer = first as Composer
                val changed = second as Int
                val shouldRun = if ((changed and 3) != 2) true else defaultChanged
                val flags = changed and 1
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(shouldRun, flags)) {
                    Material3Icon(VectorResources.vectorResource(2131231327,
                            composer, 6), "", null,
                            ComposeUtils.getColor(2131100096),
                            composer, 48, 4)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return unit
            }
            17 -> {
                val composer = first as Composer
                val changed = second as Int
                val shouldRun = (changed and 3) != 2
                val flags = changed and 1
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(shouldRun, flags)) {
                    // Case 18 is identical to this branch. Changing one does not change the other.
                    val sizedModifier: Modifier = LayoutSize.size(modifier,
                            ComposeUtils.dimensionResource(2131165552, composer,
                                    0))
                    Material3Icon(VectorResources.vectorResource(2131231316,
                            composer, 6), "", sizedModifier,
                            AppTheme.colors.iconColor,
                            composer, 48, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return unit
            }
            18 -> {
                val composer = first as Composer
                val changed = second as Int
                val shouldRun = (changed and 3) != 2
                val flags = changed and 1
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(shouldRun, flags)) {
                    val sizedModifier: Modifier = LayoutSize.size(modifier,
                            ComposeUtils.dimensionResource(2131165552, composer,
                                    0))
                    Material3Icon(VectorResources.vectorResource(2131231316,
                            composer, 6), "", sizedModifier,
                            AppTheme.colors.iconColor,
                            composer, 48, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return unit
            }
            19 -> {
                val composer = first as Composer
                val changed = second as Int
                val shouldRun = if ((changed and 3) != 2) true else defaultChanged
                val flags = changed and 1
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(shouldRun, flags)) {
                    val icon: ImageVector = VectorResources.vectorResource(2131231318,
                            composer, 6)
                    val tint = AppTheme.colors.iconColor
                    Icon(icon,
                            StringResources.stringResource(composer,
                                    2131889204), null, tint, composer, 0, 4)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return unit
            }
            20 -> {
                val composer = first as Composer
                second as Int
                SettingsActivityHelper.Screen(composer,
                        updateChangedFlags(1))
                return unit
            }
            21 -> {
                first as Int
                val item = second as BackgroundStyleItem
                val stableFlags = PromptEditActivity.stableFlags
                // This follows the rule of case 2: the index is ignored and only the background
                // style id is returned.
                return item.id
            }
            22 -> {
                val composer = first as Composer
                second as Int
                SettingScreens.MainScreen(composer,
                        updateChangedFlags(1))
                return unit
            }
            23 -> {
                val composer = first as Composer
                second as Int
                SettingScreens.DetailScreen(composer,
                        updateChangedFlags(1))
                return unit
            }
            24 -> {
                val composer = first as Composer
                second as Int
                ConfigBottomSheet.Sheet(composer,
                        updateChangedFlags(1))
                return unit
            }
            25 -> {
                val initialBounds = first as Bounds
                val targetBounds = second as Bounds
                // Both bounds are cast but not used. Every transition gets the same 180 ms linear
                // tween, whatever the distance between the bounds.
                return tween(180, easing = LinearEasing)
            }
            26 -> {
                first as Int
                val item = second as TextEditToolbarSettingItem
                // This follows the rule of case 2: the index is ignored and only the toolbar item
                // id is returned.
                return item.id
            }
            27 -> {
                val composer = first as Composer
                val changed = second as Int
                val shouldRun = if ((changed and 3) != 2) true else defaultChanged
                val flags = changed and 1
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(shouldRun, flags)) {
                    val icon: ImageVector = VectorResources.vectorResource(2131231276,
                            composer, 6)
                    val text = StringResources.stringResource(composer,
                            2131888718)
                    val tint = ComposeUtils.getColor(2131100096)
                    Icon(icon, text,
                            LayoutSize.size(modifier, 20f), tint, composer,
                            384, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return unit
            }
            28 -> {
                val composer = first as Composer
                val changed = second as Int
                val shouldRun = if ((changed and 3) != 2) true else defaultChanged
                val flags = changed and 1
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(shouldRun, flags)) {
                    Icon(VectorResources.vectorResource(2131231094,
                            composer, 6),
                            StringResources.stringResource(composer,
                                    2131888708), null, ComposeUtils.getColor(2131100096),
                            composer, 0, 4)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return unit
            }
            else -> {
                // Every kind not matched above falls here, including negatives and anything from
                // 29 up. An unknown kind therefore draws this icon-and-label row instead of
                // failing.
                val composer = first as Composer
                val changed = second as Int
                val shouldRun = if ((changed and 3) != 2) true else defaultChanged
                val flags = changed and 1
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(shouldRun, flags)) {
                    BottomSheetContainer.IconLabel(2131231104,
                            ComposeUtils.getColor(2131100098),
                            StringResources.stringResource(composer,
                                    2131889307), ComposeUtils.getColor(2131100757),
                            composer, 0)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return unit
            }
        }
    }
}
