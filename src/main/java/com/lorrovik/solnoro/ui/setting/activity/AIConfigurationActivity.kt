/*
 * Builds the AI settings screen as a Compose column of three cards: a provider-and-model picker, a
 * recognition-mode picker, and three prompt entries that differ only by index. The displayed
 * values come from bookViewModel state, while the providers, models and sheet-visibility flags
 * come from the shared SettingViewModel; user choices go back through updateModel and updateMode.
 * Each picker row sets its visibility flag to true on click and back to false on dismiss, and its
 * bottom sheet sits in the row's trailing slot.
 */
package com.lorrovik.solnoro.ui.setting.activity

import androidx.activity.viewModels
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import app.ui3.BaseActivity
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.compose.components.ModeBottomSheet
import com.lorrovik.solnoro.ui.compose.components.SelectionBottomSheet
import com.lorrovik.solnoro.ui.compose.components.SettingItem
import com.lorrovik.solnoro.ui.compose.components.TipsText
import com.lorrovik.solnoro.viewmodel.book.BookViewState
import com.lorrovik.solnoro.viewmodel.setting.SettingViewModel
import kotlinx.coroutines.launch
import com.lorrovik.solnoro.ui.compose.theme.AppTheme
import util.ResUtils
import com.lorrovik.solnoro.ui.compose.components.SettingCard
import com.lorrovik.solnoro.ui.compose.components.TopBar

class AIConfigurationActivity : BaseActivity() {
    companion object {
        /** The class's stability flags (Compose's `$stable`), as the compiled lambdas (AuthorEditSelectionHandler) read them. */
        const val REQUEST_CODE_NONE = 0

        /** Opens this screen (AIConfigurationLauncher), as the review card's AI chat sheet asks. */
        @JvmStatic
        fun requestConfigureAi(activity: android.app.Activity) = AIConfigurationLauncher.start(activity)
    }


    /**
     * The viewModels delegate creates the view model lazily and keeps it across configuration
     * changes, and every composable below shares this one instance.
     */
    private val viewModel by viewModels<SettingViewModel>()
    /**
     * A getter, not a stored field, so each read returns the view model's current bookViewModel.
     */
    val bookViewModelState: BookViewState get() = viewModel.bookViewModel


    @Composable
    override fun Content() {
        val scope = rememberCoroutineScope()
        val configKey = bookViewModelState.configKey.value
        // Reload whenever the configuration key changes
        LaunchedEffect(configKey) {
            // The load runs in the composition scope, not in the effect's own coroutine. A change
            // of configKey restarts the effect without cancelling a load already running, and that
            // scope is cancelled only when Content leaves composition.
            scope.launch { viewModel.loadModels() }
        }
        // The status and navigation bar insets keep the top bar and the last tip clear of the
        // system bars.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding()
                .navigationBarsPadding()
        ) {
            TopBar(
                title = stringResource(2131886830),
                onBack = AIConfigurationProvider(this@AIConfigurationActivity, 7) as () -> Unit
            )
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f, true)
                    .padding(dimensionResource(2131165416)),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                SettingCard(modifier = Modifier.fillMaxWidth()) {
                    ShowTitleAndValue { first, second ->
                        viewModel.updateModel(first, second)
                    }
                }
                Spacer(modifier = Modifier.height(dimensionResource(2131165416)))
                SettingCard(modifier = Modifier.fillMaxWidth()) {
                    ShowModeSettingItem { mode ->
                        viewModel.updateMode(mode)
                    }
                }
                Spacer(modifier = Modifier.height(dimensionResource(2131165416)))
                // The three prompt pairs, each edited on PromptEditActivity (PROMPT_TYPE 0, 1, 2), as the first
                // commit's AIConfigurationProvider opens it.
                SettingCard(modifier = Modifier.fillMaxWidth()) {
                    // The list order fixes each entry's index: forEachIndexed passes 0 for note
                    // explanation, 1 for word lookup and 2 for AI tag, so reordering the list
                    // changes the index passed with each title.
                    listOf(R.string.ai_prompt_note_explanation, R.string.ai_prompt_word_lookup, R.string.ai_prompt_ai_tag)
                        .forEachIndexed { type, title ->
                            SettingItem(title = stringResource(title), onClick = AIConfigurationProvider(this@AIConfigurationActivity, type) as () -> Unit)
                        }
                }
                Spacer(modifier = Modifier.height(dimensionResource(2131165416)))
                TipsText("功能开发中，当前为尝鲜体验阶段")
            }
        }
    }

    /**
     * Emits nothing while visible is false, so the sheet leaves composition and its remembered
     * state is dropped until it is shown again.
     */
    @Composable
    fun SelectionSheet(
        visible: Boolean,
        firstItems: List<*>,
        secondItems: List<*>,
        onConfirm: (Any?, Any?) -> Unit,
        onDismiss: () -> Unit,
    ) {
        AppTheme {
            if (visible) {
                SelectionBottomSheet(
                    firstItems = firstItems,
                    secondItems = secondItems,
                    onConfirm = onConfirm,
                    onDismiss = onDismiss,
                )
            }
        }
    }

    @Composable
    fun ShowTitleAndValue(
        onConfirm: (Any?, Any?) -> Unit,
    ) {
        val bookViewState = bookViewModelState
        // A confirm passes the chosen pair to onConfirm unchanged, and this row does not reset
        // showModelSheet on confirm.
        SettingItem(
            title = stringResource(2131889273),
            value = bookViewState.title,
            trailing = {
                SelectionSheet(
                    visible = viewModel.showModelSheet.value,
                    firstItems = viewModel.providers,
                    secondItems = viewModel.models,
                    onConfirm = onConfirm,
                    onDismiss = { viewModel.showModelSheet.value = false }
                )
            },
            onClick = { viewModel.showModelSheet.value = true }
        )
    }

    @Composable
    fun ShowModeSettingItem(
        onSelect: (Int) -> Unit,
    ) {
        val discernMode = bookViewModelState.mode.intValue
        SettingItem(
            title = stringResource(2131888087),
            value = when (discernMode) {
                0 -> ResUtils.getString(R.string.auto_discern)
                1 -> ResUtils.getString(R.string.manual_discern)
                else -> {
                    ""
                }
            },
            trailing = {
                ModeSelectSheet(
                    visible = viewModel.showModeSheet.value,
                    onSelect = onSelect,
                    onDismiss = { viewModel.showModeSheet.value = false }
                )
            },
            onClick = { viewModel.showModeSheet.value = true }
        )
    }

    /**
     * Gated on visible in the same way as SelectionSheet, and the selected Int goes straight to
     * onSelect, which here ends in viewModel.updateMode.
     */
    @Composable
    fun ModeSelectSheet(
        visible: Boolean,
        onSelect: (Int) -> Unit,
        onDismiss: () -> Unit,
    ) {
        AppTheme {
            if (visible) {
                ModeBottomSheet(
                    onSelect = onSelect,
                    onDismiss = onDismiss,
                )
            }
        }
    }

}
