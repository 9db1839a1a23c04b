package com.lorrovik.solnoro.ui.search.compose

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material3.Icon as Material3Icon
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.vector.ImageVector
import com.lorrovik.solnoro.ui.setting.activity.ConfigBottomSheet
import com.lorrovik.solnoro.ui.setting.activity.SettingScreens
import com.lorrovik.solnoro.ui.setting.activity.SettingsActivityHelper
import androidx.window.core.Bounds
import graphics.VectorResources
import layout.LayoutPadding
import layout.LayoutSize
import com.lorrovik.solnoro.ui.compose.theme.AppTheme
import app.theme4.TextSizes
import units.TextUnits
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.network2.StringResources
import util.ComposeUtils

// Members of SearchComposeLambda that nothing calls; they need library internals and stay out of the build.
internal object SearchComposeLambdaUnused {
    @Suppress("UNCHECKED_CAST")
    fun branch0(captured0: Any?, captured1: Any?, captured2: Any?, p1: Any?): Any? = run {
                val composer = first as Composer
                second as Int
                // Passing updateChangedFlags(1) sets the force bit, so SearchPage recomposes
                // instead of being skipped by its own checks.
                SearchScreens.SearchPage(composer, updateChangedFlags(1))
                return unit
    }

    @Suppress("UNCHECKED_CAST")
    fun branch1(captured0: Any?, captured1: Any?, captured2: Any?, p1: Any?): Any? = run {
                val composer = first as Composer
                second as Int
                SearchScreens.SearchPageContent(composer, updateChangedFlags(1))
                return unit
    }

    @Suppress("UNCHECKED_CAST")
    fun branch3(captured0: Any?, captured1: Any?, captured2: Any?, p1: Any?): Any? = run {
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

    @Suppress("UNCHECKED_CAST")
    fun branch4(captured0: Any?, captured1: Any?, captured2: Any?, p1: Any?): Any? = run {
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

    @Suppress("UNCHECKED_CAST")
    fun branch5(captured0: Any?, captured1: Any?, captured2: Any?, p1: Any?): Any? = run {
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

    @Suppress("UNCHECKED_CAST")
    fun branch6(captured0: Any?, captured1: Any?, captured2: Any?, p1: Any?): Any? = run {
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

    @Suppress("UNCHECKED_CAST")
    fun branch7(captured0: Any?, captured1: Any?, captured2: Any?, p1: Any?): Any? = run {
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

    @Suppress("UNCHECKED_CAST")
    fun branch8(captured0: Any?, captured1: Any?, captured2: Any?, p1: Any?): Any? = run {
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

    @Suppress("UNCHECKED_CAST")
    fun branch9(captured0: Any?, captured1: Any?, captured2: Any?, p1: Any?): Any? = run {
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

    @Suppress("UNCHECKED_CAST")
    fun branch14(captured0: Any?, captured1: Any?, captured2: Any?, p1: Any?): Any? = run {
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

    @Suppress("UNCHECKED_CAST")
    fun branch15(captured0: Any?, captured1: Any?, captured2: Any?, p1: Any?): Any? = run {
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

    @Suppress("UNCHECKED_CAST")
    fun branch16(captured0: Any?, captured1: Any?, captured2: Any?, p1: Any?): Any? = run {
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

    @Suppress("UNCHECKED_CAST")
    fun branch17(captured0: Any?, captured1: Any?, captured2: Any?, p1: Any?): Any? = run {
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

    @Suppress("UNCHECKED_CAST")
    fun branch18(captured0: Any?, captured1: Any?, captured2: Any?, p1: Any?): Any? = run {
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

    @Suppress("UNCHECKED_CAST")
    fun branch19(captured0: Any?, captured1: Any?, captured2: Any?, p1: Any?): Any? = run {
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

    @Suppress("UNCHECKED_CAST")
    fun branch20(captured0: Any?, captured1: Any?, captured2: Any?, p1: Any?): Any? = run {
                val composer = first as Composer
                second as Int
                SettingsActivityHelper.Screen(composer,
                        updateChangedFlags(1))
                return unit
    }

    @Suppress("UNCHECKED_CAST")
    fun branch22(captured0: Any?, captured1: Any?, captured2: Any?, p1: Any?): Any? = run {
                val composer = first as Composer
                second as Int
                SettingScreens.MainScreen(composer,
                        updateChangedFlags(1))
                return unit
    }

    @Suppress("UNCHECKED_CAST")
    fun branch23(captured0: Any?, captured1: Any?, captured2: Any?, p1: Any?): Any? = run {
                val composer = first as Composer
                second as Int
                SettingScreens.DetailScreen(composer,
                        updateChangedFlags(1))
                return unit
    }

    @Suppress("UNCHECKED_CAST")
    fun branch24(captured0: Any?, captured1: Any?, captured2: Any?, p1: Any?): Any? = run {
                val composer = first as Composer
                second as Int
                ConfigBottomSheet.Sheet(composer,
                        updateChangedFlags(1))
                return unit
    }

    @Suppress("UNCHECKED_CAST")
    fun branch25(captured0: Any?, captured1: Any?, captured2: Any?, p1: Any?): Any? = run {
                val initialBounds = first as Bounds
                val targetBounds = second as Bounds
                // Both bounds are cast but not used. Every transition gets the same 180 ms linear
                // tween, whatever the distance between the bounds.
                return tween(180, easing = LinearEasing)
    }

    @Suppress("UNCHECKED_CAST")
    fun branch27(captured0: Any?, captured1: Any?, captured2: Any?, p1: Any?): Any? = run {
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

    @Suppress("UNCHECKED_CAST")
    fun branch28(captured0: Any?, captured1: Any?, captured2: Any?, p1: Any?): Any? = run {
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

}
