package com.lorrovik.solnoro.ui.book.activity.reading_detail.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.ui.LiquidGlassState
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.book.activity.reading_detail.CropBitmapCoroutine
import com.lorrovik.solnoro.ui.book.activity.reading_detail.ShareBookReadingDetailActivity
import com.lorrovik.solnoro.viewmodel.book.ReadCalendarViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import util.EditorHeightCalculator

/**
 * The share screen of a book's reading detail: the detail, on the theme's background, is drawn into
 * [graphicsLayer]; the share button below saves that image (the button hides while [isSaving]) and
 * offers it to share.
 */
@Composable
fun ShareBookReadingDetailScreen(
    viewModel: ReadCalendarViewModel,
    saveEditorHeight: EditorHeightCalculator,
    glassStyle: LiquidGlassState?,
    graphicsLayer: GraphicsLayer,
    isSheetVisible: MutableState<Boolean>,
    isPaletteReady: MutableState<Boolean>,
    isSaving: MutableState<Boolean>,
    coroutineScope: CoroutineScope,
) {
    val activity = LocalContext.current as ShareBookReadingDetailActivity
    val state = viewModel.uiState
    Column(Modifier.fillMaxSize().background(LocalReadingDetailTheme.current.bgColors)) {
        Box(
            Modifier
                .weight(1f)
                .drawWithContent {
                    graphicsLayer.record { this@drawWithContent.drawContent() }
                    drawLayer(graphicsLayer)
                }
        ) {
            ReadingDetailScreen(
                state.screenState,
                state.readStatus!!,
                state.readRecords,
                state.recordItems.value,
                state.readSummary.value,
                state.readDetails.value,
                { },
                { },
                { },
                { },
                { activity.onBackPressedDispatcher.onBackPressed() },
                { isSheetVisible.value = true },
                { },
                { },
                { },
            )
        }
        if (!isSaving.value) {
            Button(
                onClick = { coroutineScope.launch { CropBitmapCoroutine(graphicsLayer, 0, 0, activity, isSaving)() } },
                modifier = Modifier.fillMaxWidth().padding(16.dp),
            ) {
                Text(stringResource(R.string.title_share))
            }
        }
    }
}
