/*
 * Renders one line of body-size text in the theme's destructive colour. The text is a string
 * resource formatted with a column count. That count depends on variant and on the current window
 * width after pxToDp conversion. Each invocation first lets the composer decide whether the body
 * may be skipped. When it is skipped, the composer jumps to the group end without drawing.
 */
package com.lorrovik.solnoro.ui.main.fragment.book.compose.bottomsheet

import android.content.Context
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.window.layout.WindowMetricsCalculator
import app.compose.internal.AppSelectionScope
import app.ui.util3.ComposeHelpers
import app.ui.util2.TextViewUtils
import app.theme4.TextSizes
import app.theme4.ThemeHolder
import app.network2.StringResources

class DropdownItemContent(
    val context: Context,
    val variant: Int,
) : (AppSelectionScope, Composer, Int) -> Unit {

    override fun invoke(scope: AppSelectionScope, composer: Composer, changed: Int) {
        // The mask 17 keeps bits 0 and 4: changed=16 gives false, so the body may be skipped,
        // while changed=17 or 0 gives true and the body executes.
        if (!composer.shouldExecute((changed and 17) != 16, changed and 1)) {
            composer.skipToGroupEnd()
            return
        }
        // The width is read only while the body executes and is not observed. A converted width of
        // 411 gives 3 here, or 4 in the else branch, and 600 gives 4 or 6.
        when (variant) {
            0 -> {
                // Wide windows (600 and up) get 4 columns, others 3
                val gridCols = if (StringResources.pxToDp(
                        context,
                        WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(context).bounds.width(),
                    ) >= 600
                ) 4 else 3
                // The column count is the only format argument; both branches use the same
                // resource, so only the number differs.
                val text = ComposeHelpers.stringResource(2131887153, arrayOf<Any>(gridCols), composer)
                val destructiveColor = ThemeHolder.getColorScheme().destructive
                val boxModifier = TextViewUtils.createDefaultBookState()
                // The trailing 3072, 0 and 65522 are Compose change and default bitmasks tied to
                // this argument order, so adding, removing or reordering an argument means
                // recomputing them.
                Text(
                    text,
                    null,
                    destructiveColor,
                    TextSizes.body,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    boxModifier,
                    composer,
                    3072,
                    0,
                    65522,
                )
            }
            else -> {
                // Wide windows (600 and up) get 6 columns, others 4
                val nameCols = if (StringResources.pxToDp(
                        context,
                        WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(context).bounds.width(),
                    ) >= 600
                ) 6 else 4
                // Same resource and argument shape as the variant 0 branch, with the wider 6-or-4
                // count.
                val text = ComposeHelpers.stringResource(2131887153, arrayOf<Any>(nameCols), composer)
                val destructiveColor = ThemeHolder.getColorScheme().destructive
                val boxModifier = TextViewUtils.createDefaultBookState()
                // These bitmasks follow the same rule as the variant 0 call and must be kept in
                // step with it.
                Text(
                    text,
                    null,
                    destructiveColor,
                    TextSizes.body,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    boxModifier,
                    composer,
                    3072,
                    0,
                    65522,
                )
            }
        }
    }
}
