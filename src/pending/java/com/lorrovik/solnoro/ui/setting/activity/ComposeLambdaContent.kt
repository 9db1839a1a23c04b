/*
 * Provides a settings row and a click modifier for the scope storage screen. scopePathContent
 * returns a composable lambda that places an icon next to a SettingActionItem showing two resource
 * strings and the given title. labeledClickable sends taps and accessibility clicks through one
 * function, which clears focus and then calls the latest onClick.
 */
package com.lorrovik.solnoro.ui.setting.activity

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import com.lorrovik.solnoro.ui.compose.components.SettingActionItem

fun scopePathContent(
    title: String,
    onClick: () -> Unit
): @Composable AnimatedVisibilityScope.() -> Unit = {
    Row {
        ScopeStorageIcon()
        SettingActionItem(
            stringResource(2131887512),
            stringResource(2131888962),
            title,
            onClick = onClick
        )
    }
}

// 点击手势与无障碍点击共用同一个回调
fun Modifier.labeledClickable(
    onClick: () -> Unit,
    label: String
): Modifier = composed {
    val focusManager = LocalFocusManager.current
    // The gesture block is keyed only on focusManager, so this state lets it call the newest
    // onClick without restarting tap detection.
    val currentOnClick = rememberUpdatedState(onClick)
    val performClick: () -> Unit = {
        focusManager.clearFocus()
        currentOnClick.value()
    }
    pointerInput(focusManager) {
        detectTapGestures(onTap = { performClick() })
    }.semantics {
        onClick(label = label) {
            performClick()
            // Returning true reports the accessibility click as handled.
            true
        }
    }
}
