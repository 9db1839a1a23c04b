/*
 * Provides reusable Compose pieces whose state is hoisted to the caller: values come in as
 * parameters and every change goes out through a callback. SearchBar hands its keyword and
 * callbacks straight to SearchInputField. ImageContent measures its menu label first and sizes its
 * dropdown from that width. AlphabetIndexBar stacks its letter children in a column and records
 * each child's bounds while placing them. It then checks taps and vertical drags against those
 * bounds to report an index and to draw a fading bubble with the chosen letter.
 */
package com.lorrovik.solnoro.ui.compose.components

import android.view.HapticFeedbackConstants
import androidx.compose.animation.Crossfade
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorrovik.solnoro.helper.ShapeHelper
import kotlinx.coroutines.launch
import measure.MeasureWidth
import modifier.themedBorder
import popup.PopupMenuTheme
import com.lorrovik.solnoro.ui.compose.theme.AppDimens
import com.lorrovik.solnoro.ui.compose.theme.AppTheme

/**
 * A public cubic Bézier easing; the four arguments are the x and y of its two control points, with
 * the curve's ends fixed at (0,0) and (1,1).
 */
val EmphasizedEasing = CubicBezierEasing(0.05f, 0.7f, 0.1f, 1f)

/**
 * The keyword is shown exactly as given and each edit goes only to onKeywordChange, so the caller
 * must pass the new text back or typing has no visible effect. Passing any modifier replaces the
 * default, which drops its background and full width.
 */
@Composable
fun SearchBar(
    modifier: Modifier = Modifier
        .background(AppTheme.colors.searchBarBackground, RectangleShape)
        .fillMaxWidth(),
    keyword: String,
    hint: String,
    onKeywordChange: (String) -> Unit,
    onExitSearch: () -> Unit
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(modifier = Modifier.width(12.dp))
        // weight(1f) gives the field all the width left after the three 12dp spacers and the exit
        // label.
        SearchInputField(
            modifier = Modifier
                .wrapContentHeight()
                .weight(1f),
            value = keyword,
            hint = hint,
            textSize = AppDimens.textSizeNormal,
            textColor = AppTheme.colors.textPrimary,
            hintColor = AppTheme.colors.textHint,
            backgroundColor = AppTheme.colors.inputBackground,
            onValueChange = { onKeywordChange(it) }
        )
        Spacer(modifier = Modifier.width(12.dp))
        // indication = null means tapping the exit label shows no ripple, and the vertical padding
        // makes its touch area taller than the text.
        Text(
            text = stringResource(2131887181),
            modifier = Modifier
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = { onExitSearch() }
                )
                .padding(vertical = 4.dp),
            color = AppTheme.colors.textAccent,
            fontSize = AppDimens.textSizeNormal,
            fontWeight = FontWeight.Medium
        )
        Spacer(modifier = Modifier.width(12.dp))
    }
}

/**
 * CircleShape on a box that is not square gives fully rounded ends. Clip and border come before
 * the background so the fill stays inside the rounded outline, and the padding comes last so it
 * sits inside the border.
 */
@Composable
fun SearchInputField(
    modifier: Modifier,
    value: String,
    hint: String,
    textSize: TextUnit,
    verticalPadding: Dp = 8.dp,
    textColor: Color,
    hintColor: Color,
    backgroundColor: Color,
    singleLine: Boolean = true,
    trailingIcon: (@Composable () -> Unit)? = null,
    onValueChange: (String) -> Unit
) {
    val shape = CircleShape
    Surface(
        modifier = modifier
            .clip(shape)
            .themedBorder(shape)
            .background(backgroundColor, shape)
            .padding(vertical = verticalPadding),
        color = backgroundColor
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            BasicTextField(
                value = value,
                onValueChange = onValueChange,
                modifier = Modifier.weight(1f),
                singleLine = singleLine,
                textStyle = TextStyle(color = textColor, fontSize = textSize),
                decorationBox = { innerTextField ->
                    // the hint is shown only while nothing has been typed
                    if (value.isEmpty()) {
                        Text(text = hint, color = hintColor, fontSize = textSize)
                    }
                    innerTextField()
                }
            )
            // The optional trailing content comes after the weighted field, so it keeps its own
            // width and the text area shrinks to make room.
            trailingIcon?.invoke()
        }
    }
}

/**
 * Clipping before clickable keeps the ripple inside the rounded shape, and the border reuses the
 * width and brush of Material's outlined button. includeFontPadding = false removes the extra
 * space Android adds above and below the glyphs, so the padding from the dimension resources sets
 * the height. animateContentSize animates the size when the text changes.
 */
@Composable
fun ClickableLabel(
    text: String,
    textSize: TextUnit = 12.sp,
    onClick: () -> Unit
) {
    val shape = ShapeHelper.rememberShape(AppDimens.labelCorner)
    val textStyle = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
    val textColor = MaterialTheme.colors.primary
    val border = ButtonDefaults.outlinedBorder
    Text(
        text = text,
        modifier = Modifier
            .clip(shape)
            .clickable(onClick = { onClick() })
            .border(border.width, border.brush, shape)
            .padding(
                horizontal = dimensionResource(2131165439),
                vertical = dimensionResource(2131165722)
            )
            .animateContentSize(),
        color = textColor,
        fontSize = textSize,
        style = textStyle
    )
}

/**
 * Taps and long presses are attached only when imageState.name is not blank. A tap passes the name
 * to onShowBigImage, and a long press vibrates and opens the dropdown. The cross-faded text shows
 * the name, or the labelRes string when the name is blank, and tapping it calls onRetry with that
 * state.
 */
@Composable
fun ImageContent(
    imageState: NamedBase,
    size: Dp,
    labelRes: Int,
    onRetry: (NamedBase) -> Unit,
    onShowBigImage: (String) -> Unit,
    onRestoreDefaultImage: () -> Unit,
) {
    val context = LocalContext.current
    val view = LocalView.current
    // Remembered so one ViewHaptics tied to this view is reused across recompositions.
    val haptic = remember { ViewHaptics(view) }
    val showMenu = remember { mutableStateOf(false) }
    // The measured label width in pixels. It stays 0 until MeasureWidth reports, so the first menu
    // width is only the 36dp margin.
    val menuTextWidth = remember { mutableIntStateOf(0) }
    val shape = CircleShape

    var clickModifier: Modifier = Modifier
    if (imageState.name.isNotBlank()) {
        clickModifier = Modifier.combinedClickable(
            onLongClick = {
                haptic.perform()
                showMenu.value = true
            },
            onClick = { onShowBigImage(imageState.name) }
        )
    }

    Box(
        modifier = Modifier
            .clip(shape)
            .then(clickModifier)
            .background(AppTheme.colors.imageBackground, RectangleShape)
            .size(size),
        contentAlignment = Alignment.Center
    ) {
        // measures the menu label so the menu can be sized to fit it
        MeasureWidth(onMeasured = { width -> menuTextWidth.intValue = width }) {
            Text(text = stringResource(labelRes))
        }
        Crossfade(targetState = imageState, label = "") { state ->
            Text(
                text = state.name.ifBlank { context.getString(labelRes) },
                modifier = Modifier.clickable { onRetry(state) }
            )
        }
        // Converts pixels to dp with the current density and then adds 36dp; a 120px label at
        // density 2 gives 60dp + 36dp = 96dp.
        val menuWidth = with(LocalDensity.current) { menuTextWidth.intValue.toDp() } + 36.dp
        PopupMenuTheme {
            DropdownMenu(
                expanded = showMenu.value,
                onDismissRequest = { showMenu.value = false },
                modifier = Modifier.width(menuWidth)
            ) {
                DropdownMenuItem(onClick = {
                    showMenu.value = false
                    onRestoreDefaultImage()
                }) {
                    // The item shows the same labelRes string that was measured above, so the
                    // computed menu width fits it.
                    Text(text = stringResource(labelRes))
                }
            }
        }
    }
}

/**
 * 字母索引排序导航条
 *
 * @param content     字母项内容
 * @param alphabets   字母列表
 * @param onSelect 选中回调
 */
@Composable
fun AlphabetIndexBar(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
    alphabets: List<String>,
    onSelect: (Int) -> Unit
) {
    // When there are no letters, nothing is composed, and that includes the content.
    if (alphabets.isEmpty()) {
        return
    }
    val touchY = remember { mutableFloatStateOf(0f) }
    // The index chosen by the last press. It is reset to -1 when each press ends, so pressing the
    // same letter again calls onSelect again.
    val lastIndex = remember { mutableIntStateOf(-1) }
    // Holds the bounds of each child in layout order and is rebuilt on each placement pass. Both
    // pointer handlers search it, and the found index is also used to look up alphabets, so the
    // n-th child must be the n-th letter.
    val itemBounds = remember { SnapshotStateList<Rect>() }
    val barWidth = remember { mutableIntStateOf(0) }
    val scope = rememberCoroutineScope()
    val isTouching = remember { mutableStateOf(false) }
    val isDragging = remember { mutableStateOf(false) }
    // The bubble opacity animates toward 1 while touching and back to 0 over 300 ms.
    val bubbleAlpha = animateFloatAsState(
        targetValue = if (isTouching.value) 1f else 0f,
        animationSpec = tween(300),
        label = ""
    )
    // The index shown in the bubble. It is not cleared on release, so the letter fades out with
    // bubbleAlpha instead of vanishing.
    val bubbleIndex = remember { mutableStateOf<Int?>(null) }
    val view = LocalView.current
    val textMeasurer = rememberTextMeasurer()
    val bubbleSize = 24.dp

    Layout(
        content = content,
        modifier = modifier
            .pointerInput(Unit) {
                // On press, the letter under the finger is selected if it differs from the last
                // press, and then the handler waits for the release.
                detectTapGestures(onPress = { offset ->
                    touchY.floatValue = offset.y
                    val index = itemBounds.indexOfFirst { offset.y >= it.top && offset.y < it.bottom }
                    if (index >= 0 && index != lastIndex.intValue) {
                        lastIndex.intValue = index
                        bubbleIndex.value = index
                        view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
                        onSelect(index)
                    }
                    isTouching.value = true
                    if (tryAwaitRelease() || !isDragging.value) {
                        isTouching.value = false
                    }
                    lastIndex.intValue = -1
                })
            }
            .pointerInput(Unit) {
                // Drags compare against bubbleIndex, not lastIndex. Moving onto the letter already
                // shown fires nothing, and each new letter fires onSelect once with a tap haptic.
                detectVerticalDragGestures(
                    onDragStart = { isDragging.value = true; isTouching.value = true },
                    onDragEnd = { isDragging.value = false; scope.launch { isTouching.value = false } },
                    onDragCancel = { isDragging.value = false; scope.launch { isTouching.value = false } },
                    onVerticalDrag = { change, _ ->
                        val y = change.position.y
                        val index = itemBounds.indexOfFirst { y >= it.top && y < it.bottom }
                        if (index >= 0 && index != bubbleIndex.value) {
                            bubbleIndex.value = index
                            view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
                            onSelect(index)
                        }
                    }
                )
            }
            .drawWithContent {
                // The content is drawn first so the bubble lies on top. The bubble is placed left
                // of the bar, at one bubbleSize plus the text width in negative x, and is centred
                // on the bar's full height rather than on the finger.
                drawContent()
                // bubble with the selected letter, faded in while touching
                val index = bubbleIndex.value ?: return@drawWithContent
                val letter = alphabets.getOrNull(index) ?: return@drawWithContent
                val layoutResult = textMeasurer.measure(letter)
                drawText(
                    textLayoutResult = layoutResult,
                    topLeft = Offset(
                        -bubbleSize.toPx() - layoutResult.size.width,
                        (size.height - layoutResult.size.height) / 2f
                    ),
                    alpha = bubbleAlpha.value
                )
            }
    ) { measurables, constraints ->
        val placeables = measurables.map { it.measure(constraints.copy(minHeight = 0)) }
        // The width is that of the widest child, or 0 with no children. The height is the sum of
        // the child heights, because the children are stacked.
        val width = placeables.maxOfOrNull { it.width } ?: 0
        barWidth.intValue = width
        layout(width, placeables.sumOf { it.height }) {
            // remembers each item's bounds for hit testing
            itemBounds.clear()
            var y = 0
            placeables.forEach { placeable ->
                placeable.placeRelative(0, y)
                // Children 20px tall give bounds [0,20), [20,40) and [40,60). The top edge is
                // inclusive and the bottom edge exclusive, so a touch at y = 25 selects index 1.
                itemBounds.add(Rect(0f, y.toFloat(), width.toFloat(), (y + placeable.height).toFloat()))
                y += placeable.height
            }
        }
    }
}
