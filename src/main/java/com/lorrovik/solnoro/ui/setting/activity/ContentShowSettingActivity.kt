/*
 * Hosts the reading-report content settings, where the cover, title, author, rating and date can
 * each be shown or hidden, by handing ContentShowSettingScreen its current labels, callbacks and
 * item slots. All state and changes go through one ReadingReportSettingsViewModel. Tapping a row
 * calls the matching setXShow(true), which sets the show flag passed into that row's item
 * composable. Inside the item, both the main tap and the hidden tap call setXShow(false), so the
 * flag is cleared whichever is chosen. Reset is left entirely to resetShowSettings.
 */
package com.lorrovik.solnoro.ui.setting.activity

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModelProvider
import app.ui3.BaseActivity
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.viewmodel.setting.ReadingReportSettingsViewModel
import com.lorrovik.solnoro.ui.compose.theme.AppTheme

class ContentShowSettingActivity : BaseActivity() {

    /**
     * Resolved on first use, which happens in Content; ViewModelProvider(this) scopes it to this
     * activity's ViewModelStore, so the same instance survives configuration changes and the
     * screen keeps its selections.
     */
    val viewModel: ReadingReportSettingsViewModel by lazy {
        ViewModelProvider(this)[ReadingReportSettingsViewModel::class.java]
    }

    /**
     * Builds the screen from five parallel setting groups; each group pairs an options lookup with
     * an index for the label, a row click that calls setXShow(true), and an item slot that
     * receives the matching show flag.
     */
    @Composable
    override fun Content() {
        // Each label is the option list entry at the setting's currently selected index
        ContentShowSettingScreen(
            coverShowState = viewModel.coverOptions[viewModel.coverIndex.value]!!,
            titleShowState = viewModel.titleOptions[viewModel.titleIndex.intValue]!!,
            authorShowState = viewModel.authorOptions[viewModel.authorIndex.value],
            ratingShowState = viewModel.ratingOptions[viewModel.ratingIndex.value],
            dateShowState = viewModel.dateOptions[viewModel.dateIndex.value]!!,
            onBack = { finish() },
            onClickCover = { viewModel.setCoverShow(true) },
            onClickTitle = { viewModel.setTitleShow(true) },
            onClickAuthor = { viewModel.setAuthorShow(true) },
            onClickRating = { viewModel.setRatingShow(true) },
            onClickDate = { viewModel.setDateShow(true) },
            onClickReset = { viewModel.resetShowSettings() },
            coverItem = { ShowCoverItem(viewModel.coverShow.value) { viewModel.setCoverShow(false) } },
            titleItem = { ShowTitleItem(viewModel.titleShow.value) { viewModel.setTitleShow(false) } },
            authorItem = { ShowAuthorItem(viewModel.authorShow.value) { viewModel.setAuthorShow(false) } },
            ratingItem = { ShowRatingItem(viewModel.ratingShow.value) { viewModel.setRatingShow(false) } },
            dateItem = { ShowDateItem(viewModel.dateShow.value) { viewModel.setDateShow(false) } }
        )
    }

    /**
     * Takes its show flag from coverShow; from Content, onClick is setCoverShow(false), and
     * onClickHidden also calls setCoverShow(false), so either tap clears the flag.
     */
    @Composable
    fun ShowCoverItem(show: Boolean, onClick: () -> Unit) {
        AppTheme {
            // The show and hidden tags use the same two string resources in every item, so only
            // the name resource and the setter differ between the five item composables.
            ContentShowSettingComposable(
                name = stringResource(R.string.reading_report_item_show_cover),
                showTag = stringResource(R.string.des_show),
                hiddenTag = stringResource(R.string.reading_report_item_hidden),
                show = show,
                onClick = onClick,
                onClickHidden = { viewModel.setCoverShow(false) })
        }
    }

    /**
     * Follows the cover item's pattern, but both callbacks clear the title flag through
     * setTitleShow(false).
     */
    @Composable
    fun ShowTitleItem(show: Boolean, onClick: () -> Unit) {
        AppTheme {
            ContentShowSettingComposable(
                name = stringResource(R.string.reading_report_item_show_title),
                showTag = stringResource(R.string.des_show),
                hiddenTag = stringResource(R.string.reading_report_item_hidden),
                show = show,
                onClick = onClick,
                onClickHidden = { viewModel.setTitleShow(false) })
        }
    }

    /**
     * Follows the cover item's pattern, bound to the author setter.
     */
    @Composable
    fun ShowAuthorItem(show: Boolean, onClick: () -> Unit) {
        AppTheme {
            ContentShowSettingComposable(
                name = stringResource(R.string.reading_report_item_show_author),
                showTag = stringResource(R.string.des_show),
                hiddenTag = stringResource(R.string.reading_report_item_hidden),
                show = show,
                onClick = onClick,
                onClickHidden = { viewModel.setAuthorShow(false) })
        }
    }

    /**
     * Follows the cover item's pattern, bound to the rating setter.
     */
    @Composable
    fun ShowRatingItem(show: Boolean, onClick: () -> Unit) {
        AppTheme {
            ContentShowSettingComposable(
                name = stringResource(R.string.reading_report_item_show_rating),
                showTag = stringResource(R.string.des_show),
                hiddenTag = stringResource(R.string.reading_report_item_hidden),
                show = show,
                onClick = onClick,
                onClickHidden = { viewModel.setRatingShow(false) })
        }
    }

    /**
     * Follows the cover item's pattern, bound to the date setter; onClickHidden and the onClick
     * passed from Content both call setDateShow(false).
     */
    @Composable
    fun ShowDateItem(show: Boolean, onClick: () -> Unit) {
        AppTheme {
            ContentShowSettingComposable(
                name = stringResource(R.string.reading_report_item_show_date),
                showTag = stringResource(R.string.des_show),
                hiddenTag = stringResource(R.string.reading_report_item_hidden),
                show = show,
                onClick = onClick,
                onClickHidden = { viewModel.setDateShow(false) })
        }
    }
}
