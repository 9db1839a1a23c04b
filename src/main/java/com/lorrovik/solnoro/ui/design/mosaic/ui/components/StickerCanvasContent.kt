/*
 * Builds the mosaic editor canvas inside a BoxWithConstraints. The canvas can be zoomed and
 * panned, and it shows the background color or image, every visible sticker, the selected sticker
 * on top with snapping data, alignment guides and a floating sticker toolbar. Overlay controls for
 * canvas height, undo and redo, a mini-map and zoom sit around it. Almost all interaction state
 * belongs to the caller and arrives as MutableState and Animatable values. Gesture handlers,
 * layout listeners and sticker callbacks receive these states, and this composable reads them back
 * on recomposition to place guides, the toolbar and the mini-map. Zoom and pan come from the view
 * model when idle and from the animatables while zoomAnimatingState is true.
 */
package com.lorrovik.solnoro.ui.design.mosaic.ui.components

import actions.ContextActionLambda
import actions.StickerTapLambda
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import coil.compose.AsyncImage
import com.lorrovik.data.dao.MultiQueryCallable
import com.lorrovik.solnoro.ui.ComposeSceneLambda
import com.lorrovik.solnoro.ui.ForwardingLambda
import com.lorrovik.solnoro.ui.book.activity.reading_detail.StickerToolbarAnchorLambda
import com.lorrovik.solnoro.ui.book.activity.reading_detail.screen.MiniMapNavigateLambda
import com.lorrovik.solnoro.ui.book.activity.reading_detail.screen.ScreenStateLambda
import com.lorrovik.solnoro.ui.chapter.compose.AlphaLayerLambda
import com.lorrovik.solnoro.ui.compose.bottomsheet.ZoomResetLambda
import com.lorrovik.solnoro.ui.design.mosaic.util.AlignmentResult as GuideLine
import com.lorrovik.solnoro.ui.design.mosaic.util.SnapTarget as GuideSource
import com.lorrovik.solnoro.ui.design.mosaic.util.StickerBounds
import com.lorrovik.solnoro.ui.design.mosaic.viewmodel.MosaicEditorViewModel
import haptics.Haptics
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.round
import kotlin.math.sin
import kotlinx.coroutines.CoroutineScope
import style.StickerFrameStyle
import com.lorrovik.solnoro.ui.compose.theme.AppTheme
import util.ResUtils.getColor as colorFromRes
import uikit.labelFontWeight
import modifier.themedBorder
import unnamed.HapticFeedbackHelper
import androidx.compose.foundation.background
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.systemGestureExclusion
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged

/**
 * Must run in a BoxWithConstraints scope because the canvas width is taken from maxWidth.
 * selectedIndex is treated as "no selection" when it is -1 or negative. Any other value is used to
 * index stickers directly with no size check, so it must be a valid index into viewModel.stickers.
 */
@Composable
fun BoxWithConstraintsScope.StickerCanvasContent(
    density: Density,
    viewModel: MosaicEditorViewModel,
    minScale: Float,
    maxScale: Float,
    gestureTracker: Haptics,
    scaleAnimatable: Animatable<Float, AnimationVector1D>,
    coroutineScope: CoroutineScope,
    selectedIndex: Int,
    dragSupport: HapticFeedbackHelper,
    offsetXAnimatable: Animatable<Float, AnimationVector1D>,
    offsetYAnimatable: Animatable<Float, AnimationVector1D>,
    aspectRatioState: State<Float>,
    toolbarStickerIdState: MutableState<Int?>,
    panOffsetState: MutableState<Boolean>,
    isDraggingState: MutableState<Boolean>,
    isScalingState: MutableState<Boolean>,
    dragStartState: MutableState<Float>,
    dragLastPositionState: MutableState<Float>,
    dragStartTranslationState: MutableState<Boolean>,
    dragStartRotationState: MutableState<Boolean>,
    canvasGuidesState: MutableState<List<GuideLine>>,
    isRotatingState: MutableState<Boolean>,
    dragStartScaleState: MutableState<Float>,
    dragStartDistanceState: MutableState<Float?>,
    dragStartAngleState: MutableState<Int>,
    dragHandleState: MutableState<Float>,
    dragPointerIdState: MutableState<Float?>,
    dragMovedState: MutableState<Int>,
    zoomAnimatingState: MutableState<Boolean>,
    canvasSizeState: MutableState<IntSize>,
    canvasCoordinatesState: MutableState<LayoutCoordinates?>,
    selectionColor: Color,
    onStickerEdit: (Int) -> Unit,
    toolbarSizeState: MutableState<IntSize>,
    toolbarOffsetState: MutableState<Offset>,
    stickerGuidesState: MutableState<List<GuideLine>>,
    undoEnabled: Boolean,
    onUndo: () -> Unit,
    redoEnabled: Boolean,
    onRedo: () -> Unit,
) {
    val canvasWidthPx = with(density) { maxWidth.toPx() }
    // The base height keeps the aspect ratio at full width. For example, 1080 px wide at a ratio
    // of 0.75 gives 1440 px.
    val baseHeightPx = canvasWidthPx / aspectRatioState.value
    val heightOffset = viewModel.heightOffset
    val scalePivotState = viewModel.scalePivotState
    val stickers = viewModel.stickers
    // The view model's height offset is added on top of the base height. An offset of 200 turns
    // 1440 into 1640 px, and a negative offset makes the canvas shorter than its ratio.
    val canvasHeightPx = heightOffset.floatValue + baseHeightPx
    val canvasHeight = with(density) { canvasHeightPx.toDp() }
    // These whole-pixel sizes are remember keys for the press handler and the size listener, so
    // those objects are rebuilt only when the truncated pixel size changes.
    val canvasWidthInt = canvasWidthPx.toInt()
    val canvasHeightInt = canvasHeightPx.toInt()
    // systemGestureExclusion keeps the platform's edge gestures from claiming touches that start
    // on the canvas.
    val baseModifier = Modifier.fillMaxWidth(1f).height(canvasHeight).systemGestureExclusion()
    val previewMode = viewModel.previewMode
    val currentTab = viewModel.currentTab
    // Each handler is remembered so one instance survives recomposition. A new instance appears
    // only when a key changes, and because the handler is itself a pointerInput key, that also
    // restarts its gesture coroutine.
    val tapHandler = remember(viewModel, minScale, maxScale, gestureTracker) {
        DragGestureHandler(viewModel, minScale, maxScale, gestureTracker, toolbarStickerIdState)
    }
    val transformHandler = remember(viewModel, minScale, maxScale, coroutineScope, scaleAnimatable) {
        CanvasTransformGestureHandler(viewModel, minScale, maxScale, coroutineScope, panOffsetState, scaleAnimatable)
    }
    val selectionTab = viewModel.currentTab
    val selectionHandler = remember(viewModel) {
        PointerDragHandler(viewModel, toolbarStickerIdState, 1)
    }
    // These keys feed the press handler's pointerInput. A change in selection, sticker layout key,
    // tab or preview mode cancels any running gesture and starts it again with fresh values.
    val dragKeys = arrayOf<Any?>(
        selectedIndex,
        viewModel.stickerLayoutKey.floatValue,
        viewModel.currentTab,
        viewModel.previewMode,
    )
    // The drag, scale and rotation flags and start values live in caller-owned states, so code
    // outside the handler sees an in-progress transform. isDraggingState, isScalingState and
    // isRotatingState are read further down in this composable.
    val dragHandler = remember(viewModel, selectedIndex, canvasWidthInt, canvasHeightInt, dragSupport) {
        PressGestureHandler(
            viewModel,
            selectedIndex,
            canvasWidthInt,
            canvasHeightInt,
            dragSupport,
            isDraggingState,
            isScalingState,
            dragStartState,
            dragLastPositionState,
            dragStartTranslationState,
            dragStartRotationState,
            canvasGuidesState,
            isRotatingState,
            dragStartScaleState,
            dragStartDistanceState,
            dragStartAngleState,
            dragHandleState,
            dragPointerIdState,
            dragMovedState,
        )
    }
    // This is the canvas-wide graphicsLayer block. It is built from the three animatables plus
    // zoomAnimatingState and panOffsetState, and is rebuilt only when an animatable or the view
    // model instance changes.
    val canvasLayer = remember(scaleAnimatable, offsetXAnimatable, offsetYAnimatable, viewModel) {
        ComposeSceneLambda(
            scaleAnimatable,
            offsetXAnimatable,
            offsetYAnimatable,
            viewModel,
            zoomAnimatingState,
            panOffsetState,
            4,
        )
    }
    // This listener is given canvasSizeState and is rebuilt when the canvas pixel size changes.
    // That state is what the sticker items, guide overlay, mini-map and zoom buttons read as the
    // canvas size.
    val canvasSizeListener = remember(canvasWidthInt, canvasHeightInt, viewModel) {
        MultiQueryCallable(canvasWidthInt, canvasHeightInt, viewModel, canvasSizeState)
    }
    // It is remembered with no keys, so one updater bound to canvasCoordinatesState lives as long
    // as this composable.
    @Suppress("UNCHECKED_CAST")
    val canvasPositionListener = remember { MutableStateUpdater(canvasCoordinatesState as MutableState<Any?>, 1) }
    // The four pointerInput blocks come before graphicsLayer, so they see touches in the
    // untransformed canvas frame while the layer transforms what is drawn. Each block restarts
    // only when its own keys change.
    val canvasModifier = baseModifier
        .pointerInput(previewMode, currentTab, tapHandler)
        .pointerInput(scaleAnimatable, transformHandler)
        .pointerInput(selectionTab, selectionHandler)
        .pointerInput(*dragKeys, block = dragHandler)
        .graphicsLayer(canvasLayer as GraphicsLayerScope.() -> Unit)
        .let {
            it.onSizeChanged(canvasSizeListener as (IntSize) -> Unit)
        }
        .let {
            it.onGloballyPositioned(canvasPositionListener as (LayoutCoordinates) -> Unit)
        }

    Box(
        modifier = canvasModifier,
        contentAlignment = androidx.compose.ui.Alignment.TopStart,
    ) {
        // A null background color falls back to white. If an image is set, it is drawn over that
        // color.
        val backgroundColor = viewModel.backgroundColor ?: Color.White
        val backgroundImage = viewModel.backgroundImage
        val localDensity = LocalDensity.current
        Box(
            modifier = Modifier.fillMaxSize().background(
                backgroundColor,
            ),
            contentAlignment = androidx.compose.ui.Alignment.TopStart,
        ) {
            // The image is cropped to fill the whole canvas, so any ratio or height offset is
            // covered without letterboxing.
            if (backgroundImage != null) {
                AsyncImage(
                    model = backgroundImage,
                    contentDescription = "",
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.Crop,
                )
            }
        }

        // Every visible sticker is drawn in list order, but stacking follows each sticker's own
        // zIndex value rather than its list position. The selected sticker is drawn in this pass
        // too and again in the block further down.
        stickers.forEachIndexed { index, sticker ->
            if (sticker.isVisible) {
                // Unbounded wrapContentSize lets a sticker measure larger than the canvas
                // constraints. Alignment is TopStart, so its translation is measured from the
                // canvas origin.
                val stickerModifier = Modifier
                    .zIndex(sticker.zIndex)
                    .wrapContentSize(
                        androidx.compose.ui.Alignment.TopStart,
                        unbounded = true,
                    )
                // Reading canvasSizeState here makes each sticker recompose when the measured
                // canvas size changes.
                val canvasSize = canvasSizeState.value
                StickerItem(
                    modifier = stickerModifier,
                    image = sticker.image,
                    isSelected = sticker.isSelected,
                    isLocked = sticker.isLocked,
                    borderColor = selectionColor,
                    scale = sticker.scale,
                    rotation = sticker.rotation,
                    translationX = sticker.translationX,
                    translationY = sticker.translationY,
                    canvasScale = viewModel.zoom,
                    canvasWidth = canvasSize.width.toFloat(),
                    canvasHeight = canvasSize.height.toFloat(),
                    frameStyle = StickerFrameStyle(
                        borderColor = viewModel.accentColor,
                        handleColor = viewModel.accentColor,
                    ),
                    isActive = false,
                    scalePivot = scalePivotState.value,
                    onClick = remember(viewModel, index) { StickerTapLambda(viewModel, index, 4) },
                    onGestureStart = remember(viewModel) { EditorActions(viewModel, 5) },
                    onTransformEnd = remember(viewModel, index) { StickerIndexLambda(viewModel, index, 0) },
                    onGestureEnd = remember(viewModel) { EditorActions(viewModel, 6) },
                    onDrag = remember(viewModel, index) {
                        androidx.compose.foundation.lazy.staggeredgrid.MultiplexFunction2(viewModel, index, 6)
                    },
                    content = rememberComposableLambda(533125186, true, StickerContentLambda(sticker, 1)),
                )
            }
        }

        // The selected sticker gets a second, interactive item that is stacked above everything
        // with Float.MAX_VALUE. Only this item receives delete, the toolbar anchor, snapping
        // bounds and guide callbacks.
        if (selectedIndex >= 0 && stickers[selectedIndex].isVisible) {
            val selectedSticker = stickers[selectedIndex]
            // key(selectedIndex) ties the remembered state inside to one index. When the selection
            // changes, that state is dropped instead of being reused for another sticker.
            key(selectedIndex) {
                val stickerModifier = Modifier
                    .zIndex(Float.MAX_VALUE)
                    .wrapContentSize(
                        androidx.compose.ui.Alignment.TopStart,
                        unbounded = true,
                    )
                val canvasSize = canvasSizeState.value
                val isRotating = isRotatingState.value
                // Rotated, scaled bounds of every other visible sticker, used for snapping.
                val otherStickerBounds = stickers
                    .filterIndexed { index, other -> index != selectedIndex && other.isVisible }
                    .map { other ->
                        val width = round(other.width)
                        val height = round(other.height)
                        val scaledWidth = other.scale * width
                        val scaledHeight = other.scale * height
                        // The center comes from the unscaled size plus translation. This treats
                        // translation as the top-left of the unscaled box, with scale and rotation
                        // applied about its center.
                        val centerX = width / 2 + other.translationX
                        val centerY = height / 2 + other.translationY
                        val radians = Math.toRadians(other.rotation.toDouble())
                        // Absolute values of cos and sin give the axis-aligned box of the rotated
                        // rectangle for any angle, including negative angles and angles past 90
                        // degrees.
                        val cosine = abs(cos(radians)).toFloat()
                        val sine = abs(sin(radians)).toFloat()
                        // Example: width 100, height 50, scale 2 and rotation 30 give 200 by 100
                        // scaled. halfWidth is (100·0.5 + 200·0.866)/2 ≈ 111.6 and halfHeight is
                        // (100·0.866 + 200·0.5)/2 ≈ 93.3. At rotation 90, halfWidth is half the
                        // scaled height.
                        val halfWidth = (scaledHeight * sine + scaledWidth * cosine) / 2
                        val halfHeight = (scaledHeight * cosine + scaledWidth * sine) / 2
                        StickerBounds(
                            centerX - halfWidth,
                            centerY - halfHeight,
                            centerX + halfWidth,
                            centerY + halfHeight,
                            centerX,
                            centerY,
                        )
                    }
                // isActive true and isRotating mark this item as the live one. otherStickerBounds
                // is recomputed on every recomposition, so it always reflects the current
                // positions of the other stickers.
                StickerItem(
                    modifier = stickerModifier,
                    image = selectedSticker.image,
                    isSelected = true,
                    isLocked = selectedSticker.isLocked,
                    borderColor = selectionColor,
                    scale = selectedSticker.scale,
                    rotation = selectedSticker.rotation,
                    translationX = selectedSticker.translationX,
                    translationY = selectedSticker.translationY,
                    canvasScale = viewModel.zoom,
                    canvasWidth = canvasSize.width.toFloat(),
                    canvasHeight = canvasSize.height.toFloat(),
                    frameStyle = StickerFrameStyle(
                        borderColor = viewModel.accentColor,
                        handleColor = viewModel.accentColor,
                    ),
                    isActive = true,
                    scalePivot = scalePivotState.value,
                    onDelete = remember(viewModel, selectedSticker) {
                        StickerActionHandler(viewModel, selectedSticker)
                    },
                    onTransform = remember(localDensity, selectedSticker) {
                        StickerToolbarAnchorLambda(
                            localDensity,
                            selectedSticker,
                            canvasCoordinatesState,
                            toolbarSizeState,
                            canvasSizeState,
                            toolbarOffsetState,
                            toolbarStickerIdState,
                        )
                    },
                    onGestureStart = remember(viewModel) { EditorActions(viewModel, 7) },
                    onTransformEnd = remember(viewModel, selectedIndex) {
                        StickerIndexLambda(viewModel, selectedIndex, 1)
                    },
                    onGestureEnd = remember(viewModel) { EditorActions(viewModel, 8) },
                    isRotating = isRotating,
                    otherStickerBounds = otherStickerBounds,
                    onGuidesChange = remember { ScreenStateLambda(stickerGuidesState, 28) },
                    content = rememberComposableLambda(1951824073, true, StickerContentLambda(selectedSticker, 0)),
                )
            }
        }

        // Canvas guides are concatenated before sticker guides, and distinctBy keeps the first
        // match. So when both lists hold a guide with the same orientation and position, only the
        // canvas one is drawn.
        val guides = (canvasGuidesState.value + stickerGuidesState.value)
            .distinctBy { it.orientation to it.position }
        // This flag is true when any current sticker guide comes from another sticker's edge
        // rather than the canvas. It is passed to the overlay together with whether a drag or
        // scale is in progress.
        val hasStickerEdgeGuide = stickerGuidesState.value.any { it.source == GuideSource.STICKER_EDGE }
        val isTransforming = isDraggingState.value || isScalingState.value
        // The stroke width is divided by zoom. At zoom 2 it is 5, and at zoom 0.5 it is 20.
        val guideStrokeWidth = 10f / viewModel.zoom
        // The overlay is composed only while at least one guide exists. Once both guide states are
        // empty, it leaves the tree.
        if (guides.isNotEmpty()) {
            StickerAlignmentGuideOverlay(
                guides,
                canvasSizeState.value,
                null,
                hasStickerEdgeGuide,
                isTransforming,
                guideStrokeWidth,
                0.3f,
            )
        }

        // The toolbar is fully visible only when toolbarStickerIdState is set, a sticker is
        // selected, and the selected sticker's id equals that stored id. Every other combination
        // targets 0.
        val toolbarAlphaTarget = if (toolbarStickerIdState.value != null && selectedIndex != -1) {
            if (stickers[selectedIndex].id == toolbarStickerIdState.value) 1f else 0f
        } else {
            0f
        }
        // A 300 ms tween moves toward the target. Alpha changes gradually whenever the target
        // flips, for example when the selection is cleared.
        val toolbarAlpha = animateFloatAsState(toolbarAlphaTarget, tween(300), label = "toolbarAlpha")
        // The toolbar stays composed while any alpha remains, so it can finish fading out after
        // the target drops to 0. It leaves the tree only at exactly 0.
        if (toolbarAlpha.value > 0f) {
            val toolbarSizeListener = remember { ScreenStateLambda(toolbarSizeState, 29) }
            @Suppress("UNCHECKED_CAST")
            val toolbarOffset = remember { MutableStateUpdater(toolbarOffsetState as MutableState<Any?>, 0) }
            val toolbarLayer = remember(toolbarAlpha) { AlphaLayerLambda(4, toolbarAlpha) }
            // onSizeChanged reports the toolbar's measured size into toolbarSizeState. The anchor
            // callback of the selected sticker also receives that state, so the size feeds back
            // into the offset.
            val toolbarModifier = Modifier
                .zIndex(Float.MAX_VALUE)
                .let {
                    it.onSizeChanged(toolbarSizeListener)
                }
                .offset(toolbarOffset as Density.() -> IntOffset)
                .graphicsLayer(toolbarLayer)
            // The five z-order actions differ only in their last argument. They, and the edit
            // action, act on toolbarStickerIdState rather than on selectedIndex.
            StickerToolbar(
                toolbarModifier,
                remember(viewModel) { StickerZOrderAction(viewModel, toolbarStickerIdState, 0) },
                remember(viewModel) { StickerZOrderAction(viewModel, toolbarStickerIdState, 1) },
                remember(viewModel) { StickerZOrderAction(viewModel, toolbarStickerIdState, 2) },
                remember(viewModel) { StickerZOrderAction(viewModel, toolbarStickerIdState, 3) },
                remember(viewModel) { StickerZOrderAction(viewModel, toolbarStickerIdState, 4) },
                remember(onStickerEdit) { ForwardingLambda(11, toolbarStickerIdState, onStickerEdit) },
            )
        }
    }

    // The context is captured for the two context actions of the height bar, which are rebuilt
    // only when the context changes.
    val context = LocalContext.current
    val heightBarModifier = Modifier
        .align(androidx.compose.ui.Alignment.CenterEnd)
        .padding(18.dp)
    // The canvas counts as adjusted whenever the height offset is anything other than exactly 0.
    val heightAdjusted = viewModel.heightOffset.floatValue != 0f
    val zoom = viewModel.zoom
    // The lower bound is the negated base height times minHeightFactor. For example, canvasWidth
    // 1080 at ratio 1.5 gives 720, so a factor of 0.5 gives -360. While canvasWidth is 0 or less,
    // 1000 is used as the base height.
    val minHeightOffset = -(if (viewModel.canvasWidth > 0) {
        viewModel.canvasWidth / viewModel.canvasRatio.ratio
    } else {
        1000f
    }) * viewModel.minHeightFactor
    val atMinHeight = viewModel.heightOffset.floatValue <= minHeightOffset
    // The upper bound uses the same base height times maxHeightFactor. Both comparisons are
    // inclusive, so reaching a bound exactly already counts as at the limit.
    val maxHeightOffset = (if (viewModel.canvasWidth > 0) {
        viewModel.canvasWidth / viewModel.canvasRatio.ratio
    } else {
        1000f
    }) * viewModel.maxHeightFactor
    val atMaxHeight = viewModel.heightOffset.floatValue >= maxHeightOffset
    HeightAdjustBar(
        heightBarModifier,
        heightAdjusted,
        zoom,
        atMinHeight,
        atMaxHeight,
        remember(viewModel) { EditorActions(viewModel, 2) },
        remember(viewModel) { HeightChangeLambda(viewModel, 1) },
        remember(viewModel) { EditorActions(viewModel, 3) },
        remember(viewModel) { EditorActions(viewModel, 4) },
        remember(context) { ContextActionLambda(context, 6) },
        remember(context) { ContextActionLambda(context, 7) },
    )

    // The undo and redo enabled flags and actions come straight from the caller. This panel only
    // lays out the two buttons at the bottom start corner.
    val historyPanelShape = RoundedCornerShape(AppTheme.cornerRadius)
    Row(
        modifier = (Modifier
                .align(androidx.compose.ui.Alignment.BottomStart)
                .padding(18.dp)).background(colorFromRes(2131099865).copy(alpha = 0.6f), historyPanelShape)
            .themedBorder(historyPanelShape, with(LocalDensity.current) { 1.dp.toPx() })
            .padding(horizontal = 10.dp, vertical = 6.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
    ) {
        ToolbarIconButton(2131231396, undoEnabled, onUndo)
        ToolbarIconButton(2131231307, redoEnabled, onRedo)
    }

    Column(
        modifier = Modifier
            .width(IntrinsicSize.Min)
            .align(androidx.compose.ui.Alignment.BottomEnd)
            .padding(18.dp),
        horizontalAlignment = androidx.compose.ui.Alignment.End,
    ) {
        // While a zoom animation runs, the mini-map follows the animatables frame by frame.
        // Otherwise it shows the view model's settled zoom and offsets.
        val miniMapScale = if (zoomAnimatingState.value) scaleAnimatable.value else viewModel.zoom
        val miniMapOffsetX = if (zoomAnimatingState.value) {
            offsetXAnimatable.value
        } else {
            viewModel.offsetX.floatValue
        }
        val miniMapOffsetY = if (zoomAnimatingState.value) {
            offsetYAnimatable.value
        } else {
            viewModel.offsetY.floatValue
        }
        val canvasSize = canvasSizeState.value
        // The mini-map's navigate callback shares the animatables and zoomAnimatingState with the
        // zoom buttons, so all of them drive the same animated transform.
        CanvasMiniMap(
            Modifier.padding(16.dp),
            miniMapScale,
            miniMapOffsetX,
            miniMapOffsetY,
            canvasSize.width.toFloat(),
            canvasSize.height.toFloat(),
            0f,
            remember(viewModel) { MiniMapLambda(viewModel, 0) },
            remember(coroutineScope, offsetXAnimatable, viewModel, offsetYAnimatable, scaleAnimatable) {
                MiniMapNavigateLambda(
                    coroutineScope,
                    zoomAnimatingState,
                    offsetXAnimatable,
                    viewModel,
                    offsetYAnimatable,
                    scaleAnimatable,
                    4,
                )
            },
            rememberComposableLambda(-634981353, true, MiniMapLambda(viewModel, 1)),
        )

        val zoomPanelShape = RoundedCornerShape(AppTheme.cornerRadius)
        Row(
            modifier = Modifier.background(colorFromRes(2131099865).copy(alpha = 0.6f), zoomPanelShape)
                    .themedBorder(zoomPanelShape, with(LocalDensity.current) { 1.dp.toPx() })
                    .padding(horizontal = 10.dp, vertical = 6.dp)
                .animateContentSize(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
        ) {
            // Both ZoomStepLambda instances take the same states and differ only in their last
            // argument. They also receive canvasSizeState.
            ToolbarIconButton(
                2131231210,
                onClick = remember(coroutineScope, viewModel, scaleAnimatable, offsetXAnimatable, offsetYAnimatable) {
                    ZoomStepLambda(
                        coroutineScope,
                        zoomAnimatingState,
                        viewModel,
                        scaleAnimatable,
                        offsetXAnimatable,
                        offsetYAnimatable,
                        canvasSizeState,
                        0,
                    )
                },
            )
            // The Box sizes to its widest child. The transparent "200%" sets that width, so the
            // row does not resize as the visible percentage changes, as long as the label is no
            // wider than "200%".
            Box(contentAlignment = androidx.compose.ui.Alignment.TopStart) {
                Text(
                    text = "200%",
                    color = Color.Transparent,
                    fontSize = 11.sp,
                    fontWeight = labelFontWeight(),
                )
                // toInt truncates the percentage, so a zoom of 1.257 shows 125% and 0.999 shows
                // 99%.
                Text(
                    text = "${(viewModel.zoom * 100).toInt()}%",
                    color = colorFromRes(2131099844),
                    fontSize = 11.sp,
                    fontWeight = labelFontWeight(),
                )
            }
            ToolbarIconButton(
                2131231279,
                onClick = remember(coroutineScope, viewModel, scaleAnimatable, offsetXAnimatable, offsetYAnimatable) {
                    ZoomStepLambda(
                        coroutineScope,
                        zoomAnimatingState,
                        viewModel,
                        scaleAnimatable,
                        offsetXAnimatable,
                        offsetYAnimatable,
                        canvasSizeState,
                        1,
                    )
                },
            )
            // The reset action uses the same animatables and zoomAnimatingState as the step
            // buttons and the mini-map. While it runs, the mini-map reads the animatables.
            ToolbarIconButton(
                2131231310,
                onClick = remember(coroutineScope, scaleAnimatable, viewModel, offsetXAnimatable, offsetYAnimatable) {
                    ZoomResetLambda(
                        coroutineScope,
                        zoomAnimatingState,
                        scaleAnimatable,
                        viewModel,
                        offsetXAnimatable,
                        offsetYAnimatable,
                        3,
                    )
                },
            )
        }
    }
}
