/*
 * Builds the Compose screen for heat chart settings: a top bar with a help action, then one
 * scrolling column holding a live chart preview and a card of setting rows. Values flow one way,
 * from a HeatChartSettingUiState into the composables, and user actions leave only through the
 * callback parameters, so nothing here stores state. Callers also pass composable slots that fill
 * the content of several rows. Every row is drawn through HeatChartSettingRow, which gives it full
 * width, a minimum height, padding, an optional test tag and an optional whole-row click.
 */
package com.lorrovik.solnoro.ui.setting.activity

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.lorrovik.solnoro.ui.compose.components.SettingCard
import coil.compose.AsyncImage
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.compose.components.ComposableBlockTopBar
import com.lorrovik.solnoro.ui.design.mosaic.viewmodel.Loading
import compose.outlineBorder
import com.lorrovik.solnoro.ui.compose.theme.AppTheme
import com.lorrovik.solnoro.ui.compose.theme.appColors

/**
 * The first control point reaches full progress early, so motion starts fast and eases slowly into
 * its end.
 */
val DecelerateEasing = CubicBezierEasing(0.16f, 1.0f, 0.3f, 1.0f)

/**
 * The curve starts flat and ends on a straight line to (1, 1), so motion begins slowly and is
 * still at speed when it ends.
 */
val AccelerateEasing = CubicBezierEasing(0.4f, 0.0f, 1.0f, 1.0f)

@Composable
fun HeatChartSettingRowBackground(
    textColor: Color,
    content: @Composable RowScope.() -> Unit,
    onClick: () -> Unit,
) {
    // The row shows the caller's content on the left and a round color swatch at the far end.
    HeatChartSettingRow(
        testTag = "heat_chart_setting_row_text_color",
        onClick = onClick,
    ) {
        content()
        // The weighted spacer takes all leftover width, which pushes the swatch to the trailing
        // edge whatever the content's width.
        Spacer(modifier = Modifier.weight(1f))
        // The swatch is a 24dp circle filled with the current text color.
        Box(modifier = Modifier.size(24.dp).background(textColor, CircleShape))
    }
}

@Composable
fun HeatChartSettingBlurryRow(
    title: String,
    isBlurry: Boolean,
    onChanged: (Boolean) -> Unit,
) {
    // A tap on the row sends the negation of the current value, while the switch sends its new
    // value directly. Both paths use onChanged, and the switch only moves once the caller passes
    // back an updated isBlurry.
    HeatChartSettingRow(
        testTag = "heat_chart_setting_row_background_blurry",
        onClick = {
            onChanged(!isBlurry)
        },
    ) {
        // The title takes the leftover width, so the switch sits at the end of the row.
        Text(text = title, modifier = Modifier.weight(1f))
        Switch(checked = isBlurry, onCheckedChange = onChanged)
    }
}

@Composable
fun HeatChartSettingPictureRow(
    title: String,
    subtitle: String,
    color: Color = appColors().textPrimary,
    modifier: Modifier = Modifier,
    testTag: String,
    trailing: (@Composable () -> Unit)? = null,
    onClick: () -> Unit,
) {
    // The default color applies only to the subtitle. The caller's modifier goes on the text
    // column, not the row, so a clickable passed in handles taps on the text, and the row's
    // onClick handles taps elsewhere.
    HeatChartSettingRow(
        testTag = testTag,
        onClick = onClick,
    ) {
        Column(modifier = modifier.weight(1f)) {
            Text(
                text = title,
            )
            Text(
                text = subtitle,
                color = color,
            )
        }
        // A null trailing slot draws nothing after the text column.
        trailing?.invoke()
    }
}

@Composable
fun HeatChartReadCalendarSection(
    title: String,
) {
    // The section title is kept to one line and ends with an ellipsis when it is too long.
    Text(
        text = title,
        modifier = Modifier.fillMaxWidth(),
        color = appColors().textSecondary,
        fontSize = AppTheme.subtitleTextSize,
        fontWeight = FontWeight.Normal,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = TextStyle.Default,
    )
}

@Composable
fun HeatChartGlobalHelpBar(
    title: String,
    onHelpClicked: (() -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The layout is a title row, then the caller's content wrapped in a SettingCard, then a bottom
    // spacer that separates this group from whatever follows it.
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = dimensionResource(2131165393)),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = title,
                color = appColors().textPrimary,
                fontSize = AppTheme.titleTextSize,
                fontWeight = FontWeight.Medium,
                style = TextStyle.Default,
            )
            // The help icon is only shown when a click handler is provided
            if (onHelpClicked != null) {
                Spacer(modifier = Modifier.width(dimensionResource(2131165748)))
                Icon(
                    imageVector = ImageVector.vectorResource(2131231048),
                    contentDescription = stringResource(2131887831),
                    modifier = Modifier
                        .size(dimensionResource(2131165508))
                        .testTag("heat_chart_global_setting_help")
                        .clickable { onHelpClicked() },
                    tint = appColors().iconTint,
                )
            }
        }
        // The content lambda runs in the SettingCard's scope, so rows passed in stack inside one
        // card.
        SettingCard {
            content()
        }
        Spacer(modifier = Modifier.height(dimensionResource(2131165722)))
    }
}

@Composable
fun HeatChartSettingTitle(
    settings: HeatChartSettingUiState,
    onBackPressed: () -> Unit,
    onHelpClicked: () -> Unit,
    onGlobalSettingHelpClicked: () -> Unit,
    onStatisticsDataTypeClicked: () -> Unit,
    onReadingStatusClicked: () -> Unit,
    onBgTypeClicked: () -> Unit,
    onBgPictureClicked: () -> Unit,
    onTextColorClicked: () -> Unit,
    onBlurryChanged: (Boolean) -> Unit,
    onRetryUploadClicked: () -> Unit,
    statisticsDataTypeContent: @Composable RowScope.() -> Unit,
    readingStatusContent: @Composable RowScope.() -> Unit,
    backgroundTypeContent: @Composable RowScope.() -> Unit,
    textColorContent: @Composable RowScope.() -> Unit,
) {
    // Builds the whole settings screen. The top bar's help button and back action call straight
    // through to the given callbacks.
    ComposableBlockTopBar(
        title = stringResource(2131887837),
        actions = {
            IconButton(onClick = onHelpClicked) {
                Icon(
                    imageVector = ImageVector.vectorResource(2131231048),
                    contentDescription = stringResource(2131887831),
                )
            }
        },
        onBack = onBackPressed,
    ) {
        // The preview and the settings card scroll together as one column.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
        ) {
            // The preview reads the same settings object as the rows below it, so each state
            // change redraws both.
            HeatChartPreviewSection(settings)
            HeatChartGlobalHelpBar(
                title = stringResource(R.string.heat_chart_global_setting),
                onHelpClicked = onGlobalSettingHelpClicked,
            ) {
                HeatChartSettingRow(
                    testTag = "heat_chart_setting_row_statistics_data_type",
                    onClick = onStatisticsDataTypeClicked,
                    content = statisticsDataTypeContent,
                )
                HeatChartSettingRow(
                    testTag = "heat_chart_setting_row_reading_status",
                    onClick = onReadingStatusClicked,
                    content = readingStatusContent,
                )
                HeatChartSettingRow(
                    testTag = "heat_chart_setting_row_background_type",
                    onClick = onBgTypeClicked,
                    content = backgroundTypeContent,
                )
                // The picture row gets the upload flags straight from the state and chooses its
                // subtitle and retry behavior from them.
                HeatChartBackgroundPictureRow(
                    isUploading = settings.isBgPictureUploading,
                    pictureName = settings.bgPicturePath,
                    isUploadFailed = settings.isBgPictureUploadFailed,
                    onClick = onBgPictureClicked,
                    onRetryUploadClicked = onRetryUploadClicked,
                )
                HeatChartSettingBlurryRow(
                    title = stringResource(R.string.heat_chart_background_blurry),
                    isBlurry = settings.isBgBlurry,
                    onChanged = onBlurryChanged,
                )
                HeatChartSettingRowBackground(
                    textColor = settings.textColor,
                    content = textColorContent,
                    onClick = onTextColorClicked,
                )
            }
        }
    }
}

@Composable
fun HeatChartSettingRow(
    modifier: Modifier = Modifier,
    testTag: String?,
    onClick: (() -> Unit)?,
    content: @Composable RowScope.() -> Unit,
) {
    // Modifier order matters here. heightIn comes before clickable, and padding comes after it, so
    // the tap area and ripple cover the full minimum height and the padded area. A null onClick
    // adds no clickable, so the row takes no taps. A null testTag adds nothing. The caller's
    // modifier is applied first.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .then(if (testTag != null) Modifier.testTag(testTag) else Modifier)
            .heightIn(min = dimensionResource(2131165718))
            .then(if (onClick == null) Modifier else Modifier.clickable { onClick() })
            .padding(
                horizontal = dimensionResource(2131166161),
                vertical = dimensionResource(2131166161),
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        content()
    }
}

@Composable
fun HeatChartSettingsLoading() {
    // Shows the shared Loading composable with no screen-specific content.
    Loading()
}

@Composable
fun HeatChartPreviewSection(
    settings: HeatChartSettingUiState,
) {
    // The theme's shape is read once and used for both clipping and the outline, so the preview's
    // corners match.
    val shape = AppTheme.LocalShape.current
    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        // Layers are stacked in order: a background color, then the fading picture, then the
        // padded chart on top. Clipping comes before the background, so the fill follows the
        // shape.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("heat_chart_preview_chart_container")
                .height(dimensionResource(2131165509))
                .clip(shape)
                .outlineBorder(shape)
                .background(colorResource(2131099865)),
        ) {
            // The picture shows only when showBgPicture is true and the path has non-space
            // characters. A path of "" or " " keeps it hidden even when showBgPicture is true. It
            // fades in and out over 180 ms.
            AnimatedVisibility(
                visible = settings.showBgPicture && settings.bgPicturePath.isNotBlank(),
                modifier = Modifier
                    .matchParentSize()
                    .testTag("heat_chart_preview_background_layer"),
                enter = fadeIn(tween(180)),
                exit = fadeOut(tween(180)),
            ) {
                // The picture path is passed as the image model and fills the whole preview area.
                AsyncImage(
                    model = settings.bgPicturePath,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                )
            }
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .padding(dimensionResource(2131165416)),
            ) {
                // The factory creates the chart view once. update runs again whenever the settings
                // argument changes, pushing the new settings into that same view.
                AndroidView(
                    factory = { context -> HeatChartView(context) },
                    modifier = Modifier
                        .fillMaxSize()
                        .testTag("heat_chart_preview_history_chart"),
                    update = { view -> view.setHeatChartSetting(settings) },
                )
            }
        }
        Spacer(modifier = Modifier.height(dimensionResource(2131165748)))
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center,
        ) {
            // The legend has no update block, so it is created once and is not given the settings.
            AndroidView(
                factory = { context -> HeatChartLegendView(context) },
                modifier = Modifier.testTag("heat_chart_preview_legend"),
            )
        }
    }
}

@Composable
fun HeatChartBackgroundPictureRow(
    isUploading: Boolean,
    pictureName: String,
    isUploadFailed: Boolean,
    onClick: () -> Unit,
    onRetryUploadClicked: () -> Unit,
) {
    // The subtitle is chosen in order: uploading wins over failed, and the picture name is shown
    // only when neither flag is set. For example, isUploading=true with isUploadFailed=true shows
    // the uploading text in the normal color and gives no retry.
    val title = stringResource(2131886958)
    val subtitle = if (isUploading) {
        stringResource(2131887840)
    } else if (isUploadFailed) {
        stringResource(2131888835)
    } else {
        pictureName
    }
    // The error color is used only in the same case that enables retry: failed and not uploading.
    val color = if (isUploadFailed && !isUploading) colorResource(2131100018) else appColors().textPrimary
    // A failed upload can be retried by tapping the row's text area
    val modifier = if (isUploadFailed && !isUploading) {
        Modifier.clickable { onRetryUploadClicked() }
    } else {
        Modifier
    }
    // The retry modifier lands on the text column inside HeatChartSettingPictureRow. So taps on
    // the text retry the upload, while taps on the rest of the row still call onClick.
    HeatChartSettingPictureRow(
        title = title,
        subtitle = subtitle,
        color = color,
        modifier = modifier,
        testTag = "heat_chart_setting_row_background_picture",
        onClick = onClick,
    )
}
