/*
 * Renders one of three settings sections from a three-argument composable call, ignoring the first
 * argument. Ids 0 and 1 draw ComposeListSection with the data or main settings title, the shared
 * section color and the stored spacing, enabled flag, string list and content callback. Any other
 * id draws RatingScaleBar with the two stored functions. Which constructor ran decides whether
 * items holds a list or a function, and invoke casts it to match. Each branch skips to the group
 * end when shouldExecute declines.
 */
package com.lorrovik.solnoro.ui

import androidx.compose.runtime.Composer
import com.lorrovik.solnoro.R
import kotlin.jvm.functions.Function1
import kotlin.Function3 as ThreeArgFunction
import app.ui.util3.ComposeHelpers
import app.theme4.ThemeHolder

/**
 * 设置列表中的分区内容 lambda，根据 switchId 渲染不同的分区。
 */
class ComposeListSectionLambda : ThreeArgFunction<Any?, Any?, Any?, Any?> {
    @JvmField
    val switchId: Int

    @JvmField
    val spacing: Float

    @JvmField
    val enabled: Boolean

    /**
     * Holds a List<String> for switchId 0 and 1, or a Function1 when built by the second
     * constructor; the cast in invoke must match what was stored.
     */
    @JvmField
    val items: Any

    @JvmField
    val content: Function1<*, *>

    constructor(spacing: Float, enabled: Boolean, items: List<*>, content: Function1<*, *>, switchId: Int) {
        this.switchId = switchId
        this.spacing = spacing
        this.enabled = enabled
        this.items = items
        this.content = content
    }

    /**
     * Fixes switchId at 2, which falls into the else branch; content is the third parameter and
     * items the fourth.
     */
    constructor(spacing: Float, enabled: Boolean, content: Function1<*, *>, items: Function1<*, *>) {
        this.switchId = 2
        this.spacing = spacing
        this.enabled = enabled
        this.content = content
        this.items = items
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (switchId) {
            0 -> {
                val list = items as List<String>
                val composer = p2 as Composer
                val changed = p3 as Int
                // 本组无需执行时跳到组尾
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    ComposeListSection(
                        ComposeHelpers.stringResource(composer, R.string.data_setting_title),
                        ThemeHolder.getSectionColor,
                        spacing,
                        enabled,
                        list,
                        content,
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // Same as case 0 except for the title resource.
            1 -> {
                val list = items as List<String>
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    ComposeListSection(
                        ComposeHelpers.stringResource(composer, R.string.main_setting_title),
                        ThemeHolder.getSectionColor,
                        spacing,
                        enabled,
                        list,
                        content,
                        composer,
                        0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                // Reached for any switchId other than 0 or 1, so items must hold a Function1 here.
                val itemsContent = items as Function1<*, *>
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    RatingScaleBar(spacing, enabled, content, itemsContent, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        // Unit is returned from every branch, whether it rendered or skipped.
        return Unit
    }
}
