package com.lorrovik.solnoro.ui.setting.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.jeremyliao.liveeventbus.LiveEventBus
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.cache2.MenuItem2
import app.ui.OnItemSelectedListener
import com.lorrovik.App
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.compose.components.SettingCard
import com.lorrovik.solnoro.ui.compose.components.SettingItem
import com.lorrovik.solnoro.ui.compose.components.SettingPage
import java.io.File

/**
 * The heat chart settings page, drawn from [state]: the statistics data type, the background type,
 * the background image with its blur, upload and reset, the font colour and a preview of the
 * cells. Each row opens its sheet through its callback; the sheets are drawn by the slots.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun HeatChartSettingDetailScreen(
    state: HeatChartSettingUiState,
    onBack: () -> Unit,
    onStyleClick: () -> Unit,
    onTextColorClick: () -> Unit,
    onBgTypeClick: () -> Unit,
    onBgImageClick: () -> Unit,
    onBlurryToggle: () -> Unit,
    onRefresh: () -> Unit,
    onResetBgImage: () -> Unit,
    onBgImageError: (String) -> Unit,
    onRetryUpload: () -> Unit,
    styleSheet: @Composable () -> Unit,
    textColorSheet: @Composable () -> Unit,
    bgTypeSheet: @Composable () -> Unit,
    bgImageSheet: @Composable () -> Unit,
) {
    // A local image that is gone can't be shown or uploaded: the screen reports it once per path.
    if (state.isImageLocal) {
        LaunchedEffect(state.imagePath) {
            if (!File(state.imagePath).exists()) {
                onBgImageError(App.instance.getString(R.string.the_image_path_is_empty))
            } else {
                onRefresh()
            }
        }
    }
    SettingPage(title = stringResource(R.string.heat_chart_global_setting), onBackPressed = onBack) {
        Column(modifier = Modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
            SettingCard {
                SettingItem(
                    title = stringResource(R.string.style),
                    value = state.statisticsDataTypeTitle,
                    trailing = styleSheet,
                    onClick = onStyleClick,
                )
                SettingItem(
                    title = state.readingStatusVisibilityTitle,
                    value = state.bgTypeTitle,
                    trailing = bgTypeSheet,
                    onClick = onBgTypeClick,
                )
                if (state.showPictureSettings) {
                    SettingItem(
                        title = stringResource(R.string.background_image),
                        value = state.imageValue,
                        trailing = bgImageSheet,
                        onClick = onBgImageClick,
                    )
                    SettingItem(
                        title = stringResource(R.string.heat_chart_background_blurry),
                        trailing = { Switch(checked = state.isBgBlurry, onCheckedChange = { onBlurryToggle() }) },
                        onClick = onBlurryToggle,
                    )
                    if (state.isUploading) {
                        SettingItem(
                            title = stringResource(R.string.heat_chart_image_uploading),
                            trailing = { CircularProgressIndicator(modifier = Modifier.size(20.dp)) },
                        )
                    } else if (state.canRetryUpload) {
                        SettingItem(title = stringResource(R.string.retry), onClick = onRetryUpload)
                    }
                    if (state.imagePath.isNotBlank()) {
                        SettingItem(title = stringResource(R.string.heat_chart_reset_image), onClick = onResetBgImage)
                    }
                }
                SettingItem(
                    title = stringResource(R.string.heat_chart_font_color),
                    value = state.textColorTitle,
                    trailing = textColorSheet,
                    onClick = onTextColorClick,
                )
            }
            // One cell per preview mark, in the chosen font colour.
            FlowRow(
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(2.dp),
                verticalArrangement = Arrangement.spacedBy(2.dp),
            ) {
                repeat(state.displayMarks.size) {
                    Box(modifier = Modifier.size(8.dp).background(Color(state.textColor)))
                }
            }
        }
    }
}

/** The picture sources: option 0 takes a photo, 1 picks one from the album (menu 101 of the screen). */
@Composable
fun BgImageOptions(listener: OnItemSelectedListener, onDismiss: () -> Unit) {
    val titles = listOf(stringResource(R.string.heat_chart_take_photo), stringResource(R.string.heat_chart_pick_from_album))
    Column(modifier = Modifier.padding(bottom = 24.dp)) {
        titles.forEachIndexed { index, title ->
            OptionRow(title) {
                listener.onItemSelected(101, index, MenuItem2(title))
                onDismiss()
            }
        }
    }
}

/**
 * The background types: 0 the default background, 1 a picture (behind the premium check); the first commit's
 * [HeatChartBgOptionAction] (options 2 and 3) stores the type and posts the change.
 */
@Composable
fun BgTypeOptions(activity: HeatChartSettingActivity, onDismiss: () -> Unit) {
    val titles = listOf(stringResource(R.string.bg_type_default), stringResource(R.string.bg_type_image))
    Column(modifier = Modifier.padding(bottom = 24.dp)) {
        titles.forEachIndexed { type, title ->
            OptionRow(title, HeatChartBgOptionAction(activity, onDismiss, 2 + type))
        }
    }
}

/** The statistics data types, each a label with the code the settings keep. */
@Composable
fun HeatChartStyleOptions(options: List<Pair<String, Int>>, onDismiss: () -> Unit) {
    Column(modifier = Modifier.padding(bottom = 24.dp)) {
        options.forEach { (title, code) ->
            OptionRow(title) {
                App.setting.setHeatChartStatisticsDataType(code)
                App.setting.heatChartDataStatisticsTypeLiveData.postValue(code)
                onDismiss()
            }
        }
    }
}

/** The font colours: the chart's own text colour, white or black, kept in the background config. */
@Composable
fun TextColorOptions(onDismiss: () -> Unit) {
    val colors = listOf(
        stringResource(R.string.font_color) to colorResource(R.color.heat_chart_text),
        stringResource(R.string.heat_chart_font_color_white) to Color.White,
        stringResource(R.string.heat_chart_font_color_black) to Color.Black,
    )
    Column(modifier = Modifier.padding(bottom = 24.dp)) {
        colors.forEach { (title, color) ->
            OptionRow(title) {
                val setting = App.setting
                val config = setting.readingHeatChartImageBgConfig ?: com.lorrovik.common.model.vo.config.HeatChartBgConfig()
                config.textColor = android.graphics.Color.argb(
                    (color.alpha * 255).toInt(), (color.red * 255).toInt(), (color.green * 255).toInt(), (color.blue * 255).toInt()
                )
                setting.readingHeatChartImageBgConfig = config
                LiveEventBus.get<Boolean>("action_heat_chart_setting_changed").post(false)
                onDismiss()
            }
        }
    }
}

@Composable
private fun OptionRow(title: String, onClick: () -> Unit) {
    Text(
        text = title,
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 24.dp, vertical = 14.dp),
    )
}
