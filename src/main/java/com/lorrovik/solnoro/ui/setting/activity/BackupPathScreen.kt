package com.lorrovik.solnoro.ui.setting.activity

import android.net.Uri
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.compose.components.SettingCard
import com.lorrovik.solnoro.ui.compose.components.SettingItem
import com.lorrovik.solnoro.ui.compose.components.SettingPage
import com.lorrovik.solnoro.ui.compose.components.TipsText
import com.lorrovik.solnoro.ui.compose.theme.appColors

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

/**
 * The OCR settings page (OCRSettingActivity): one switch row per OCR option, each stored through
 * its own toggle; the callbacks come in the order the activity hands them.
 */
@Composable
fun OcrSettingsContent(
    photoGuideline: Boolean,
    punctuationOptimization: Boolean,
    chEnMixOptimization: Boolean,
    screenShootOcr: Boolean,
    highPrecisionOcr: Boolean,
    onBack: () -> Unit,
    onPhotoGuidelineChange: (Boolean) -> Unit,
    onScreenShootOcrChange: (Boolean) -> Unit,
    onChEnMixOptimizationChange: (Boolean) -> Unit,
    onPunctuationOptimizationChange: (Boolean) -> Unit,
    onHighPrecisionOcrChange: (Boolean) -> Unit,
) {
    SettingPage(title = stringResource(R.string.title_setting_category_ocr), onBackPressed = onBack) {
        Column(modifier = Modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
            SettingCard {
                SwitchRow(stringResource(R.string.photo_guideline), photoGuideline, onPhotoGuidelineChange)
                SwitchRow(stringResource(R.string.punctuation_optimization), punctuationOptimization, onPunctuationOptimizationChange)
                SwitchRow(stringResource(R.string.ch_en_mix_optimization), chEnMixOptimization, onChEnMixOptimizationChange)
                SwitchRow(stringResource(R.string.screen_shoot_ocr), screenShootOcr, onScreenShootOcrChange)
                SwitchRow(stringResource(R.string.high_precision_ocr), highPrecisionOcr, onHighPrecisionOcrChange)
            }
        }
    }
}

/** A setting row whose switch (or a click on the row) hands the new value to onCheckedChange. */
@Composable
private fun SwitchRow(title: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit) =
    SettingItem(
        title = title,
        trailing = { Switch(checked = checked, onCheckedChange = onCheckedChange) },
        onClick = { onCheckedChange(!checked) },
    )

/**
 * The scope storage page (ScopeStorageSettingActivity): the folder picked for exports, backups and
 * images (or the tip to pick one), a row that opens the folder picker again and the button that
 * saves the picked folder.
 */
@Composable
fun BackupPathScreen(
    selectedUri: Uri?,
    onBack: () -> Unit,
    onReselect: () -> Unit,
    onSave: () -> Unit,
) {
    SettingPage(
        title = stringResource(R.string.title_setting_category_scope_storage),
        onBackPressed = onBack,
        actions = { TextButton(onClick = onSave) { Text(stringResource(R.string.text_save)) } },
    ) {
        Column(modifier = Modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
            SettingCard {
                SettingItem(
                    title = stringResource(R.string.title_setting_category_scope_storage),
                    summary = selectedUri?.path,
                    onClick = onReselect,
                )
            }
            if (selectedUri == null) {
                TipsText(stringResource(R.string.setting_scope_path_tips), Modifier.padding(top = 8.dp))
            }
        }
    }
}

/**
 * The reading timer settings page (ReadTimingSettingActivity): the end option, the countdown
 * option and, for a timed countdown, its duration (each row moves to the next option or opens the
 * input), then the two switches, each drawn by its slot with its value and toggle.
 */
@Composable
fun TimingSettingsScreen(
    isRepeatEnabled: Boolean,
    isFollowTiming: Boolean,
    selectedTimerText: String,
    currentTimerPanelTitle: String,
    showCountdownTiming: Boolean,
    timingText: String,
    onUpdateClose: () -> Unit,
    onUpdateCountdown: () -> Unit,
    onShowInput: () -> Unit,
    onEditTiming: () -> Unit,
    onPlayFollowTiming: (Boolean) -> Unit,
    onFollowTiming: (Boolean) -> Unit,
    onReadWhiteTiming: @Composable (Boolean, () -> Unit) -> Unit,
    onReadWhiteTimingToNotify: @Composable (Boolean, () -> Unit) -> Unit,
) {
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    SettingPage(
        title = stringResource(R.string.title_setting_category_read_timing),
        onBackPressed = { backDispatcher?.onBackPressed() },
    ) {
        Column(modifier = Modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
            SettingCard {
                SettingItem(title = stringResource(R.string.timing_end_option), value = selectedTimerText, onClick = onUpdateClose)
                SettingItem(title = stringResource(R.string.countdown_timer), value = currentTimerPanelTitle, onClick = onUpdateCountdown)
                if (showCountdownTiming) {
                    SettingItem(
                        title = stringResource(R.string.timing_countdown_duration),
                        value = timingText,
                        trailing = { TextButton(onClick = onEditTiming) { Text(stringResource(R.string.timing_edit)) } },
                        onClick = onShowInput,
                    )
                }
            }
            SettingCard(modifier = Modifier.padding(top = 16.dp)) {
                SettingItem(
                    title = stringResource(R.string.white_noise_play_follow_timing),
                    trailing = { onReadWhiteTiming(isFollowTiming) { onPlayFollowTiming(!isFollowTiming) } },
                    onClick = { onPlayFollowTiming(!isFollowTiming) },
                )
                SettingItem(
                    title = stringResource(R.string.timing_bg_follow_white_noise),
                    trailing = { onReadWhiteTimingToNotify(isRepeatEnabled) { onFollowTiming(!isRepeatEnabled) } },
                    onClick = { onFollowTiming(!isRepeatEnabled) },
                )
            }
        }
    }
}

// Compiled callers (Java, with the composer and changed flags handed in) reach the pages and
// containers below as BackupPathScreenKt's static members.

/** Runs a composable body on a composer handed in by compiled callers. */
@Suppress("UNCHECKED_CAST")
private fun Composer.runComposable(changed: Int, content: @Composable () -> Unit) =
    (content as (Composer, Int) -> Unit)(this, changed)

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
    composer: Composer,
    changed: Int,
) = composer.runComposable(changed) {
    PreferenceScreen(
        timelineSignStyle, overviewChartType, hideNoteInfo, showReadOverviewChart, completeDisplayChapter,
        defaultModule, onBack, onTimelineSignStyleClick, onOverviewChartTypeClick, onHideNoteInfoChange,
        onShowReadOverviewChartChange, onCompleteDisplayChapterChange, onDefaultModuleClick, onHeatChartClick,
        timelineSignStyleMenu, overviewChartTypeMenu, defaultModuleMenu,
    )
}

fun OcrSettingsContent(
    photoGuideline: Boolean,
    punctuationOptimization: Boolean,
    chEnMixOptimization: Boolean,
    screenShootOcr: Boolean,
    highPrecisionOcr: Boolean,
    onBack: () -> Unit,
    onPhotoGuidelineChange: (Boolean) -> Unit,
    onScreenShootOcrChange: (Boolean) -> Unit,
    onChEnMixOptimizationChange: (Boolean) -> Unit,
    onPunctuationOptimizationChange: (Boolean) -> Unit,
    onHighPrecisionOcrChange: (Boolean) -> Unit,
    composer: Composer,
    changed: Int,
) = composer.runComposable(changed) {
    OcrSettingsContent(
        photoGuideline, punctuationOptimization, chEnMixOptimization, screenShootOcr, highPrecisionOcr, onBack,
        onPhotoGuidelineChange, onScreenShootOcrChange, onChEnMixOptimizationChange,
        onPunctuationOptimizationChange, onHighPrecisionOcrChange,
    )
}

fun TimingSettingsScreen(
    isRepeatEnabled: Boolean,
    isFollowTiming: Boolean,
    selectedTimerText: String,
    currentTimerPanelTitle: String,
    showCountdownTiming: Boolean,
    timingText: String,
    onUpdateClose: () -> Unit,
    onUpdateCountdown: () -> Unit,
    onShowInput: () -> Unit,
    onEditTiming: () -> Unit,
    onPlayFollowTiming: (Boolean) -> Unit,
    onFollowTiming: (Boolean) -> Unit,
    onReadWhiteTiming: @Composable (Boolean, () -> Unit) -> Unit,
    onReadWhiteTimingToNotify: @Composable (Boolean, () -> Unit) -> Unit,
    composer: Composer,
    changed: Int,
) = composer.runComposable(changed) {
    TimingSettingsScreen(
        isRepeatEnabled, isFollowTiming, selectedTimerText, currentTimerPanelTitle, showCountdownTiming,
        timingText, onUpdateClose, onUpdateCountdown, onShowInput, onEditTiming, onPlayFollowTiming,
        onFollowTiming, onReadWhiteTiming, onReadWhiteTimingToNotify,
    )
}

/** A rounded card grouping the rows its content draws. */
fun SettingCard(modifier: Modifier?, content: @Composable ColumnScope.() -> Unit, composer: Composer, changed: Int) =
    composer.runComposable(changed) { SettingCard(modifier = modifier ?: Modifier, content = content) }

/** A group of clickable setting rows, in a card. */
fun SettingClickableRow(modifier: Modifier?, content: @Composable ColumnScope.() -> Unit, composer: Composer, changed: Int) =
    composer.runComposable(changed) { SettingCard(modifier = (modifier ?: Modifier).fillMaxWidth(), content = content) }

/** A secondary settings page: its content scrolls over the page background. */
fun SecondarySettingScaffold(modifier: Modifier?, content: @Composable ColumnScope.() -> Unit, composer: Composer, changed: Int) =
    composer.runComposable(changed) { SettingPageColumn(modifier ?: Modifier, content) }

/** A settings page body: its content scrolls over the page background. */
fun SettingPageContainer(modifier: Modifier?, content: @Composable ColumnScope.() -> Unit, composer: Composer, changed: Int) =
    composer.runComposable(changed) { SettingPageColumn(modifier ?: Modifier, content) }

/** The content of a settings page or sheet, padded and scrolling. */
fun SettingPageContent(modifier: Modifier?, content: @Composable ColumnScope.() -> Unit, composer: Composer, changed: Int) =
    composer.runComposable(changed) {
        Column(modifier = (modifier ?: Modifier).fillMaxWidth().verticalScroll(rememberScrollState()).padding(16.dp), content = content)
    }

@Composable
private fun SettingPageColumn(modifier: Modifier, content: @Composable ColumnScope.() -> Unit) =
    Column(
        modifier = modifier.fillMaxSize().background(appColors().background).verticalScroll(rememberScrollState()).padding(16.dp),
        content = content,
    )

/** The line between two setting rows. */
fun sectionDivider(composer: Composer, changed: Int) =
    composer.runComposable(changed) { com.lorrovik.solnoro.ui.compose.components.ComponentsKt.SettingDivider() }

/** A setting row with its title and summary that runs onClick. */
fun actionRow(title: String, summary: String?, modifier: Modifier?, onClick: () -> Unit, composer: Composer, changed: Int) =
    composer.runComposable(changed) {
        SettingItem(title = title, summary = summary, modifier = modifier ?: Modifier, onClick = onClick)
    }
