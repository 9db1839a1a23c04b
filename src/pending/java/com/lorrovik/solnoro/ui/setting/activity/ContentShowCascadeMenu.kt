/*
 * Builds the content of a cascade dropdown for ContentShowSettingActivity, emitting one entry per
 * item of that activity's menu state. For each item a click action holding the activity, index and
 * callback is remembered, and its label becomes a remembered composable lambda, so the callback
 * itself is not invoked here.
 */
package com.lorrovik.solnoro.ui.setting.activity

import androidx.compose.material.DropdownMenuItem
import androidx.compose.runtime.Composer
import common.BookNameFormatter
import composelambda.rememberComposableLambda
import kotlin.Function0 as ResultProvider
import kotlin.Function3 as ThreeArgInvoker
import me.saket.cascade.CascadeColumnScope

class ContentShowCascadeMenu(
    @JvmField val activity: ContentShowSettingActivity,
    @JvmField val callback: ResultProvider<BookNameFormatter>
) : ThreeArgInvoker<CascadeColumnScope, Composer, Int, BookNameFormatter> {
    override fun invoke(
        menuScope: CascadeColumnScope,
        composer: Composer,
        startRestartGroup: Int,
    ): BookNameFormatter {
        // When the flags and the composer both allow skipping, the loop is bypassed and no entries
        // are produced.
        if ((startRestartGroup and 17) != 16 || !composer.skipping) {
            for ((index, item) in ContentShowSettingActivity.getMenuState(activity).items.withIndex()) {
                // Each loop pass opens its own replace group, so the remembered action sits in a
                // separate slot per index, and the group is closed before the item is emitted.
                composer.startReplaceGroup(769250198)
                // The click action is cached and rebuilt only when the activity, index or callback changes
                val changed = composer.changed(activity) or
                        composer.changed(index) or
                        composer.changedInstance(callback)
                var rememberedValue = composer.rememberedValue()
                if (changed || rememberedValue === Composer.Empty) {
                    rememberedValue = ContentShowItemAction(activity, index, callback)
                    composer.updateRememberedValue(rememberedValue)
                }
                val rememberedValue2 = rememberedValue as ResultProvider<BookNameFormatter>
                composer.endReplaceGroup()
                DropdownMenuItem(rememberedValue2, null, false, null, null, rememberComposableLambda(
                    588549860,
                    ContentShowItemText(item),
                    composer
                ), composer, 196608, 30)
            }
        } else {
            composer.skipToGroupEnd()
        }
        return BookNameFormatter.INSTANCE
    }
}
