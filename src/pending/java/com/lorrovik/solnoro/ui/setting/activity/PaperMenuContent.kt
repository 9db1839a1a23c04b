/*
 * Builds one of two pairs of sort menu entries, chosen by index. Index 0 gives entries for sort
 * rules 2 and 3, and any other index gives rules 0 and 1. Each entry's click handler is a
 * PaperSortRuleAction made with the activity, the callback and its rule number.
 */
package com.lorrovik.solnoro.ui.setting.activity

import androidx.compose.material.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import me.saket.cascade.CascadeColumnScope

class PaperMenuContent internal constructor(
    private val activity: PaperSettingActivity,
    private val callback: () -> Unit,
    private val index: Int,
) {

    @Composable
    operator fun invoke(scope: CascadeColumnScope) {
        when (index) {
            0 -> {
                DropdownMenuItem(
                    onClick = remember(activity, callback) {
                        PaperSortRuleAction(activity, callback, 2)
                    },
                ) {
                    hintTextStyle()
                }
                DropdownMenuItem(
                    onClick = remember(activity, callback) {
                        PaperSortRuleAction(activity, callback, 3)
                    },
                ) {
                    labelTextStyle()
                }
            }

            else -> {
                // This branch covers every index other than 0, including negative ones.
                DropdownMenuItem(
                    onClick = remember(activity, callback) {
                        PaperSortRuleAction(activity, callback, 0)
                    },
                ) {
                    defaultStyle()
                }
                DropdownMenuItem(
                    onClick = remember(activity, callback) {
                        PaperSortRuleAction(activity, callback, 1)
                    },
                ) {
                    secondaryTextStyle()
                }
            }
        }
    }
}
