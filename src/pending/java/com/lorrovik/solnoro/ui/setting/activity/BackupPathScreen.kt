package com.lorrovik.solnoro.ui.setting.activity

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.compose.components.SettingCard
import com.lorrovik.solnoro.ui.compose.components.SettingItem
import com.lorrovik.solnoro.ui.compose.components.SettingPage

/**
 * The appearance settings page (AppearanceSettingActivity): the three option rows (timeline sign
 * style, overview chart type, default module) show their picked option and open their menus, the
 * three switches (hide note info, reading overview chart, whole chapters) store through their
 * toggles, and the last row opens the heat chart settings. Each menu is drawn by its slot.
 */
@Composable
fun PreferenceScreen(
    timelineSignStyle: String,
    overviewChartType: String,
    hideNoteInfo: Boolean,
    showReadOverviewChart: Boolean,
    completeDisplayChapter: Boolean,
    defaultModule: String,
    onBack: () -> Unit,
    onTimelineSignStyleClick: () -> Unit,
    onOverviewChartTypeClick: () -> Unit,
    onHideNoteInfoChange: (Boolean) -> Unit,
    onShowReadOverviewChartChange: (Boolean) -> Unit,
    onCompleteDisplayChapterChange: (Boolean) -> Unit,
    onDefaultModuleClick: () -> Unit,
    onHeatChartClick: () -> Unit,
    timelineSignStyleMenu: @Composable () -> Unit,
    overviewChartTypeMenu: @Composable () -> Unit,
    defaultModuleMenu: @Composable () -> Unit,
) {
    SettingPage(title = stringResource(R.string.title_setting_category_appearance), onBackPressed = onBack) {
        Column(modifier = Modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
            SettingCard {
                SettingItem(
                    title = stringResource(R.string.appearance_default_module),
                    value = defaultModule,
                    trailing = defaultModuleMenu,
                    onClick = onDefaultModuleClick,
                )
                SettingItem(
                    title = stringResource(R.string.appearance_overview_chart_type),
                    value = overviewChartType,
                    trailing = overviewChartTypeMenu,
                    onClick = onOverviewChartTypeClick,
                )
                SettingItem(
                    title = stringResource(R.string.appearance_timeline_sign_style),
                    value = timelineSignStyle,
                    trailing = timelineSignStyleMenu,
                    onClick = onTimelineSignStyleClick,
                )
            }
            SettingCard(modifier = Modifier.padding(top = 16.dp)) {
                SettingItem(
                    title = stringResource(R.string.appearance_hide_note_info),
                    trailing = { Switch(checked = hideNoteInfo, onCheckedChange = onHideNoteInfoChange) },
                    onClick = { onHideNoteInfoChange(!hideNoteInfo) },
                )
                SettingItem(
                    title = stringResource(R.string.appearance_show_read_overview_chart),
                    trailing = { Switch(checked = showReadOverviewChart, onCheckedChange = onShowReadOverviewChartChange) },
                    onClick = { onShowReadOverviewChartChange(!showReadOverviewChart) },
                )
                SettingItem(
                    title = stringResource(R.string.appearance_complete_display_chapter),
                    trailing = { Switch(checked = completeDisplayChapter, onCheckedChange = onCompleteDisplayChapterChange) },
                    onClick = { onCompleteDisplayChapterChange(!completeDisplayChapter) },
                )
                SettingItem(title = stringResource(R.string.heat_chart_global_setting), onClick = onHeatChartClick)
            }
        }
    }
}
