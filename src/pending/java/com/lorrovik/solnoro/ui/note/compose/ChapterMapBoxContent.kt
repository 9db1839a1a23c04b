/*
 * Builds the chapter map overlay inside a constrained box. It computes a centred target card
 * rectangle from the available size, density and status bar inset, and picks a start rectangle
 * from the source bounds. It then stacks a full-screen scrim, a card background and a content
 * panel whose header, search row and list each get their own graphics layer. Every layer is built
 * from the same start and target bounds, both animatables, theme and motion flags and
 * closingState. The list receives most of the shared state and callbacks, and an empty-state view
 * sits over it.
 */
package com.lorrovik.solnoro.ui.note.compose

import android.view.View
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Density
import com.lorrovik.common.model.vo.Chapter
import com.lorrovik.solnoro.ui.chapter.compose.ChapterListProvider
import com.lorrovik.solnoro.ui.compose.overscroll.StretchOverscrollCoordinator
import com.lorrovik.solnoro.ui.compose.overscroll.StretchOverscrollEffect
import com.lorrovik.solnoro.ui.design.mosaic.ui.components.MutableStateUpdater
import kotlinx.coroutines.CoroutineScope
import shape.CardCornerShape
import theme.MosaicTheme
import theme.MosaicThemeState
import androidx.core.math.MathUtils
import widget.FastScrollContainer
import widget.cardBorder
import widget.tapGesture
import kotlin.math.max
import kotlin.math.min

@Composable
internal fun BoxWithConstraintsScope.ChapterMapBoxContent(
    density: Density,
    statusBarInset: Int,
    uiState: ChapterMapOverlayState,
    enterAnimatable: Animatable<Float, AnimationVector1D>,
    exitAnimatable: Animatable<Float, AnimationVector1D>,
    reduceMotion: Boolean,
    scope: CoroutineScope,
    onCurrentChapterChanged: (Long, String) -> Unit,
    closingState: MutableState<Boolean>,
    pullOffsetState: MutableState<Float>,
    searchInputState: MutableState<String>,
    searchActiveState: MutableState<Boolean>,
    listState: LazyListState,
    coordinator: StretchOverscrollCoordinator,
    chapters: List<Chapter>,
    overscrollEffect: StretchOverscrollEffect,
    hostView: View,
    onChapterSelected: (Chapter) -> Unit,
    onRequestClose: (Boolean) -> Unit,
    onOverlayChipClick: (Chapter) -> Unit,
    pendingScrollState: MutableState<Boolean>,
    searchQueryState: MutableState<String>,
    highlightState: MutableState<Boolean>
) {
    val maxWidthPx = with(density) { maxWidth.toPx() }
    val maxHeightPx = with(density) { maxHeight.toPx() }
    val densityScale = density.density
    // Centred card bounds, kept at least 22dp below the top and clear of the inset at the bottom.
    val targetBounds = remember(maxWidthPx, maxHeightPx, statusBarInset, densityScale) {
        val inset = statusBarInset.toFloat()
        val horizontalMargin = 16f * densityScale
        val topMargin = 22f * densityScale
        val bottomMargin = max(topMargin, 14f * densityScale + inset)
        // The floor of 180dp keeps the card usable on very short screens, even when the margins
        // would leave less room.
        val maxCardHeight = max(maxHeightPx - topMargin - bottomMargin, densityScale * 180f)
        // The lower bound is min(360dp, maxCardHeight), so it never exceeds the upper bound and
        // the clamp always has a valid range.
        val cardHeight = MathUtils.clamp(
            maxHeightPx * 0.68f,
            min(360f * densityScale, maxCardHeight),
            maxCardHeight
        )
        val cardWidth = max(maxWidthPx - horizontalMargin * 2f, 240f * densityScale)
        val left = (maxWidthPx - cardWidth) / 2f
        // Centres vertically in the height left after subtracting the inset.
        var top = (maxHeightPx - inset - cardHeight) / 2f
        if (top < topMargin) {
            top = topMargin
        }
        val bottomLimit = maxHeightPx - bottomMargin - cardHeight
        // When the card is too tall for both margins, bottomLimit falls below topMargin. The top
        // is then pinned to topMargin and the card may reach past the bottom margin. Example:
        // density 2, 400 px tall, no inset gives cardHeight 360, bottomLimit -4, top 44.
        val maxTop = if (bottomLimit < topMargin) topMargin else bottomLimit
        if (top > maxTop) {
            top = maxTop
        }
        Rect(left, top, cardWidth + left, cardHeight + top)
    }
    // A source rectangle is used as the starting bounds only if both its width and height exceed 1
    // px. A missing or collapsed source starts from the target rectangle itself.
    val currentBounds = remember(uiState.sourceBounds, targetBounds, densityScale) {
        uiState.sourceBounds
            ?.takeIf { it.right - it.left > 1f && it.bottom - it.top > 1f }
            ?: targetBounds
    }
    // Both containers are sized to the final target card. Any difference from currentBounds is
    // left to the graphics layers.
    val cardWidth = with(density) { (targetBounds.right - targetBounds.left).toDp() }
    val cardHeight = with(density) { (targetBounds.bottom - targetBounds.top).toDp() }
    val chipCornerRadius = MosaicTheme.chipCornerRadius
    val cardCornerRadius = MosaicTheme.cardCornerRadius
    val cardShape = CardCornerShape(MosaicTheme.cardCornerRadius)
    // Int.toDp converts pixels, so these are 4 px and 3 px in dp, not 4dp and 3dp.
    val listLayerOffset = with(density) { 4.toDp() }
    val listItemGap = with(density) { 3.toDp() }
    val darkTheme = MosaicThemeState.isDarkTheme()

    // Each layer is rebuilt whenever a key changes. closingState is passed in but is not a key, so
    // a different state instance alone does not rebuild the layer.
    val scrimLayer = remember(
        currentBounds, targetBounds, enterAnimatable, exitAnimatable, density,
        darkTheme, reduceMotion, chipCornerRadius, cardCornerRadius
    ) {
        ChapterMapCardLayer(
            currentBounds, targetBounds, enterAnimatable, exitAnimatable, density,
            darkTheme, reduceMotion, chipCornerRadius, cardCornerRadius, closingState, 4
        )
    }
    // Receives the same scope, closing state, motion flag, animatables and callback as the header
    // close action.
    val dismissTap = remember(scope, reduceMotion, enterAnimatable, exitAnimatable, onCurrentChapterChanged) {
        ChapterListProvider(
            scope, closingState, reduceMotion, enterAnimatable, exitAnimatable, onCurrentChapterChanged
        )
    }
    // The scrim is declared first in the box, so the card and panel drawn after it lie on top of
    // it. Taps outside the card reach only this layer.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .graphicsLayer(scrimLayer)
            .background(Color.Black)
            .tapGesture(dismissTap)
    )

    val cardOffset = remember(targetBounds) { BoundsOffset(targetBounds, 0) }
    val cardLayer = remember(
        currentBounds, targetBounds, enterAnimatable, exitAnimatable, density,
        darkTheme, reduceMotion, chipCornerRadius, cardCornerRadius
    ) {
        ChapterMapCardLayer(
            currentBounds, targetBounds, enterAnimatable, exitAnimatable, density,
            darkTheme, reduceMotion, chipCornerRadius, cardCornerRadius, closingState, 0
        )
    }
    // This is the card's background and border only. The content sits in the sibling panel below,
    // at its own offset and layer.
    Box(
        modifier = Modifier
            .offset(cardOffset)
            .width(cardWidth)
            .height(cardHeight)
            .graphicsLayer(cardLayer)
            .background(MosaicThemeState.colors().surface)
            .cardBorder(cardShape, color = MosaicThemeState.colors().border)
    )

    val panelOffset = remember(targetBounds) { BoundsOffset(targetBounds, 1) }
    val panelLayer = remember(
        currentBounds, targetBounds, enterAnimatable, exitAnimatable, density,
        darkTheme, reduceMotion, chipCornerRadius, cardCornerRadius
    ) {
        ChapterMapCardLayer(
            currentBounds, targetBounds, enterAnimatable, exitAnimatable, density,
            darkTheme, reduceMotion, chipCornerRadius, cardCornerRadius, closingState, 1
        )
    }
    // Remembered without keys, so one handler lives for the whole time the panel stays in
    // composition.
    val panelTap = remember { CardTapHandler(0) }
    Column(
        modifier = Modifier
            .offset(panelOffset)
            .width(cardWidth)
            .height(cardHeight)
            .graphicsLayer(panelLayer)
            .tapGesture(panelTap)
    ) {
        val bodyLayer = remember(
            currentBounds, targetBounds, enterAnimatable, exitAnimatable, density,
            darkTheme, reduceMotion, chipCornerRadius, cardCornerRadius
        ) {
            ChapterMapCardLayer(
                currentBounds, targetBounds, enterAnimatable, exitAnimatable, density,
                darkTheme, reduceMotion, chipCornerRadius, cardCornerRadius, closingState, 2
            )
        }
        Column(
            modifier = Modifier
                .fillMaxSize()
                .graphicsLayer(bodyLayer)
        ) {
            val headerLayer = remember(
                currentBounds, targetBounds, enterAnimatable, exitAnimatable, density,
                darkTheme, reduceMotion, chipCornerRadius, cardCornerRadius
            ) {
                ChapterMapCardLayer(
                    currentBounds, targetBounds, enterAnimatable, exitAnimatable, density,
                    darkTheme, reduceMotion, chipCornerRadius, cardCornerRadius, closingState, 3
                )
            }
            val closeAction = remember(scope, reduceMotion, enterAnimatable, exitAnimatable, onCurrentChapterChanged) {
                HeaderCloseAction(
                    scope, closingState, reduceMotion, enterAnimatable, exitAnimatable, onCurrentChapterChanged
                )
            }
            // The header gets its own layer inside the body layer, so both layers' transforms
            // apply to it.
            ChapterMapHeader(
                Modifier.graphicsLayer(headerLayer),
                uiState.chapterHeader,
                closeAction
            )
            val listLayer = remember(
                currentBounds, targetBounds, enterAnimatable, exitAnimatable, density,
                darkTheme, reduceMotion, chipCornerRadius, cardCornerRadius, listLayerOffset
            ) {
                // Unlike the other layers, this one also reads the list offset and the pull offset
                // state, and it is keyed on listLayerOffset.
                ChapterListLayer(
                    currentBounds, targetBounds, enterAnimatable, exitAnimatable, density,
                    darkTheme, reduceMotion, chipCornerRadius, cardCornerRadius, listLayerOffset,
                    pullOffsetState, closingState
                )
            }
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .graphicsLayer(listLayer)
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = dimensionResource(2131165483),
                            end = dimensionResource(2131165483),
                            bottom = dimensionResource(2131165393)
                        )
                ) {
                    val searchInput = searchInputState.value
                    // The updaters are remembered without keys, so they stay bound to the state
                    // objects passed at first composition. Callers must keep passing the same
                    // MutableState instances.
                    val onSearchInputChange = remember { MutableStateUpdater(searchInputState, 13) }
                    val searchActive = searchActiveState.value
                    val onSearchActiveChange = remember { MutableStateUpdater(searchActiveState, 14) }
                    ChapterMapSearchField(searchInput, onSearchInputChange, searchActive, onSearchActiveChange)
                }
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .testTag("chapter_map_list_container")
                ) {
                    // Whether fast scrolling is enabled is read from the coordinator on each
                    // recomposition of this block.
                    FastScrollContainer(listState, enabled = coordinator.isEnabled()) {
                        // The list receives the same bounds and animation inputs as the layers
                        // above, plus every callback and shared state. Selection, closing and
                        // scroll-to-highlight are therefore driven from inside it.
                        ChapterMapList(
                            listState, overscrollEffect, coordinator, chapters,
                            currentBounds, targetBounds, enterAnimatable, exitAnimatable, density,
                            darkTheme, reduceMotion, chipCornerRadius, cardCornerRadius, listItemGap,
                            uiState, hostView, scope, onChapterSelected, onCurrentChapterChanged,
                            onRequestClose, onOverlayChipClick, pullOffsetState, closingState,
                            pendingScrollState, searchQueryState, highlightState
                        )
                    }
                    // Overlaid on the list with matchParentSize. The flag passed is whether the
                    // chapter list is empty.
                    ChapterMapEmptyState(
                        Modifier
                            .matchParentSize()
                            .testTag("chapter_map_empty_state"),
                        chapters.isEmpty(),
                        stringResource(
                            if (searchActiveState.value && searchQueryState.value.isBlank()) {
                                2131889129
                            } else if (searchActiveState.value) {
                                2131887338
                            } else {
                                2131887337
                            }
                        )
                    )
                }
            }
        }
    }
}
