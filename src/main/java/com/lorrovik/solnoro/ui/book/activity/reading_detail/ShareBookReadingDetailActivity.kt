/*
 * Shows a shareable reading detail view for one book. initData reads the book id from the
 * launching intent and asks the view model to load it, and Content renders nothing until the view
 * model's read status is set. Content then keeps the view model's observer and dialog action in
 * step with UI state through keyed effects. It chooses an optional glass style by SDK level and a
 * theme from the cover palette, and passes these with its local state holders to
 * ShareBookReadingDetailScreen.
 */
package com.lorrovik.solnoro.ui.book.activity.reading_detail

import android.os.Build
import androidx.activity.compose.BackHandler
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.rememberGraphicsLayer
import app.ui3.BaseActivity
import com.lorrovik.solnoro.ui.book.activity.reading_detail.screen.LocalReadingDetailTheme
import com.lorrovik.solnoro.ui.book.activity.reading_detail.screen.ShareBookReadingDetailScreen
import com.lorrovik.solnoro.ui.book.activity.reading_detail.screen.createReadingDetailTheme
import com.lorrovik.solnoro.viewmodel.book.ReadCalendarViewModel
import util.EditorHeightCalculator
import app.compose.ui.findOrCreateNode as rememberLiquidGlassStyle
import kotlinx.coroutines.launch
import palette.rememberPaletteState as rememberCoverPalette
import util.ResUtils.getColor as colorFromRes

/**
 * @desc 分享书籍阅读详情的屏幕
 */
class ShareBookReadingDetailActivity : BaseActivity() {
    companion object {
        /** The class's stability flags (Compose's `$stable`), as the compiled lambdas (ShareBookReadingDetailContentLambda) read them. */
        const val DEFAULT_POSITION = 0
    }


    val viewModel: ReadCalendarViewModel by viewModels()

    val saveEditorHeight = EditorHeightCalculator

    override fun initData() {
        // A missing extra yields 0L, which is still passed to loadBook.
        val id = intent.getLongExtra("key_book_id", 0L)
        viewModel.loadBook(id)
    }

    @Composable
    override fun Content() {
        // Returning early keeps the later readStatus!! dereferences from running before the book
        // is loaded; once the view model sets the status, recomposition runs the rest.
        if (viewModel.uiState.readStatus == null) {
            return
        }
        val isSheetVisible = remember { mutableStateOf(false) }
        val isPaletteReady = remember { mutableStateOf(false) }
        val graphicsLayer = rememberGraphicsLayer()
        val coroutineScope = rememberCoroutineScope()

        // Back presses only close the sheet while it is visible; otherwise the activity's normal
        // back handling applies.
        BackHandler(enabled = isSheetVisible.value) {
            isSheetVisible.value = false
        }

        val dialogState = viewModel.uiState.dialogMessage
        // Each change of the dialog message cancels the previous effect and calls observe again in
        // a new coroutine scope.
        LaunchedEffect(dialogState) {
            viewModel.observe(this)
        }

        // Keyed on both values, so a change to either the record items or the chart collapse
        // setting reruns dialogAction with the current pair.
        LaunchedEffect(
            viewModel.uiState.recordItems.value,
            viewModel.uiState.screenState.isChartCollapseEnabled()
        ) {
            val summary = viewModel.uiState.recordItems.value
            val dialogType = viewModel.uiState.screenState.isChartCollapseEnabled()
            viewModel.dialogAction(summary, dialogType)
        }

        // The glass effect is only used on Android 13 and above
        val glassStyle = if (Build.VERSION.SDK_INT >= 33) {
            // The resource color is kept with its alpha set to 0.1.
            val tint = colorFromRes(2131100840).copy(alpha = 0.1f)
            rememberLiquidGlassStyle(SolidColor(tint))
        } else {
            null
        }

        // Colors taken from the book cover when enabled and a cover is set
        val readingDetailTheme = if (viewModel.uiState.screenState.isGradientBackgroundEnabled()) {
            val book = viewModel.uiState.readStatus!!
            if (book.cover.isBlank()) {
                remember { createReadingDetailTheme(null) }
            } else {
                val coverBook = viewModel.uiState.readStatus!!
                // The palette starts as null and is filled in once the cover has been processed.
                val coverPalette = rememberCoverPalette(coverBook.cover)
                // Keyed on the palette, so the theme is rebuilt only when it arrives or changes;
                // until then the default theme from null is used.
                remember(coverPalette.palette) {
                    if (coverPalette.palette != null) {
                        val theme = createReadingDetailTheme(coverPalette)
                        // The ready flag is set from a launched coroutine rather than written
                        // directly inside the remember calculation during composition.
                        coroutineScope.launch {
                            isPaletteReady.value = true
                        }
                        theme
                    } else {
                        createReadingDetailTheme(null)
                    }
                }
            }
        } else {
            remember { createReadingDetailTheme(null) }
        }

        // The screen receives the same state instances each recomposition, so its reads and writes
        // persist.
        val isSaving = remember { mutableStateOf(false) }

        if (viewModel.uiState.readStatus != null) {
            // The screen and its children read the chosen theme through LocalReadingDetailTheme.
            CompositionLocalProvider(LocalReadingDetailTheme provides readingDetailTheme) {
                ShareBookReadingDetailScreen(
                    viewModel = viewModel,
                    saveEditorHeight = saveEditorHeight,
                    glassStyle = glassStyle,
                    graphicsLayer = graphicsLayer,
                    isSheetVisible = isSheetVisible,
                    isPaletteReady = isPaletteReady,
                    isSaving = isSaving,
                    coroutineScope = coroutineScope
                )
            }
        }
    }

}
