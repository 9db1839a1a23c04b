package com.lorrovik.solnoro.ui.chapter.compose

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Checkbox
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coachmark.CoachmarkState
import com.lorrovik.solnoro.R
import shape.SelectionButtonShape
import com.lorrovik.solnoro.ui.compose.theme.appColors
import typography.buttonTextStyle
import widget.TopBarAction

/**
 * 章节拖拽排序的 coachmark 提示，显隐切换带动画。
 */
@Composable
internal fun ChapterSortCoachmark(
    visible: Boolean,
    coachmark: CoachmarkState,
    modifier: Modifier,
) {
    AnimatedContent(
        targetState = visible,
        modifier = modifier,
        contentAlignment = Alignment.TopCenter,
        label = "chapter_editor_sort_coachmark_visibility",
    ) { shown ->
        Box(
            modifier = Modifier.padding(vertical = 6.dp),
        ) {
            // The Box and its 6 dp vertical padding are drawn in both states, so the hidden state
            // still takes 12 dp of height.
            if (shown) {
                DragCoachmark(
                    coachmark = coachmark,
                    modifier = Modifier,
                )
            }
        }
    }
}

/**
 * 章节拖拽排序的完成按钮。
 */
@Composable
internal fun ChapterSortDoneButton(
    enabled: Boolean,
    visible: Boolean,
    onDone: () -> Unit,
) {
    val accessibilityLabel = stringResource(R.string.a11y_done)
    val label = stringResource(R.string.action_done)
    val minimumHorizontalPadding = dimensionResource(R.dimen.spacing_xs)

    TopBarAction(
        text = label,
        accessibilityLabel = accessibilityLabel,
        enabled = enabled,
        visible = visible,
        onClick = onDone,
        modifier = Modifier
            .padding(end = minimumHorizontalPadding)
            .testTag("chapter_editor_sort_done"),
    )
}

/**
 * 不强制最小交互尺寸的章节勾选框。
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun ChapterSelectionCheckbox(
    checked: Boolean,
    onClick: () -> Unit,
) {
    // Turning off minimum interactive size enforcement stops Material from padding the checkbox
    // out to its default touch target, so it takes only its drawn size in dense rows.
    CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
        // The new checked value is dropped; the caller decides the next state from onClick, and
        // the box shows only what `checked` says.
        Checkbox(checked = checked, onCheckedChange = { onClick() })
    }
}

/**
 * 章节选择按钮，背景和文字颜色随状态渐变。
 */
@Composable
internal fun ChapterSelectionButton(
    label: String,
    selected: Boolean,
    onClick: () -> Unit,
) {
    val surfaceColor = appColors().surface
    val targetBackground = if (!selected) {
        appColors().primary.copy(alpha = 0.38f)
    } else {
        appColors().primary.copy(alpha = 0.86f)
    }
    val targetContentColor = if (!selected) {
        appColors().onSurface.copy(alpha = 0.36f)
    } else {
        appColors().onPrimary
    }
    val easing = FastOutSlowInEasing
    // Colour and size animations all use the same 120 ms easing, so they finish together. Putting
    // `label` in the name tells apart the animations of each button.
    val background by animateColorAsState(
        targetValue = targetBackground,
        animationSpec = tween(durationMillis = 120, easing = easing),
        label = "chapter_selection_button_background_$label",
    )
    val contentColor by animateColorAsState(
        targetValue = targetContentColor,
        animationSpec = tween(durationMillis = 120, easing = easing),
        label = "chapter_selection_button_text_$label",
    )
    Box(
        modifier = Modifier
            .animateContentSize(tween(durationMillis = 120, easing = easing))
            .height(dimensionResource(2131165620))
            .clip(SelectionButtonShape)
            .background(background)
            .clickable(enabled = selected, onClick = onClick)
            .padding(horizontal = dimensionResource(2131165393)),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = label,
            color = contentColor,
            fontSize = 13.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 13.sp,
            maxLines = 1,
            style = buttonTextStyle(),
        )
    }
}
