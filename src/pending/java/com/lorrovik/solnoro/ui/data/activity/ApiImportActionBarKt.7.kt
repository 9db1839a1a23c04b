package com.lorrovik.solnoro.ui.data.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.lorrovik.solnoro.ui.compose.components.AppDivider
import com.lorrovik.solnoro.ui.compose.components.LoadingButton
import style.ButtonStyle
import com.lorrovik.solnoro.ui.compose.theme.AppTheme
import com.lorrovik.solnoro.ui.compose.theme.appColors

/**
 * Full-width action bar with a top divider and a single button that calls provider; isImporting
 * drives the button's label, colors and enabled state.
 */
@Composable
fun ApiImportSheet(count: Int, isImporting: Boolean, provider: () -> Unit, modifier: Modifier = Modifier) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(appColors().background, RectangleShape)
            .navigationBarsPadding()
    ) {
        AppDivider()
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = dimensionResource(2131166162),
                    vertical = dimensionResource(2131165416)
                ),
            contentAlignment = Alignment.Center
        ) {
            // While importing, the button is disabled and shows its loading state
            val enabled = !isImporting
            val buttonModifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = dimensionResource(2131165714))
                .testTag("api_import_action")
            val title = if (isImporting) {
                stringResource(2131886876)
            } else {
                // count is the format argument of this label, so it appears only when not
                // importing.
                stringResource(2131886867, count)
            }
            // Colors follow the same flag as enabled, so the disabled look always matches the
            // disabled state.
            val containerColor = if (!isImporting) appColors().primary else appColors().disabledContainer
            val contentColor = if (!isImporting) {
                appColors().onPrimary
            } else {
                appColors().disabledContent
            }
            LoadingButton(
                buttonModifier,
                title,
                containerColor,
                contentColor,
                AppTheme.buttonTextStyle,
                AppTheme.buttonShape,
                ButtonStyle.Default,
                dimensionResource(2131165389),
                dimensionResource(2131165439),
                enabled,
                isImporting,
                onClick = provider
            )
        }
    }
}
