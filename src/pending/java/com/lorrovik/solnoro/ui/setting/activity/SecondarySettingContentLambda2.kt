/*
 * Builds a settings section in a column: a header drawn from uiState, an image, then two titled
 * groups whose bodies are delegated to AuthorComposeLambda and SettingSheetContent. The
 * constructor only stores slot contents and callbacks. invoke passes them positionally, so each
 * argument list must keep the delegate's parameter order.
 */
package com.lorrovik.solnoro.ui.setting.activity

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.lorrovik.solnoro.helper.HelperUtils
import com.lorrovik.solnoro.ui.book.author.AuthorComposeLambda
import com.lorrovik.solnoro.ui.compose.bottomsheet.SettingSheetContent
import resources.ComposeStrings

/**
 * The same uiState object is given to the header and to both group bodies. Items one and two each
 * take a content slot and one click callback. Item three takes three callbacks, and item four
 * takes a click callback plus a Boolean change callback.
 */
class SecondarySettingContentLambda2(
    val uiState: HeatChartSettingUiState,
    val headerAction: () -> Unit,
    val firstItemContent: @Composable () -> Unit,
    val onFirstItemClick: () -> Unit,
    val secondItemContent: @Composable () -> Unit,
    val onSecondItemClick: () -> Unit,
    val thirdItemContent: @Composable () -> Unit,
    val onThirdItemClick: () -> Unit,
    val onThirdItemSecondaryClick: () -> Unit,
    val onThirdItemTertiaryClick: () -> Unit,
    val fourthItemContent: @Composable () -> Unit,
    val onFourthItemClick: () -> Unit,
    val onFourthItemChange: (Boolean) -> Unit
) {
    /**
     * Call order sets the vertical order. The second group passes content by name and omits the
     * header action, so SettingGroup's default is used for it.
     */
    @Composable
    operator fun invoke(scope: ColumnScope) {
        SettingsActivityHelper.SettingsHeader(uiState)
        HelperUtils.SettingImage(2131165722, Modifier)

        // First group: its header action plus two items
        SettingsActivityHelper.SettingGroup(
            ComposeStrings.string(2131887795),
            headerAction,
            AuthorComposeLambda(uiState, firstItemContent, onFirstItemClick, secondItemContent, onSecondItemClick)
        )

        // Second group: no header action
        SettingsActivityHelper.SettingGroup(
            ComposeStrings.string(2131888737),
            content = SettingSheetContent(
                uiState,
                thirdItemContent,
                onThirdItemClick,
                onThirdItemSecondaryClick,
                onThirdItemTertiaryClick,
                fourthItemContent,
                onFourthItemClick,
                onFourthItemChange
            )
        )
    }
}
