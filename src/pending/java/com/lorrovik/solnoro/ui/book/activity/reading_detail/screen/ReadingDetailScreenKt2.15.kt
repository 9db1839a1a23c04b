package com.lorrovik.solnoro.ui.book.activity.reading_detail.screen

import android.os.Build
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.ReadSession
import kotlinx.coroutines.launch
import okhttp3.Wwwwwwwwwwwwwww_2
import palette.rememberPaletteState
import shader.rememberColorShaderEffect

@Composable
fun ReadingDetailScreenBody(
    setting: Wwwwwwwwwwwwwww_2,
    book: Book,
    readingMonths: List<String>,
    monthlyHeatMapDataList: List<String>,
    readingSession: ReadSession?,
    readingTimelineItems: List<String>,
    onDisplayBookInfo: (Book) -> Unit,
    onViewBookCover: (Book) -> Unit,
    onBookEdit: (Book) -> Unit,
    onRatingScoreChanged: (Int) -> Unit,
    onChangeReadingStatus: () -> Unit,
    onUpdateReadingStatus: (Int) -> Unit,
    onUpdateReadingProgress: (Int) -> Unit,
    onShare: (Book) -> Unit,
    onBackPressed: () -> Unit
) {
    val coroutineScope = rememberCoroutineScope()
    var showDetail by remember { mutableStateOf(false) }
    // Starts hidden so the content can fade in once the cover colours are ready, instead of
    // showing default colours first.
    var contentVisible by remember { mutableStateOf(false) }
    val contentAlpha by animateFloatAsState(
        targetValue = if (contentVisible) 1f else 0f,
        animationSpec = tween(
            durationMillis = 800
        )
    )
    // Back closes the detail view only while it is shown. Otherwise the press falls through to
    // other back handlers.
    BackHandler(enabled = showDetail) {
        showDetail = false
    }

    // Cover colours are only used when the setting allows it and the book has a cover
    val colors = if (setting.Wwwwwwwwwwwwwwwwwwwwwww()) {
        if (book.cover.isBlank()) {
            remember { createReadingScreenColors(null) }
        } else {
            val paletteState = rememberPaletteState(book.cover)
            // Keyed on the palette so the colours are rebuilt once it finishes loading. Until then
            // the default colours built from null are used.
            remember(paletteState.palette) {
                if (paletteState.palette != null) {
                    val coverColors = createReadingScreenColors(paletteState)
                    // The visibility flag is set from a coroutine so the state write happens
                    // outside this remember block, which runs during composition. This starts the
                    // 800 ms fade of contentAlpha from 0 to 1.
                    coroutineScope.launch {
                        contentVisible = true
                    }
                    coverColors
                } else {
                    createReadingScreenColors(null)
                }
            }
        }
    } else {
        remember { createReadingScreenColors(null) }
    }

    // The colour shader effect is only created on API 33 and above. Below that, frameState is
    // null.
    val frameState = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        rememberColorShaderEffect(colors.backgroundColor)
    } else {
        null
    }

    CompositionLocalProvider(LocalReadingScreenColors provides colors) {
        ReadingDetailScreen(
            setting = setting,
            book = book,
            colors = colors,
            frameState = frameState,
            contentAlpha = contentAlpha,
            showDetail = showDetail,
            onShowDetailChange = { showDetail = it },
            readingMonths = readingMonths,
            monthlyHeatMapDataList = monthlyHeatMapDataList,
            readingSession = readingSession,
            readingTimelineItems = readingTimelineItems,
            onDisplayBookInfo = onDisplayBookInfo,
            onViewBookCover = onViewBookCover,
            onBookEdit = onBookEdit,
            onRatingScoreChanged = onRatingScoreChanged,
            onChangeReadingStatus = onChangeReadingStatus,
            onUpdateReadingStatus = onUpdateReadingStatus,
            onUpdateReadingProgress = onUpdateReadingProgress,
            onShare = onShare,
            onBackPressed = onBackPressed
        )
    }
}

/**
 * Reading this outside a CompositionLocalProvider fails at once rather than falling back to some
 * default colours.
 */
val LocalReadingScreenColors = compositionLocalOf<ReadingScreenColors> {
    error("No ReadingScreenColors provided")
}
