package com.lorrovik.solnoro.ui.compose.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.Text
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.sp
import com.lorrovik.solnoro.ui.chapter.compose.ChapterMosaicToggleAction
import com.lorrovik.solnoro.ui.design.mosaic.CoverMosaicListActivity
import com.lorrovik.solnoro.ui.design.mosaic.MosaicTabDefaults
import com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarComposables
import com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarToggleAction
import app.compose.internal.AppSelectionScope
import app.theme4.ThemeHolder
import app.ui.util3.ComposeHelpers

/**
 * 按 caseIndex 渲染不同的 Compose 内容：
 * AnimatedVisibility 中的标题文本、Toolbar 中的按钮，或 SettingScaffold 中的文字操作。
 */
class ComponentContentLambda(
    val titleState: MutableState<String>,
    val caseIndex: Int
) : (Any?, Any?, Any?) -> Any? {
    /**
     * Dispatches on caseIndex. p1 is the scope, p2 the Composer and p3 the change flags. Cases 0,
     * 1 and any unlisted index render the same title Text. The result is always Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val scope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                val skipValue = p3 as Int
                Text(
                    text = titleState.value,
                    color = ThemeHolder.current().secondaryTextColor,
                    fontSize = 12.sp,
                    fontWeight = IIl.Wwwwwwwwwwwwwwwwwwwwwww.Illlllll,
                )
            }
            2 -> {
                val selectionScope = p1 as AppSelectionScope
                val composer = p2 as Composer
                var flags = p3 as Int
                val PUPULAR = CoverMosaicListActivity.POPULAR
                // Skips only when bit 16 is set and bit 0 is clear (flags and 17 equals 16).
                if (composer.shouldExecute(flags and 17 != 16, flags and 1)) {
                    var popularClick = composer.rememberedValue()
                    // Composer.Empty marks the first composition, so the click action is built
                    // once and reused.
                    if (popularClick == Composer.Empty) {
                        popularClick = ChapterMosaicToggleAction(titleState, 26)
                        composer.updateRememberedValue(popularClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    IconButton(
                        onClick = popularClick as () -> Unit,
                        content = MosaicTabDefaults.toolbarIcon
                    )
                } else {
                    // Skipping keeps the content already emitted for this group.
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                val selectionScope = p1 as AppSelectionScope
                val composer = p2 as Composer
                var flags = p3 as Int
                // If bits 6 are zero, the caller gave no change status for selectionScope, so the
                // composer is asked: 4 means changed, 2 means unchanged.
                if (flags and 6 == 0) flags = flags or if (composer.changed(selectionScope)) 4 else 2
                // Skips only when flags and 19 equals 18, meaning selectionScope is unchanged, bit
                // 16 is set and bit 0 is clear. For example, 18 skips and 20 runs.
                if (composer.shouldExecute(flags and 19 != 18, flags and 1)) {
                    val copyText = ComposeHelpers.stringResource(composer, 2131888505)
                    val stateChanged = composer.changed(titleState)
                    var cell = composer.rememberedValue()
                    // Unlike case 2, the action is rebuilt whenever titleState itself changes.
                    if (stateChanged || cell == Composer.Empty) {
                        cell = ReadCalendarToggleAction(titleState, 3)
                        composer.updateRememberedValue(cell)
                    }
                    @Suppress("UNCHECKED_CAST")
                    ReadCalendarComposables.TextAction(selectionScope, copyText, cell as () -> Unit, composer, flags and 14)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                val scope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                val flags = p3 as Int
                Text(
                    text = titleState.value,
                    color = ThemeHolder.current().secondaryTextColor,
                    fontSize = 12.sp,
                    fontWeight = IIl.Wwwwwwwwwwwwwwwwwwwwwww.Illlllll,
                )
            }
            else -> {
                val scope = p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                val skipValue = p3 as Int
                Text(
                    text = titleState.value,
                    color = ThemeHolder.current().secondaryTextColor,
                    fontSize = 12.sp,
                    fontWeight = IIl.Wwwwwwwwwwwwwwwwwwwwwww.Illlllll,
                )
            }
        }
        return Unit
    }
}
