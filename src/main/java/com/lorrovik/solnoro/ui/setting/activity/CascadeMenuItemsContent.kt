package com.lorrovik.solnoro.ui.setting.activity

import androidx.compose.material.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.material.Text
import me.saket.cascade.CascadeColumnScope

/**
 * Menu items of an appearance setting dropdown. [mode] 0 lists the default modules,
 * 1 the overview chart types and anything else the timeline sign styles.
 */
internal class CascadeMenuItemsContent(
    private val activity: AppearanceSettingActivity,
    private val callback: () -> Unit,
    private val mode: Int,
) : Function3<CascadeColumnScope, Composer, Int, Unit> {

    /** The menu's items as the composable lambda a cascade dropdown takes (its content slot). */
    private val block: @Composable CascadeColumnScope.() -> Unit = { content() }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CascadeColumnScope, composer: Composer, changed: Int) {
        val content: Any = block
        if (content is ComposableLambda) content.invoke(scope, composer, changed)
        else (content as (CascadeColumnScope, Composer, Int) -> Unit).invoke(scope, composer, changed)
    }

    @Composable
    fun CascadeColumnScope.content() {
        // second value is the saver mode used for the picked item
        val (menuItems, settingItemTitle) = when (mode) {
            // Menu and saver modes differ: menu mode 0 saves with saver mode 1, 1 with 0, and any
            // other with 2.
            0 -> activity.getViewModel().defaultModuleOptions to 1
            1 -> activity.getViewModel().overviewChartTypeOptions to 0
            else -> activity.getViewModel().timelineSignStyleOptions to 2
        }
        // The stored value is the item's position, so reordering an option list changes what saved
        // values mean.
        menuItems.forEachIndexed { index, title ->
            val onClick = remember(activity, index, callback) {
                AppearanceSettingSaver(activity, index, callback, settingItemTitle)
            }
            DropdownMenuItem(onClick = onClick) {
                Text(title)
            }
        }
    }
}
