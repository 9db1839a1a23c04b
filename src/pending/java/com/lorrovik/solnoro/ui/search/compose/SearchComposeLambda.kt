/*
 * Implements one two-argument function object whose behaviour is chosen by the kind fixed at
 * construction. Kinds 2, 21 and 26 take an Int and an item, and return the item's id. Every other
 * kind takes a Composer and a changed bitmask, then checks whether the composer should execute; if
 * not, it skips to the end of the current group. Only the else branch emits content. Each branch
 * casts its arguments directly, so arguments of the wrong type throw ClassCastException.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.lorrovik.solnoro.ui.search.compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.lorrovik.common.model.vo.BookActionMenuSettingItem
import com.lorrovik.common.model.vo.TextEditToolbarSettingItem
import com.lorrovik.solnoro.ui.compose.components.BottomSheetContainer
import com.lorrovik.solnoro.ui.setting.activity.PromptEditActivity
import com.lorrovik.solnoro.viewmodel.setting.BackgroundStyleItem
import app.network2.StringResources
import util.ComposeUtils

// 按 kind 分派的 Compose lambda 聚合类
class SearchComposeLambda(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {

    /**
     * The first argument is discarded, so this builds the same object as the primary constructor
     * given kind.
     */
    constructor(ignored: Int, kind: Int) : this(kind)

    override fun invoke(first: Any?, second: Any?): Any? {
        val modifier = Modifier.Companion
        val defaultChanged = false
        val unit = Unit
        when (kind) {
            2 -> {
                // The Int argument is only cast. A non-Int throws, but its value plays no part in
                // the result.
                first as Int
                val item = second as BookActionMenuSettingItem
                return item.id
            }
            10 -> {
                val composer = first as Composer
                val changed = second as Int
                // With changed = 6, the low bits are 2 and shouldRun takes defaultChanged, which
                // is false. With changed = 5, they are 1, so shouldRun is true and flags is 1.
                val shouldRun = if ((changed and 3) != 2) true else defaultChanged
                val flags = changed and 1
                val composerImpl = composer as Composer
                // When the composer declines to execute, skipToGroupEnd moves past the group. This
                // kind emits nothing either way.
                if (!composerImpl.shouldExecute(shouldRun, flags)) {
                    composerImpl.skipToGroupEnd()
                }
                return unit
            }
            // Kinds 11 to 13 repeat the kind 10 check exactly.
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
            21 -> {
                first as Int
                val item = second as BackgroundStyleItem
                val stableFlags = PromptEditActivity.stableFlags
                return item.id
            }
            26 -> {
                first as Int
                val item = second as TextEditToolbarSettingItem
                // Returns the toolbar item's id, mirroring kind 2 for a different item type.
                return item.id
            }
            else -> {
                // Any kind not listed above, including ones outside 2 to 26, lands here and uses
                // the Composer path.
                val composer = first as Composer
                val changed = second as Int
                val shouldRun = if ((changed and 3) != 2) true else defaultChanged
                val flags = changed and 1
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute(shouldRun, flags)) {
                    // IconLabel receives fixed resource ids, two colors resolved through
                    // ComposeUtils, a string looked up with the composer, and 0 as its changed
                    // flags.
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
