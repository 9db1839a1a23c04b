package com.lorrovik.solnoro.ui.design.mosaic.ui.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDownward
import androidx.compose.material.icons.filled.ArrowUpward
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Crop
import androidx.compose.material.icons.filled.FlipToBack
import androidx.compose.material.icons.filled.FlipToFront
import androidx.compose.material.icons.filled.Height
import androidx.compose.material.icons.filled.OpenInFull
import androidx.compose.material.icons.filled.RestartAlt
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import com.lorrovik.solnoro.ui.compose.internal.CompiledArgs
import com.lorrovik.solnoro.ui.design.mosaic.model.ScalePivot
import com.lorrovik.solnoro.ui.design.mosaic.model.Sticker
import com.lorrovik.solnoro.ui.design.mosaic.util.AlignmentResult
import com.lorrovik.solnoro.ui.design.mosaic.util.StickerBounds
import com.lorrovik.solnoro.ui.design.mosaic.viewmodel.MosaicEditorViewModel
import style.StickerFrameStyle
import kotlin.math.atan2
import kotlinx.coroutines.launch

/*
 * The pieces of the given canvas (StickerCanvasContent) that no file holds, written from its calls: a sticker on the
 * canvas, its toolbar, the guide overlay, the height bar, the mini map and the overlays' icon buttons, with the small
 * callbacks the canvas builds for them. The canvas's gestures are the given handlers (PressGestureHandler's snapping
 * drag, DragGestureHandler's pinch, ScrollGestureHandler's bounce, PointerDragHandler's tap).
 */

/**
 * One sticker on the canvas, drawn at its place, turn and scale about [scalePivot]. A tap selects it ([onClick]); its
 * measured size goes to [onDrag]. The active copy ([isActive], the selected sticker drawn on top) carries a delete
 * handle and a handle whose drag scales and turns the sticker about its centre: [onGestureStart], each step through
 * [onTransformEnd] (scale, rotation, x, y), then [onGestureEnd]; its layout goes to [onTransform] (the toolbar's anchor).
 * The handles hide while the canvas is dragged ([isRotating]) and on a locked sticker.
 */
@Composable
fun StickerItem(
    modifier: Modifier = Modifier,
    image: String,
    isSelected: Boolean,
    isLocked: Boolean,
    borderColor: Color,
    scale: Float,
    rotation: Float,
    translationX: Float,
    translationY: Float,
    canvasScale: Float,
    canvasWidth: Float,
    canvasHeight: Float,
    frameStyle: StickerFrameStyle,
    isActive: Boolean,
    scalePivot: ScalePivot,
    onClick: (() -> Any?)? = null,
    onDelete: (() -> Any?)? = null,
    onTransform: ((LayoutCoordinates) -> Unit)? = null,
    onGestureStart: () -> Any?,
    onTransformEnd: (Float, Float, Float, Float) -> Unit,
    onGestureEnd: () -> Any?,
    onDrag: ((Float, Float) -> Any?)? = null,
    isRotating: Boolean = false,
    otherStickerBounds: List<StickerBounds> = emptyList(),
    onGuidesChange: ((List<AlignmentResult>) -> Any?)? = null,
    content: ComposableLambda,
) {
    val latestScale = rememberUpdatedState(scale)
    val latestRotation = rememberUpdatedState(rotation)
    val latestX = rememberUpdatedState(translationX)
    val latestY = rememberUpdatedState(translationY)
    val boxCoordinates = remember { mutableStateOf<LayoutCoordinates?>(null) }
    val handleCoordinates = remember { mutableStateOf<LayoutCoordinates?>(null) }
    val pivot = if (scalePivot == ScalePivot.CENTER) TransformOrigin.Center else TransformOrigin(0f, 0f)
    Box(
        modifier
            .graphicsLayer {
                this.translationX = translationX
                this.translationY = translationY
                scaleX = scale
                scaleY = scale
                rotationZ = rotation
                transformOrigin = pivot
            }
            .onSizeChanged { onDrag?.invoke(it.width.toFloat(), it.height.toFloat()) }
            .onGloballyPositioned {
                boxCoordinates.value = it
                onTransform?.invoke(it)
            }
            .pointerInput(onClick) { tapSelectGesture { onClick?.invoke() } }
    ) {
        content.invoke(currentComposer, 0)
        if (isSelected) {
            // The frame keeps about one screen pixel whatever the canvas's and the sticker's scale.
            val frameWidth = 1f / (canvasScale * scale).coerceAtLeast(0.01f)
            Canvas(Modifier.matchParentSize()) {
                drawRect(if (isActive) frameStyle.borderColor else borderColor, style = Stroke(frameWidth))
            }
        }
        if (isActive && !isLocked && !isRotating) {
            val handleScale = 1f / (canvasScale * scale).coerceAtLeast(0.01f)
            StickerHandle(Icons.Filled.Close, frameStyle.handleColor, handleScale, Modifier.align(androidx.compose.ui.Alignment.TopStart)
                .pointerInput(onDelete) { detectTapGestures(onTap = { onDelete?.invoke() }) })
            StickerHandle(Icons.Filled.OpenInFull, frameStyle.handleColor, handleScale, Modifier.align(androidx.compose.ui.Alignment.BottomEnd)
                .onGloballyPositioned { handleCoordinates.value = it }
                .pointerInput(Unit) {
                    awaitEachGesture {
                        val down = awaitFirstDown()
                        val box = boxCoordinates.value ?: return@awaitEachGesture
                        val handle = handleCoordinates.value ?: return@awaitEachGesture
                        down.consume()
                        onGestureStart()
                        // The finger's path about the sticker's centre, on screen: its distance gives the scale, its
                        // angle the turn, both from where the drag began.
                        val center = box.localToRoot(Offset(box.size.width / 2f, box.size.height / 2f))
                        val startVector = handle.localToRoot(down.position) - center
                        val startDistance = startVector.getDistance()
                        val startScale = latestScale.value
                        val startRotation = latestRotation.value
                        while (true) {
                            val change = awaitPointerEvent().changes.firstOrNull { it.id == down.id } ?: break
                            if (!change.pressed) break
                            change.consume()
                            if (startDistance <= 0f) continue
                            val vector = handle.localToRoot(change.position) - center
                            val newScale = (startScale * vector.getDistance() / startDistance).coerceIn(0.02f, 5f)
                            val turn = Math.toDegrees((atan2(vector.y, vector.x) - atan2(startVector.y, startVector.x)).toDouble()).toFloat()
                            onTransformEnd(newScale, startRotation + turn, latestX.value, latestY.value)
                        }
                        onGuidesChange?.invoke(emptyList())
                        onGestureEnd()
                    }
                })
        }
    }
}

@Composable
private fun StickerHandle(icon: ImageVector, color: Color, handleScale: Float, modifier: Modifier) {
    Icon(
        icon, contentDescription = null, tint = Color.White,
        modifier = modifier.size(24.dp).graphicsLayer { scaleX = handleScale; scaleY = handleScale }
            .clip(CircleShape).background(color).padding(4.dp),
    )
}

/** A sticker's body: [kind] 0 the active copy's image, 1 the sticker in the list (a spacer while the active copy draws it). */
class StickerContentLambda(private val sticker: Sticker, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        CompiledArgs.run(composer) {
            if (kind == 1 && sticker.isSelected) StickerSpacer(sticker) else StickerContent(sticker)
        }
    }
}

/** A transform step of the sticker at [index]: its scale, turn and place (both kinds write it). */
class StickerIndexLambda(private val viewModel: MosaicEditorViewModel, private val index: Int, private val kind: Int) :
    (Float, Float, Float, Float) -> Unit {
    override fun invoke(scale: Float, rotation: Float, x: Float, y: Float) {
        val stickers = viewModel.stickers
        if (index !in stickers.indices) return
        stickers[index] = stickers[index].copy(scale = scale, rotation = rotation, translationX = x, translationY = y)
    }
}

/** The canvas's guides: [GuideLineDrawer]'s lines across the canvas, fixed in colour on a sticker's edge. */
@Composable
fun StickerAlignmentGuideOverlay(
    guides: List<AlignmentResult>,
    canvasSize: IntSize,
    modifier: Modifier?,
    hasStickerEdgeGuide: Boolean,
    isTransforming: Boolean,
    strokeWidth: Float,
    minAlpha: Float,
) {
    Canvas((modifier ?: Modifier).fillMaxSize().zIndex(Float.MAX_VALUE)) {
        // A guide fades out over the stroke width (the base snap distance in canvas units at this zoom).
        GuideLineDrawer(!isTransforming, ArrayList(guides), hasStickerEdgeGuide, strokeWidth, minAlpha, canvasSize)(this)
    }
}

/** The selected sticker's toolbar: to front, up, down, to back ([StickerZOrderAction] 0-3), select (4), and its crop. */
@Composable
fun StickerToolbar(
    modifier: Modifier,
    onToFront: () -> Unit,
    onUp: () -> Unit,
    onDown: () -> Unit,
    onToBack: () -> Unit,
    onSelect: () -> Unit,
    onEdit: () -> Unit,
) {
    Row(modifier.clip(RoundedCornerShape(8.dp)).background(Color(0xCC202020))) {
        ToolbarVectorButton(Icons.Filled.FlipToFront, onToFront)
        ToolbarVectorButton(Icons.Filled.ArrowUpward, onUp)
        ToolbarVectorButton(Icons.Filled.ArrowDownward, onDown)
        ToolbarVectorButton(Icons.Filled.FlipToBack, onToBack)
        ToolbarVectorButton(Icons.Filled.Check, onSelect)
        ToolbarVectorButton(Icons.Filled.Crop, onEdit)
    }
}

@Composable
private fun ToolbarVectorButton(icon: ImageVector, onClick: () -> Unit) {
    IconButton(onClick = onClick) { Icon(icon, contentDescription = null, tint = Color.White) }
}

/** An overlay button with the drawable [iconRes]. */
@Composable
fun ToolbarIconButton(iconRes: Int, enabled: Boolean = true, onClick: () -> Any?) {
    IconButton(onClick = { onClick() }, enabled = enabled) {
        Icon(painterResource(iconRes), contentDescription = null, tint = if (enabled) Color.Unspecified else Color.Gray)
    }
}

/**
 * The canvas's height bar: dragging it stretches or shortens the canvas ([onDragStart], each step's pixels through
 * [onHeightChange] in canvas units, [onDragEnd]); at a limit its message shows ([onMinReached], [onMaxReached]); a
 * changed height shows the reset ([onReset]).
 */
@Composable
fun HeightAdjustBar(
    modifier: Modifier,
    heightAdjusted: Boolean,
    zoom: Float,
    atMinHeight: Boolean,
    atMaxHeight: Boolean,
    onDragStart: () -> Unit,
    onHeightChange: (Float) -> Unit,
    onDragEnd: () -> Unit,
    onReset: () -> Unit,
    onMinReached: () -> Unit,
    onMaxReached: () -> Unit,
) {
    val latestZoom = rememberUpdatedState(zoom)
    val atMin = rememberUpdatedState(atMinHeight)
    val atMax = rememberUpdatedState(atMaxHeight)
    Column(modifier) {
        Icon(
            Icons.Filled.Height, contentDescription = null,
            modifier = Modifier.size(36.dp).clip(CircleShape).background(Color(0x99000000)).padding(6.dp)
                .pointerInput(Unit) {
                    detectVerticalDragGestures(
                        onDragStart = { onDragStart() },
                        onDragEnd = { onDragEnd() },
                        onDragCancel = { onDragEnd() },
                    ) { change, dragAmount ->
                        change.consume()
                        when {
                            dragAmount < 0f && atMin.value -> onMinReached()
                            dragAmount > 0f && atMax.value -> onMaxReached()
                            else -> onHeightChange(dragAmount / latestZoom.value)
                        }
                    }
                },
            tint = Color.White,
        )
        if (heightAdjusted) {
            IconButton(onClick = onReset) { Icon(Icons.Filled.RestartAlt, contentDescription = null) }
        }
    }
}

/**
 * The mini map: the canvas in small with the part on screen framed, shown while the canvas is zoomed or moved. A tap
 * moves the view there ([onNavigate], in canvas pixels); [onClick] is the map's own action, [content] draws the stickers.
 */
@Composable
fun CanvasMiniMap(
    modifier: Modifier,
    scale: Float,
    offsetX: Float,
    offsetY: Float,
    canvasWidth: Float,
    canvasHeight: Float,
    padding: Float,
    onClick: () -> Unit,
    onNavigate: (Offset) -> Unit,
    content: ComposableLambda,
) {
    if (canvasWidth <= 0f || canvasHeight <= 0f || (scale == 1f && offsetX == 0f && offsetY == 0f)) return
    val mapWidth = 96.dp
    val mapHeight = mapWidth * (canvasHeight / canvasWidth)
    Box(
        modifier.size(mapWidth, mapHeight).border(1.dp, Color.Gray).background(Color(0x33FFFFFF))
            .clickable { onClick() }
            .pointerInput(canvasWidth, canvasHeight) {
                detectTapGestures { onNavigate(Offset(it.x / size.width * canvasWidth, it.y / size.height * canvasHeight)) }
            }
    ) {
        content.invoke(currentComposer, 0)
        Canvas(Modifier.fillMaxSize()) {
            // The part on screen: the canvas's pixels that the zoomed, moved layer shows.
            val ratio = size.width / canvasWidth
            val left = (-offsetX - padding) / scale * ratio
            val top = -offsetY / scale * ratio
            drawRect(Color.Red, Offset(left, top), Size(size.width / scale, size.height / scale), style = Stroke(2f))
        }
    }
}

/** The mini map's pieces: [kind] 0 its tap (back to the whole canvas), 1 its content (each visible sticker's place). */
class MiniMapLambda(private val viewModel: MosaicEditorViewModel, private val kind: Int) : () -> Unit, (Composer, Int) -> Unit {
    override fun invoke() {
        viewModel.canvasScaleState.floatValue = 1f
        viewModel.setCanvasOffsetX(0f)
        viewModel.setCanvasOffsetY(0f)
    }

    override fun invoke(composer: Composer, changed: Int) {
        CompiledArgs.run(composer) {
            val stickers = viewModel.stickers.filter { it.isVisible }
            val canvasWidth = viewModel.getCanvasWidth().toFloat()
            Canvas(Modifier.fillMaxSize()) {
                if (canvasWidth <= 0f) return@Canvas
                val ratio = size.width / canvasWidth
                stickers.forEach {
                    drawRect(
                        Color.DarkGray, Offset(it.translationX * ratio, it.translationY * ratio),
                        Size(it.width * it.scale * ratio, it.height * it.scale * ratio),
                    )
                }
            }
        }
    }
}

/** The height bar's drag step: the canvas's extra height moves by the step, within the view model's limits. */
class HeightChangeLambda(private val viewModel: MosaicEditorViewModel, private val kind: Int) : (Float) -> Unit {
    override fun invoke(delta: Float) {
        val width = viewModel.getCanvasWidth()
        val base = if (width > 0) width / viewModel.getAspectRatio().ratio else 1000f
        val offset = viewModel.canvasHeightExtension
        offset.floatValue = (offset.floatValue + delta).coerceIn(-base * viewModel.minHeightFactor, base * viewModel.maxHeightFactor)
    }
}

/**
 * The zoom panel's steps ([kind] 0 out, 1 in, by a quarter, within the view model's zoom limits), animated about the
 * canvas's centre through the canvas layer's animatables, then kept in the view model.
 */
class ZoomStepLambda(
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val zoomAnimatingState: MutableState<Boolean>,
    private val viewModel: MosaicEditorViewModel,
    private val scaleAnimatable: androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>,
    private val offsetXAnimatable: androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>,
    private val offsetYAnimatable: androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>,
    private val canvasSizeState: MutableState<IntSize>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val animating = zoomAnimatingState.value
        val current = if (animating) scaleAnimatable.targetValue else viewModel.canvasScaleState.floatValue
        val target = (if (kind == 0) current / 1.25f else current * 1.25f).coerceIn(viewModel.minScale, viewModel.maxScale)
        val size = canvasSizeState.value
        // The canvas's centre stays where it is: offset' = c - (c - offset) * ratio.
        val ratio = target / current
        val cx = size.width / 2f
        val cy = size.height / 2f
        val currentX = if (animating) offsetXAnimatable.targetValue else viewModel.canvasOffsetX.floatValue
        val currentY = if (animating) offsetYAnimatable.targetValue else viewModel.canvasOffsetY.floatValue
        val targetX = cx - (cx - currentX) * ratio
        val targetY = cy - (cy - currentY) * ratio
        animateCanvas(scope, zoomAnimatingState, viewModel, scaleAnimatable, offsetXAnimatable, offsetYAnimatable, target, targetX, targetY)
    }
}

/** Animates the canvas layer to [scale] and the offsets, then keeps them in the view model. */
internal fun animateCanvas(
    scope: kotlinx.coroutines.CoroutineScope,
    zoomAnimatingState: MutableState<Boolean>,
    viewModel: MosaicEditorViewModel,
    scaleAnimatable: androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>,
    offsetXAnimatable: androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>,
    offsetYAnimatable: androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>,
    scale: Float,
    offsetX: Float,
    offsetY: Float,
) {
    scope.launch {
        if (!zoomAnimatingState.value) {
            scaleAnimatable.snapTo(viewModel.canvasScaleState.floatValue)
            offsetXAnimatable.snapTo(viewModel.canvasOffsetX.floatValue)
            offsetYAnimatable.snapTo(viewModel.canvasOffsetY.floatValue)
        }
        zoomAnimatingState.value = true
        try {
            kotlinx.coroutines.coroutineScope {
                launch { scaleAnimatable.animateTo(scale) }
                launch { offsetXAnimatable.animateTo(offsetX) }
                launch { offsetYAnimatable.animateTo(offsetY) }
            }
        } finally {
            viewModel.canvasScaleState.floatValue = scale
            viewModel.setCanvasOffsetX(offsetX)
            viewModel.setCanvasOffsetY(offsetY)
            if (!scaleAnimatable.isRunning) zoomAnimatingState.value = false
        }
    }
}


/**
 * The canvas's pinch end: a zoom left outside the limits springs back into them ([PinchScaleBounce], as the given
 * ScrollGestureHandler's pinch mode runs it), with [isScaleBouncing] set while it springs.
 */
class CanvasTransformGestureHandler(
    private val viewModel: MosaicEditorViewModel,
    private val minScale: Float,
    private val maxScale: Float,
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val isScaleBouncing: MutableState<Boolean>,
    private val animatedScale: androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>,
) : androidx.compose.ui.input.pointer.PointerInputEventHandler {
    override suspend fun androidx.compose.ui.input.pointer.PointerInputScope.invoke() {
        awaitPointerEventScope { PinchScaleBounce(viewModel, minScale, maxScale, scope, isScaleBouncing, animatedScale) }
    }
}
