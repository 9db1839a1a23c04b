/*
 * Renders one SettingItem row whose first two arguments are a pair of string resources picked by
 * the index. The title, the icon and the composable content, passed as onClick, go through
 * unchanged on every branch.
 */
package com.lorrovik.solnoro.ui.setting.activity

import Illlllllllllllllll.Wwwwwwwwwwwwwwwwwwwwwwwww_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.lorrovik.solnoro.ui.compose.components.SettingItem
import app.compose.internal.AppBottomSheetScope

/**
 * Holds only constructor values, so nothing carries over between invocations.
 */
class SecondarySectionLambda(
    private val title: String,
    private val icon: Wwwwwwwwwwwwwwwwwwwwwwwww_2,
    private val content: @Composable () -> Unit,
    // Selects which setting item this section shows
    private val index: Int,
) {
    @Composable
    operator fun invoke(scope: AppBottomSheetScope) {
        // Index 0, 1 and 2 each map to their own resource pair. Any other value, for example 3 or
        // -1, takes the else pair instead of failing.
        when (index) {
            0 -> SettingItem(
                stringResource(2131888964),
                stringResource(2131888963),
                title,
                icon = icon,
                onClick = content,
            )
            1 -> SettingItem(
                stringResource(2131889016),
                stringResource(2131889015),
                title,
                icon = icon,
                onClick = content,
            )
            2 -> SettingItem(
                stringResource(2131889021),
                stringResource(2131889017),
                title,
                icon = icon,
                onClick = content,
            )
            else -> SettingItem(
                stringResource(2131888754),
                stringResource(2131889006),
                title,
                icon = icon,
                onClick = content,
            )
        }
    }
}
