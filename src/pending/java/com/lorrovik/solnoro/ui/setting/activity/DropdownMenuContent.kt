/*
 * Fills a cascade dropdown with one item per option from the read-timing screen's view model.
 * Index 0 lists the primary options, and any other index lists the secondary ones.
 */
package com.lorrovik.solnoro.ui.setting.activity

import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import me.saket.cascade.CascadeColumnScope

@Composable
internal fun CascadeColumnScope.DropdownMenuContent(
    index: Int,
    activity: ReadTimingSettingActivity,
    callback: () -> Unit,
) {
    // Only exactly 0 picks the primary list, so a negative or large index also gets the secondary
    // options.
    if (index == 0) {
        // Each entry's key is passed to the view model's select method and its value becomes the
        // label; callback runs after that select call returns.
        activity.viewModel.primaryMenuOptions.forEach { entry ->
            DropdownMenuItem(
                onClick = {
                    activity.viewModel.selectPrimaryOption(entry.key)
                    callback()
                },
                content = { Text(text = entry.value) },
            )
        }
    } else {
        activity.viewModel.secondaryMenuOptions.forEach { entry ->
            DropdownMenuItem(
                onClick = {
                    activity.viewModel.selectSecondaryOption(entry.key)
                    callback()
                },
                content = { Text(text = entry.value) },
            )
        }
    }
}
