/*
 * Builds the text for one heat chart dropdown item: index 0 shows the component_adjust_page_size
 * string, and any other index shows component_action_replace_picture, both in the theme's primary
 * color.
 */
package com.lorrovik.solnoro.ui.setting.activity

import android.content.Context
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.setting.activity.DropdownMenuItemScope
import app.theme4.ThemeHolder

fun HeatChartDropdownItemContent(
    activity: HeatChartSettingActivity,
    caseIndex: Int,
): @Composable DropdownMenuItemScope.() -> Unit = {
    val context: Context = activity
    when (caseIndex) {
        0 -> {
            // The activity serves as the Context for looking up string resources.
            Text(
                text = context.getString(R.string.component_adjust_page_size),
                color = ThemeHolder.colorScheme.primary,
            )
        }

        else -> {
            Text(
                text = context.getString(R.string.component_action_replace_picture),
                color = ThemeHolder.colorScheme.primary,
            )
        }
    }
}
