/*
 * Draws an editable canvas element: the caller's content sits in a box whose graphics layer
 * applies the given translation, scale and rotation, with an offset shadow behind it and a
 * selection border and four handles on top. The component stores no transform of its own. The
 * scale and rotate handles read the current values, derive a new scale or rotation from how the
 * finger moves around the element's centre in root coordinates, and report all four values through
 * onTransform, between onTransformStart and onTransformEnd. Border width and handle size are
 * divided by the combined canvas and element scale so they keep a steady size on screen.
 */
package com.lorrovik.solnoro.ui.design.mosaic.ui.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.systemGestureExclusion
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

import com.lorrovik.solnoro.ui.design.mosaic.model.ScalePivot
import com.lorrovik.solnoro.ui.design.mosaic.util.SnapGuide
import com.lorrovik.solnoro.ui.design.mosaic.util.SnapLine

import config.SnapConfig
import rememberSnapFeedback
import style.outlineBorder
import util.ResUtils.getColor as resColor

import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

/**
 * Subtracts origin and offset from the current point, rotates that difference by the angle whose
 * cosine and sine are passed in, divides by uniformScale and adds the offset back. Example with
 * zero origin and offset, cos 0, sin -1, scale 2 and point (10, 0): rotatedX = (0 - 0) / 2 = 0,
 * rotatedY = (0 + 10 * -1) / 2 = -5, so the result is (0, -5). A zero uniformScale gives infinite
 * or NaN results.
 */
fun rotatePoint(
 originX: Float,
 offsetX: Float,
 originY: Float,
 offsetY: Float,
 cos: Float,
 sin: Float,
 uniformScale: Float,
 currentX: Float,
 currentY: Float
): Pair<Float, Float> {
 val dx = currentX - originX - offsetX
 val dy = currentY - originY - offsetY
 // 世界偏移使用正向旋转反算元素局部偏移
 val rotatedX = (dx * cos - dy * sin) / uniformScale
 val rotatedY = (dy * cos + dx * sin) / uniformScale
 // The origin is not added back, so the result is relative to it, while the offset returns to its
 // own frame.
 return rotatedX + offsetX to rotatedY + offsetY
}

@Composable
internal fun MosaicImageEditor(
 modifier: Modifier = Modifier,
 imagePath: String,
 selected: Boolean = false,
 locked: Boolean = false,
 borderColor: Color = Color(0xFF2ECF77),
 handleSize: Dp = 30.dp,
 scale: Float = 1f,
 rotation: Float = 0f,
 translationX: Float = 0f,
 translationY: Float = 0f,
 minScale: Float = 0.02f,
 maxScale: Float = 5f,
 canvasScale: Float = 1f,
 shadowDx: Float = 0f,
 shadowDy: Float = 0f,
 shadowColor: Color = Color.Black.copy(alpha = 0.5f),
 snapConfig: SnapConfig = SnapConfig(),
 showControls: Boolean = true,
 scalePivot: ScalePivot = ScalePivot.CENTER,
 onPress: (() -> Unit)? = null,
 onDelete: (() -> Unit)? = null,
 onMenu: ((Offset, Offset) -> Unit)? = null,
 onTransformStart: (() -> Unit)? = null,
 onTransform: ((scale: Float, rotation: Float, translationX: Float, translationY: Float) -> Unit)? = null,
 onTransformEnd: (() -> Unit)? = null,
 onContentSizeChange: ((width: Float, height: Float) -> Unit)? = null,
 handlesHidden: Boolean = false,
 snapLines: List<SnapLine> = emptyList(),
 onSnapGuidesChange: ((List<SnapGuide>) -> Unit)? = null,
 content: @Composable () -> Unit
) {
 // 手势协程中读取最新的变换参数
 val latestScale by rememberUpdatedState(scale)
 val latestRotation by rememberUpdatedState(rotation)
 val latestTranslationX by rememberUpdatedState(translationX)
 val latestTranslationY by rememberUpdatedState(translationY)
 val latestOnPress by rememberUpdatedState(onPress)
 val latestOnDelete by rememberUpdatedState(onDelete)
 val latestOnMenu by rememberUpdatedState(onMenu)
 val latestOnTransformStart by rememberUpdatedState(onTransformStart)
 val latestOnTransform by rememberUpdatedState(onTransform)
 val latestOnTransformEnd by rememberUpdatedState(onTransformEnd)
 val latestOnSnapGuidesChange by rememberUpdatedState(onSnapGuidesChange)
 val latestMinScale by rememberUpdatedState(minScale)
 val latestMaxScale by rememberUpdatedState(maxScale)
 // Unscaled pixel size of the inner content box, because graphics-layer transforms do not change
 // layout size; the drag handlers use it to locate the element's centre.
 var imageSize by remember { mutableStateOf(IntSize.Zero) }
 val snapFeedback = rememberSnapFeedback(0, snapConfig.hapticEnabled)
 var isRotating by remember { mutableStateOf(false) }
 var rotationDelta by remember { mutableFloatStateOf(0f) }
 // NONE while idle. The scale or rotate handle sets it for the length of one drag, and it drives
 // the gesture exclusion and the fading of every handle.
 var activeHandle by remember { mutableStateOf(ImageTransformMode.NONE) }
 // These coordinates are filled by onGloballyPositioned and stay null until first layout; a handle
 // press that arrives while they are null is ignored.
 var containerCoordinates by remember { mutableStateOf<LayoutCoordinates?>(null) }
 var deleteHandleCoordinates by remember { mutableStateOf<LayoutCoordinates?>(null) }
 var menuHandleCoordinates by remember { mutableStateOf<LayoutCoordinates?>(null) }
 var scaleHandleCoordinates by remember { mutableStateOf<LayoutCoordinates?>(null) }
 var rotateHandleCoordinates by remember { mutableStateOf<LayoutCoordinates?>(null) }
 val borderAlpha by animateFloatAsState(
  targetValue = if (selected) 1f else 0f,
  animationSpec = spring(dampingRatio = 0.5f, stiffness = 1500f),
  label = "borderAlpha"
 )
 // A damping ratio of 0.5 makes the handles overshoot past full size before settling. When
 // deselected both values spring to 0, and at 0 the border and handles leave composition.
 val handleScale by animateFloatAsState(
  targetValue = if (selected) 1f else 0f,
  animationSpec = spring(dampingRatio = 0.5f, stiffness = 1500f),
  label = "handleScale"
 )
 val halfHandle = handleSize / 2
 val density = LocalDensity.current

 // The layer's default transform origin is the centre, so scale and rotation act about the
 // element's middle, and translation is in pixels.
 Box(
  modifier = modifier
   .width(IntrinsicSize.Min)
   .height(IntrinsicSize.Min)
   // 拖动手柄期间屏蔽系统手势
   .then(if (activeHandle != ImageTransformMode.NONE) Modifier.systemGestureExclusion() else Modifier)
   .graphicsLayer {
    this.translationX = translationX
    this.translationY = translationY
    scaleX = scale
    scaleY = scale
    rotationZ = rotation
   }
   .onGloballyPositioned { containerCoordinates = it }
 ) {
  Box(
   modifier = Modifier
    .width(IntrinsicSize.Min)
    .height(IntrinsicSize.Min)
    .onSizeChanged { size ->
     imageSize = size
     onContentSizeChange?.invoke(size.width.toFloat(), size.height.toFloat())
    }
    .pointerInput(Unit) {
     // pointerInput is keyed on Unit and never restarts, so it reads the press callback through
     // its updated state. requireUnconsumed = false means a down that a handle has already
     // consumed still reports a press, and this loop consumes nothing.
     awaitPointerEventScope {
      while (true) {
       awaitFirstDown(requireUnconsumed = false)
       latestOnPress?.invoke()
      }
     }
    }
  ) {
   Box(
    modifier = Modifier.drawBehind {
     // Skips drawing when there is no offset.
     if (shadowDx == 0f && shadowDy == 0f) return@drawBehind
     // 阴影偏移是世界坐标，需按元素旋转与缩放换算到本地
     val radians = Math.toRadians(-rotation.toDouble())
     // The layer turns local drawing by rotation and scales it by scale, so the world offset is
     // turned by -rotation and divided by scale first. Example: offset (10, 0), rotation 90, scale
     // 2 gives local (0, -5), which the layer maps back to (10, 0) on screen.
     val (localDx, localDy) = rotatePoint(
      0f,
      0f,
      0f,
      0f,
      cos(radians).toFloat(),
      sin(radians).toFloat(),
      scale,
      shadowDx,
      shadowDy
     )
     // The shadow rectangle has the content box's size, drawn behind the content.
     drawRect(color = shadowColor, topLeft = Offset(localDx, localDy), size = size)
    }
   ) {
    content()
   }
   if (showControls && borderAlpha > 0f) {
    // 边框宽度抵消画布与元素缩放，保持屏幕上 1px
    val borderWidth = with(density) { (1 / (canvasScale * scale)).toDp() }
    Box(
     modifier = Modifier
      .matchParentSize()
      .graphicsLayer { alpha = borderAlpha }
      .drawBehind {
       drawRect(color = borderColor, style = Stroke(width = borderWidth.toPx()))
      }
    )
   }
   // All four handles use this same condition, so locked, hidden or deselected elements show none.
   if (showControls && !handlesHidden && handleScale > 0f && !locked) {
    Icon(
     imageVector = ImageVector.vectorResource(id = 2131231357),
     contentDescription = stringResource(id = 2131887734),
     modifier = Modifier
      .alpha(if (activeHandle == ImageTransformMode.NONE) 1f else 0f)
      .size(handleSize)
      .align(Alignment.TopStart)
      .offset(x = -halfHandle, y = -halfHandle)
      .graphicsLayer {
       // 手柄按画布与元素缩放反向缩放，保持屏幕尺寸不变
       val handleScaleValue = handleScale / (canvasScale * scale)
       scaleX = handleScaleValue
       scaleY = handleScaleValue
      }
      .onGloballyPositioned { deleteHandleCoordinates = it }
      .pointerInput(Unit) {
       detectTapGestures(onTap = { latestOnDelete?.invoke() })
      }
      .padding(2.dp)
      .clip(CircleShape)
      .outlineBorder(shape = CircleShape, width = with(density) { 1f.toDp() })
      .shadow(2.dp)
      .background(resColor(2131099858))
      .padding(6.dp),
     tint = resColor(2131100096)
    )
   }
   if (showControls && !handlesHidden && handleScale > 0f && !locked) {
    Icon(
     imageVector = ImageVector.vectorResource(id = 2131231213),
     contentDescription = stringResource(id = 2131887122),
     modifier = Modifier
      .alpha(if (activeHandle == ImageTransformMode.NONE) 1f else 0f)
      .size(handleSize)
      .align(Alignment.TopEnd)
      .offset(x = halfHandle, y = -halfHandle)
      .graphicsLayer {
       val handleScaleValue = handleScale / (canvasScale * scale)
       scaleX = handleScaleValue
       scaleY = handleScaleValue
      }
      .onGloballyPositioned { menuHandleCoordinates = it }
      .pointerInput(Unit) {
       // size is the handle's own pointer-area size, so the first point is the handle's centre in
       // root coordinates and the second is the container's origin. Nothing is sent before both
       // have been laid out.
       detectTapGestures(onTap = {
        val handle = menuHandleCoordinates
        val container = containerCoordinates
        if (handle != null && container != null) {
         latestOnMenu?.invoke(
          handle.localToRoot(Offset(size.width / 2f, size.height / 2f)),
          container.localToRoot(Offset.Zero)
         )
        }
       })
      }
      .padding(2.dp)
      .clip(CircleShape)
      .outlineBorder(shape = CircleShape, width = with(density) { 1f.toDp() })
      .shadow(2.dp)
      .background(resColor(2131099858))
      .padding(6.dp),
     tint = resColor(2131100096)
    )
   }
   if (showControls && !handlesHidden && handleScale > 0f && !locked) {
    Icon(
     imageVector = ImageVector.vectorResource(id = 2131231168),
     contentDescription = stringResource(id = 2131886398),
     modifier = Modifier
      .alpha(if (activeHandle == ImageTransformMode.NONE) 1f else 0f)
      .size(handleSize)
      .align(Alignment.BottomEnd)
      .offset(x = halfHandle, y = halfHandle)
      .graphicsLayer {
       val handleScaleValue = handleScale / (canvasScale * scale)
       scaleX = handleScaleValue
       scaleY = handleScaleValue
      }
      .onGloballyPositioned { scaleHandleCoordinates = it }
      .pointerInput(Unit) {
       awaitPointerEventScope {
        while (true) {
         // Unlike the press loop, this waits only for a down that nothing else has consumed.
         val down = awaitFirstDown()
         val container = containerCoordinates
         val handle = scaleHandleCoordinates
         if (container == null || handle == null) continue
         // Consuming the down claims the gesture for this handle.
         down.consume()
         activeHandle = ImageTransformMode.SCALE
         latestOnTransformStart?.invoke()
         // 以元素中心为参照，按手指到中心的距离变化换算缩放
         val center = container.localToRoot(Offset(imageSize.width / 2f, imageSize.height / 2f))
         val startDistance = (handle.localToRoot(down.position) - center).getDistance()
         val startScale = latestScale
         while (true) {
          // The drag ends when the first pointer lifts or vanishes from the event.
          val change = awaitPointerEvent().changes.firstOrNull { it.id == down.id } ?: break
          if (!change.pressed) break
          change.consume()
          // A press exactly on the centre has no reference distance, so its moves are consumed but
          // ignored.
          if (startDistance <= 0f) continue
          val distance = (handle.localToRoot(change.position) - center).getDistance()
          // Example: start distance 100, current distance 150, start scale 1 gives 1.5, then
          // clamped to the latest min and max.
          val newScale = (startScale * distance / startDistance).coerceIn(latestMinScale, latestMaxScale)
          // Only the scale changes; rotation and translation are passed through at their latest
          // values.
          latestOnTransform?.invoke(newScale, latestRotation, latestTranslationX, latestTranslationY)
         }
         activeHandle = ImageTransformMode.NONE
         // The scale drag clears the snap guides before reporting its end.
         latestOnSnapGuidesChange?.invoke(emptyList())
         latestOnTransformEnd?.invoke()
        }
       }
      }
      .padding(2.dp)
      .clip(CircleShape)
      .outlineBorder(shape = CircleShape, width = with(density) { 1f.toDp() })
      .shadow(2.dp)
      .background(resColor(2131099858))
      .padding(6.dp),
     tint = resColor(2131100096)
    )
   }
   if (showControls && !handlesHidden && handleScale > 0f && !locked) {
    Icon(
     imageVector = ImageVector.vectorResource(id = 2131231243),
     contentDescription = stringResource(id = 2131886397),
     modifier = Modifier
      .alpha(if (activeHandle == ImageTransformMode.NONE) 1f else 0f)
      .size(handleSize)
      .align(Alignment.BottomCenter)
      .offset(y = halfHandle)
      .graphicsLayer {
       val handleScaleValue = handleScale / (canvasScale * scale)
       scaleX = handleScaleValue
       scaleY = handleScaleValue
      }
      .onGloballyPositioned { rotateHandleCoordinates = it }
      .pointerInput(Unit) {
       awaitPointerEventScope {
        while (true) {
         // The rotate handle follows the same press, claim and release pattern as the scale
         // handle.
         val down = awaitFirstDown()
         val container = containerCoordinates
         val handle = rotateHandleCoordinates
         if (container == null || handle == null) continue
         down.consume()
         activeHandle = ImageTransformMode.ROTATE
         isRotating = true
         latestOnTransformStart?.invoke()
         // 以元素中心为圆心，按手指绕中心转过的角度换算旋转
         val center = container.localToRoot(Offset(imageSize.width / 2f, imageSize.height / 2f))
         val startVector = handle.localToRoot(down.position) - center
         // Angles come from atan2 in root pixels, where y grows downward, so a clockwise finger
         // motion increases the angle.
         val startAngle = atan2(startVector.y, startVector.x)
         val startRotation = latestRotation
         while (true) {
          val change = awaitPointerEvent().changes.firstOrNull { it.id == down.id } ?: break
          if (!change.pressed) break
          change.consume()
          val vector = handle.localToRoot(change.position) - center
          val angle = atan2(vector.y, vector.x)
          // Example: start vector (100, 0) gives angle 0 and current vector (0, 100) gives π/2, so
          // the delta is 90 degrees, added to the rotation held when the drag began. The delta is
          // not unwrapped and stays between -360 and 360 degrees.
          rotationDelta = Math.toDegrees((angle - startAngle).toDouble()).toFloat()
          latestOnTransform?.invoke(latestScale, startRotation + rotationDelta, latestTranslationX, latestTranslationY)
         }
         // Resetting after the drag keeps the next drag from starting with a stale delta.
         rotationDelta = 0f
         isRotating = false
         activeHandle = ImageTransformMode.NONE
         latestOnTransformEnd?.invoke()
        }
       }
      }
      .padding(2.dp)
      .clip(CircleShape)
      .outlineBorder(shape = CircleShape, width = with(density) { 1f.toDp() })
      .shadow(2.dp)
      .background(resColor(2131099858))
      .padding(6.dp),
     tint = resColor(2131100096)
    )
   }
  }
 }
}
