@file:JvmName("RestoreDefaultScreens")

package com.lorrovik.solnoro.ui.setting.activity

import androidx.compose.runtime.Composable
import com.lorrovik.common.model.vo.TextEditToolbarSettingItem

/**
 * The text edit toolbar setting page (TextEditToolbarSettingActivity), as its Content hands it over: the first
 * commit's [TextEditToolbarSettingScreen], with [showRestoreDefaultDialog] the activity's flag for the restore-default
 * confirmation. [onMove] takes positions among the movable actions.
 */
@Composable
fun RestoreDefaultContent(
    items: List<TextEditToolbarSettingItem>,
    showRestoreDefaultDialog: Boolean,
    onBackPressed: () -> Unit,
    onRestoreDefaultClicked: () -> Unit,
    onRestoreDefaultDismissed: () -> Unit,
    onMove: (Int, Int) -> Unit,
    onVisibilityChanged: (TextEditToolbarSettingItem, Boolean) -> Unit,
    onRestoreDefaultConfirmed: () -> Unit,
) = TextEditToolbarSettingScreen(
    items, showRestoreDefaultDialog, onRestoreDefaultClicked, onRestoreDefaultConfirmed, onRestoreDefaultDismissed,
    onMove, onVisibilityChanged, onBackPressed,
)
