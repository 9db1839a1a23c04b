/*
 * Builds the dropdown menu items for the heat-chart settings screen, choosing one set by
 * currentPage. Page 0 offers two items built from year and month strings. Page 1 offers two
 * HeatChartBgOptionAction entries. Page 2 lists activity.backgroundOptions(). Every other page
 * offers two palette entries. Each click handler is wrapped in remember, so recompositions reuse
 * the same handler object until activity, invalidateOptionsMenu or the item's own key changes.
 */
package com.lorrovik.solnoro.ui.setting.activity

import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.main.activity.note.HeatChartSettingTask
import com.lorrovik.solnoro.ui.main.container.NoteContainerAction

@Composable
internal fun HeatChartContentLambda(
    activity: HeatChartSettingActivity,
    invalidateOptionsMenu: () -> Unit,
    currentPage: Int
) {
    // Any currentPage outside 0..2, including negative values, falls to the palette branch.
    when (currentPage) {
        0 -> {
            val options = listOf(
                activity.getString(R.string.daily_heat_chart_option_year) to true,
                activity.getString(R.string.daily_heat_chart_option_month) to false
            )
            options.forEach { (label, isYear) ->
                val onClick = remember(activity, isYear, invalidateOptionsMenu) {
                    HeatChartSettingTask(activity, isYear, invalidateOptionsMenu)
                }
                DropdownMenuItem(onClick = onClick) { Text(label) }
            }
        }

        1 -> {
            val importBackgroundOnClick = remember(activity, invalidateOptionsMenu) {
                // Pages 1 and the fallback branch all go through HeatChartBgOptionAction. Only the
                // integer differs: 2 and 3 here, 0 and 1 in the fallback branch.
                HeatChartBgOptionAction(
                    activity,
                    invalidateOptionsMenu,
                    2
                )
            }
            DropdownMenuItem(onClick = importBackgroundOnClick) {
                // HeatChartDropdownItemContent returns a composable lambda that the trailing ()
                // invokes at once. It is given index 0 here and 1 for the next item.
                HeatChartDropdownItemContent(
                    activity,
                    0
                )()
            }
            val selectBackgroundOnClick = remember(activity, invalidateOptionsMenu) {
                HeatChartBgOptionAction(
                    activity,
                    invalidateOptionsMenu,
                    3
                )
            }
            DropdownMenuItem(onClick = selectBackgroundOnClick) {
                HeatChartDropdownItemContent(
                    activity,
                    1
                )()
            }
        }

        2 -> {
            // Each pair is split into its label and option. An empty list renders no items.
            activity.backgroundOptions().forEach { (label, option) ->
                val onClick = remember(activity, option, invalidateOptionsMenu) {
                    // Keying on option means each background option gets a separate remembered
                    // handler. All of these handlers pass 3.
                    NoteContainerAction(
                        activity,
                        option,
                        invalidateOptionsMenu,
                        3
                    )
                }
                DropdownMenuItem(onClick = onClick) { Text(label) }
            }
        }

        else -> {
            val resetPaletteOnClick = remember(activity, invalidateOptionsMenu) {
                HeatChartBgOptionAction(
                    activity,
                    invalidateOptionsMenu,
                    0
                )
            }
            DropdownMenuItem(onClick = resetPaletteOnClick) {
                // The content index here, 0, matches the integer given to this item's action. The
                // next item pairs 1 with 1.
                HeatChartPaletteActionContent(0)
            }
            val savePaletteOnClick = remember(activity, invalidateOptionsMenu) {
                HeatChartBgOptionAction(
                    activity,
                    invalidateOptionsMenu,
                    1
                )
            }
            DropdownMenuItem(onClick = savePaletteOnClick) {
                HeatChartPaletteActionContent(1)
            }
        }
    }
}
