/*
 * Provides the composable bodies the history activity passes to its toolbar, lazy list and
 * AnimatedVisibility slots, with switchId choosing which body this instance draws. The first three
 * cases skip themselves unless their change flags require a run, and the last always calls
 * AnimatedPanel.
 */
package com.lorrovik.solnoro.ui.time.activity

import androidx.compose.runtime.Composer
import com.lorrovik.solnoro.viewmodel.time.DefaultHistoryFilter

class HistoryScreenContent(
    val activity: ReadingTimeRecordHistoryActivity,
    val switchId: Int,
) : (Any, Composer, Int) -> Unit {

    override fun invoke(scope: Any, composer: Composer, rawParams: Int) {
        when (switchId) {
            // Toolbar content
            0 -> {
                // The body runs unless the masked flags equal 0x10. For example, 0x10 skips, while
                // 0x11 or 0x01 runs.
                if (composer.shouldExecute((rawParams and 0x11) != 0x10, rawParams and 1)) {
                    // DefaultFilterAction appears only while the selected filter equals
                    // DefaultHistoryFilter. The empty replace group in the else branch keeps a
                    // group in place in both branches.
                    if (activity.getViewModel().selectedFilter.value == DefaultHistoryFilter) {
                        composer.startReplaceGroup(-621834086)
                        activity.DefaultFilterAction(composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-621778348)
                        composer.endReplaceGroup()
                    }
                    activity.ToolbarActions(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Lazy list items
            1 -> {
                if (composer.shouldExecute((rawParams and 0x11) != 0x10, rawParams and 1)) {
                    activity.HeaderItem(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            2 -> {
                if (composer.shouldExecute((rawParams and 0x11) != 0x10, rawParams and 1)) {
                    activity.FooterItem(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // AnimatedVisibility content
            else -> {
                // This case has no skip check, so AnimatedPanel runs every time it is invoked.
                activity.AnimatedPanel(composer, 0)
            }
        }
    }
}
