/*
 * Fills a cascade dropdown with one entry per item of the appearance activity's menu state, acting
 * as the menu's composable content lambda. Each entry gets a click action built from the activity,
 * the item's index and the callback, which is kept in composition memory. It also gets a text
 * label passed as a remembered composable lambda.
 */
package com.lorrovik.solnoro.ui.setting.activity

import androidx.compose.material.DropdownMenuItem
import androidx.compose.runtime.Composer
import common.BookNameFormatter
import composelambda.rememberComposableLambda
import kotlin.Function0 as ResultProvider
import kotlin.Function3 as ThreeArgInvoker
import me.saket.cascade.CascadeColumnScope

class AppearanceCascadeMenu(
    @JvmField val activity: AppearanceSettingActivity,
    @JvmField val callback: ResultProvider<BookNameFormatter>
) : ThreeArgInvoker<CascadeColumnScope, Composer, Int, BookNameFormatter> {
    override fun invoke(
        menuScope: CascadeColumnScope,
        composer: Composer,
        startRestartGroup: Int,
    ): BookNameFormatter {
        // Items are emitted when the change flags or the composer rule out skipping; otherwise the
        // whole group is skipped and nothing is drawn.
        if ((startRestartGroup and 17) != 16 || !composer.skipping) {
            for ((index, item) in AppearanceSettingActivity.getMenuState(activity).items.withIndex()) {
                composer.startReplaceGroup(-529900720)
                // The click action is cached and rebuilt only when the activity, index or callback changes
                val changed = composer.changed(activity) or
                        composer.changed(index) or
                        composer.changedInstance(callback)
                var rememberedValue = composer.rememberedValue()
                // Composer.Empty means the slot was never filled, as on first composition, so an
                // action is built even when nothing reports a change.
                if (changed || rememberedValue === Composer.Empty) {
                    rememberedValue = AppearanceItemAction(activity, index, callback)
                    composer.updateRememberedValue(rememberedValue)
                }
                val rememberedValue2 = rememberedValue as ResultProvider<BookNameFormatter>
                composer.endReplaceGroup()
                DropdownMenuItem(rememberedValue2, null, false, null, null, rememberComposableLambda(
                    78011197,
                    AppearanceItemText(item),
                    composer
                ), composer, 196608, 30)
            }
        } else {
            composer.skipToGroupEnd()
        }
        return BookNameFormatter.INSTANCE
    }
}
