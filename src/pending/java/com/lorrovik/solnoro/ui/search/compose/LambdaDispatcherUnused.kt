/*
 * Extends LambdaDispatcher with a second table of bodies keyed by selector. The bodies cover
 * Compose semantics calls, list-item keys and type checks, view factories, dialog dismissals,
 * content transforms, integer offsets and update-note parsing. Every result is returned as Any?,
 * so each caller casts it back to the type its selector yields. Selector 25 builds
 * LambdaDispatcher instances with selectors 23 and 24 and uses them as Int-to-Int functions, so
 * those two bodies must keep taking and returning Int.
 */
package com.lorrovik.solnoro.ui.search.compose

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.ImageView
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.IIllllll_2
import androidx.compose.animation.Wwwwwwwwwwwwwwwwwww_2
import androidx.compose.animation.core.Wwwwww_2
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.ui.semantics.Kkkkkkkkkkk_2
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import com.afollestad.materialdialogs.MaterialDialog
import com.lorrovik.common.model.vo.Version
import com.lorrovik.common.widget.chart.HistoryChart
import com.lorrovik.common.widget.chart.SquareColorLevelLegendView
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.common.dialog.BookSelectorDialog
import com.lorrovik.solnoro.ui.common.dialog.ItemSelectorDialog
import com.lorrovik.solnoro.ui.setting.activity.DesktopClientActivity
import com.lorrovik.solnoro.ui.setting.activity.createScaleTransition
import com.lorrovik.solnoro.ui.setting.activity.dismissBookSelectorDialog
import com.lorrovik.solnoro.ui.setting.activity.dismissItemSelectorDialog
import com.lorrovik.solnoro.ui.setting.fragment.UpdateHistoryChangeItem
import com.lorrovik.solnoro.ui.setting.fragment.UpdateKind
import com.lorrovik.solnoro.ui.setting.fragment.changeLinePattern
import com.lorrovik.solnoro.ui.time.sheet.WhiteNoiseItemUiState
import com.lorrovik.solnoro.ui.vip.account.emailAutofillType
import com.lorrovik.solnoro.ui.vip.account.passwordAutofillType
import app.image2.ItemHolder
import com.lorrovik.solnoro.ui.main.fragment.statistics.timeline.ContentItem
import listitem.HeaderItem

// Members of LambdaDispatcher that nothing in the build builds; they need names that no file declares, and stay out of the build.
internal object LambdaDispatcherUnused {
    /**
     * Each branch casts input with as, so a caller that passes the wrong type for its selector
     * gets a ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    fun LambdaDispatcher.invokeUnused(input: Any?): Any? = when (selector) {
        0 -> {
            Kkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(input as SemanticsPropertyReceiver, 0)
            Unit
        }
        1 -> {
            Kkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwww(input as SemanticsPropertyReceiver, 0)
            Unit
        }
        2 -> (input as ItemHolder).item.key
        3 -> input is HeaderItem
        4 -> input is ContentItem
        6 -> ContentTransform(DesktopClientActivity.enterTransition(), DesktopClientActivity.exitTransition())
        7 -> ContentTransform(DesktopClientActivity.enterTransition(), DesktopClientActivity.exitTransition())
        // Negative fractions of the input, truncated toward zero: 160 gives -10 under selector 8
        // and -8 under selector 9.
        8 -> -(input as Int) / 16
        9 -> -(input as Int) / 20
        10 -> {
            val context = input as Context
            val view: View = HistoryChart(context)
            view.setPadding(context.resources.getDimensionPixelSize(R.dimen.space_16), 0, 0, 0)
            view
        }
        // The ContextThemeWrapper applies the overlay style to the legend view without changing
        // the caller's own context.
        11 -> SquareColorLevelLegendView(ContextThemeWrapper(input as Context, R.style.ThemeOverlay_SolnoRo_GithubCardView))
        12 -> ImageView(input as Context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
        13 -> ContentTransform(fadeIn(tween(200)), fadeOut(tween(200)))
        14 -> (input as BookSelectorDialog).dismissBookSelectorDialog()
        15 -> (input as ItemSelectorDialog).dismissItemSelectorDialog()
        16 -> (input as Wwwwwwwwwwwwwwwwwww_2<Int>).createScaleTransition()
        17 -> (input as Wwwwwwwwwwwwwwwwwww_2<Int>).createScaleTransition()
        // Matches the whole line against changeLinePattern; group 1 is read as the label and group
        // 2 as the text.
        18 -> (input as String).let { line ->
            val m = changeLinePattern.matchEntire(line)
            // A line the pattern does not fully match is kept whole under Other.
            if (m == null) UpdateHistoryChangeItem(UpdateKind.Other, line) else {
                val label = m.groupValues[1].trim()
                val content = m.groupValues[2].trim()
                val kind = when (label) {
                    "\u4f18\u5316" -> UpdateKind.Optimize
                    "\u4fee\u590d" -> UpdateKind.Fix
                    "\u53d8\u66f4" -> UpdateKind.Change
                    "\u65b0\u589e" -> UpdateKind.Add
                    else -> UpdateKind.Other
                }
                // A known label keeps only the trimmed content, while an unknown label keeps the
                // full original line.
                if (kind == UpdateKind.Other) UpdateHistoryChangeItem(kind, line) else UpdateHistoryChangeItem(kind, content)
            }
        }
        // Joins the version name and the update date's text with an underscore, so a versionName
        // of 2.1 gives "2.1_" followed by that text.
        19 -> (input as Version).let { v ->
            listOf(v.versionName, v.updateDate.toString()).joinToString(separator = "_")
        }
        20 -> (input as String).trim()
        // Tests the untrimmed string, so whitespace-only input still counts as non-empty; selector
        // 20 trims it separately.
        21 -> (input as String).length > 0
        22 -> {
            (input as MaterialDialog).dismiss()
            Unit
        }
        // For an input of 90, selector 23 gives 30 and selector 24 gives -30, a third of the value
        // either way.
        23 -> (input as Int) / 3
        24 -> -(input as Int) / 3
        // Enter fades in over 160 ms beside a 180 ms transition driven by selector 23. Exit fades
        // out over 100 ms on tween's default easing, beside a 120 ms transition driven by selector
        // 24.
        25 -> {
            val easing = Wwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
            val enter = fadeIn(tween(160, easing = easing))
                .plus(IIllllll_2.Wwwwwwwwwwwwwwwwwwww(tween(180, easing = easing), LambdaDispatcher(23) as (Int) -> Int))
            val exit = fadeOut(tween(100))
                .plus(IIllllll_2.Wwwwwwwwwwwwwwww(tween(120, easing = easing), LambdaDispatcher(24) as (Int) -> Int))
            ContentTransform(enter, exit)
        }
        26 -> Unit
        27 -> (input as WhiteNoiseItemUiState).whiteNoise.id
        28 -> {
            Kkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(input as SemanticsPropertyReceiver, passwordAutofillType)
            Unit
        }
        else -> {
            Kkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(input as SemanticsPropertyReceiver, emailAutofillType)
            Unit
        }
    }
}
