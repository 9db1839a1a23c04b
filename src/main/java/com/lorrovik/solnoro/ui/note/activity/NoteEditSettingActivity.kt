/*
 * Shows a settings screen for notes with two rows: the default page mode as a number and the panel
 * density as a decimal. Every user action becomes a NoteSettingEvent sent to
 * NoteSettingViewModel.handlerEvent. The screen reads its state back from uiState, whose flags
 * decide whether the mode sheet or the density dialog is composed. A tap on a row sends an Open
 * event, and a close or dismiss sends the matching Close event.
 */
package com.lorrovik.solnoro.ui.note.activity

import androidx.activity.viewModels
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.ui3.BaseActivity
import com.lorrovik.solnoro.ui.compose.bottomsheet.ModeSelectSheet
import com.lorrovik.solnoro.viewmodel.note.NoteSettingEvent
import com.lorrovik.solnoro.viewmodel.note.NoteSettingViewModel
import kotlinx.coroutines.launch
import com.lorrovik.solnoro.ui.compose.theme.AppTheme
import com.lorrovik.solnoro.ui.compose.components.TopBar as AppTopBar
import com.lorrovik.solnoro.ui.compose.components.SettingCard

class NoteEditSettingActivity : BaseActivity() {
    companion object {
        /** The class's stability flags (Compose's `$stable`), as the compiled lambdas (ReadingDetailSettingsDispatcher) read them. */
        const val INDEX = 0
    }


    /**
     * Obtained lazily through viewModels, so it is scoped to this activity and kept across
     * configuration changes.
     */
    val noteViewModel by viewModels<NoteSettingViewModel>()

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun Content() {
        // skipPartiallyExpanded makes the sheet open straight to full height. The state is
        // remembered even while the sheet is hidden, so it lasts across show and hide cycles.
        val modalBottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        val scope = rememberCoroutineScope()
        // The sheet is composed only while showModeSheet is true. Picking a mode first dispatches
        // the selection and then launches hide(), which is a suspend function and so needs the
        // coroutine scope.
        if (noteViewModel.uiState.showModeSheet.value) {
            ModeSelectSheet(
                defaultValue = noteViewModel.uiState.defaultValue.intValue,
                sheetState = modalBottomSheetState,
                onClick = { mode ->
                    noteViewModel.handlerEvent(NoteSettingEvent.SelectDefaultPageMode(mode))
                    scope.launch { modalBottomSheetState.hide() }
                },
                onDismissRequest = { noteViewModel.handlerEvent(NoteSettingEvent.CloseModeSheet) },
            )
        }
        // The panel is composed only while showPanel is true, and it reads the current density
        // from uiState on every recomposition.
        if (noteViewModel.uiState.showPanel.value) {
            renderPanel(
                onClose = { noteViewModel.handlerEvent(NoteSettingEvent.ClosePanel) },
                density = noteViewModel.uiState.panelDensity.floatValue,
                onDensityChange = { noteViewModel.handlerEvent(NoteSettingEvent.ChangePanelDensity(it)) },
            )
        }
        // systemBarsPadding keeps the rows clear of the status and navigation bars.
        Column(modifier = Modifier.fillMaxSize().systemBarsPadding()) {
            AppTopBar(
                title = stringResource(2131888189),
                onBack = { finish() },
            )
            Box(modifier = Modifier.padding(dimensionResource(2131166161))) {
                SettingCard(modifier = Modifier.fillMaxWidth()) {
                    Text(
                        text = noteViewModel.uiState.defaultValue.intValue.toString(),
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { noteViewModel.handlerEvent(NoteSettingEvent.OpenModeSheet) },
                    )
                    // Shows the raw Float text, for example 0.5f is shown as "0.5".
                    Text(
                        text = noteViewModel.uiState.panelDensity.floatValue.toString(),
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { noteViewModel.handlerEvent(NoteSettingEvent.OpenPanel) },
                    )
                }
            }
        }
    }

    @Composable
    fun renderPanel(
        onClose: () -> Unit,
        density: Float,
        onDensityChange: (Float) -> Unit,
    ) {
        // Keyed on Unit, this runs once each time the panel enters composition. It dispatches the
        // density the panel opened with and does not run again on recomposition.
        LaunchedEffect(Unit) {
            onDensityChange(density)
        }
        // The dialog closes through onClose on a back press or an outside tap.
        // usePlatformDefaultWidth = false lets the content set its own width.
        Dialog(
            onDismissRequest = { onClose() },
            properties = DialogProperties(
                dismissOnBackPress = true,
                dismissOnClickOutside = true,
                usePlatformDefaultWidth = false,
            ),
        ) {
            // Slider uses its default 0f..1f range. The thumb follows the density passed in, so it
            // moves only when the view model updates panelDensity after each ChangePanelDensity
            // event.
            Slider(value = density, onValueChange = onDensityChange)
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun menuBottomSheet(
        visible: Boolean,
        items: List<String>,
        onItemClick: (String) -> Unit,
        onDismiss: () -> Unit,
    ) {
        // The sheet is composed only when visible is true. Each item becomes a full-width row that
        // passes its own string to onItemClick, and an empty list gives an empty sheet.
        AppTheme {
            if (visible) {
                ModalBottomSheet(onDismissRequest = onDismiss) {
                    items.forEach { item ->
                        Text(
                            text = item,
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable { onItemClick(item) },
                        )
                    }
                }
            }
        }
    }
}
