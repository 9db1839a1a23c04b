/*
 * Builds the composable content used in chapter screen slots. Each factory takes a click callback
 * and returns a lambda with a scope receiver (RowScope, ColumnScope or AnimatedVisibilityScope),
 * so the caller decides where the content is placed and the lambda only supplies what is drawn and
 * where clicks go. Text, sizes and icons are read from resources when the lambda composes, not
 * when the factory is called. The Modifier extension at the end gives a click handler that shows
 * no press indication.
 */
package com.lorrovik.solnoro.ui.chapter.compose

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextOverflow
import com.lorrovik.solnoro.ui.compose.components.LabeledActionButton
import com.lorrovik.solnoro.ui.group.activity.groupActionIcon
import com.lorrovik.solnoro.ui.setting.activity.SecondarySettingItem
import com.lorrovik.solnoro.ui.setting.activity.SecondarySettingSection
import com.lorrovik.solnoro.ui.setting.activity.auxiliaryActionIcon
import com.lorrovik.solnoro.ui.setting.activity.primaryActionIcon
import com.lorrovik.solnoro.ui.setting.activity.secondaryActionIcon
import com.lorrovik.solnoro.ui.setting.activity.tertiaryActionIcon
import com.lorrovik.solnoro.ui.vip.vipActionLabel
import com.lorrovik.solnoro.ui.compose.theme.FontSizes
import com.lorrovik.solnoro.ui.compose.theme.appColors
import typography.defaultTextStyle

/**
 * The first Text has weight 1f with fill, so it takes all row width left after the second Text is
 * measured at its natural size. A long message is cut with an ellipsis after two lines, while the
 * action text stays on one line.
 */
internal fun chapterFloatingSurfaceContent(onClick: () -> Unit): @Composable RowScope.() -> Unit = {
  Text(
    text = stringResource(2131887211),
    modifier = Modifier.weight(1f, fill = true),
    color = appColors().textPrimary,
    fontSize = FontSizes.body,
    overflow = TextOverflow.Ellipsis,
    maxLines = 2,
    style = defaultTextStyle()
  )
  Text(
    text = stringResource(2131887662),
    modifier = Modifier
      .clip(CircleShape)
      .clickable(onClick = onClick)
      .padding(dimensionResource(2131165748)),
    color = appColors().textAccent,
    fontSize = FontSizes.body,
    fontWeight = IIl.Wwwwwwwwwwwwwwwwwwwwwww.Illlllll,
    maxLines = 1,
    style = defaultTextStyle()
  )
}

/**
 * Clipping to CircleShape before the background means the rectangular fill is drawn only inside
 * the circle, and clicks are limited to that circle too. The click lambda is remembered with
 * onClick as its key, so the same wrapper instance is reused until a different onClick arrives.
 */
internal fun circleIconButtonContent(onClick: () -> Unit): @Composable AnimatedVisibilityScope.() -> Unit = {
  Box(
    modifier = Modifier
      .size(dimensionResource(2131165508))
      .clip(CircleShape)
      .background(
        androidx.compose.ui.graphics.Wwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
          0.6f,
          androidx.compose.ui.graphics.Color.Black
        ),
        RectangleShape
      )
      .clickable(onClick = remember(onClick) { { onClick() } }),
    contentAlignment = androidx.compose.ui.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Illlllll
  ) {
    // The icon size comes from its own dimension resource, separate from the outer Box size, which
    // leaves space between the icon and the circle's edge.
    Icon(
      imageVector = ImageVector.vectorResource(2131231440),
      contentDescription = stringResource(2131888773),
      modifier = Modifier.size(dimensionResource(2131165416)),
      tint = androidx.compose.ui.graphics.Wwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww
    )
  }
}

/**
 * This factory and the IconButton ones below pass onClick straight to IconButton and reuse a
 * shared icon lambda as its content. They differ only in the icon and in the receiver scope they
 * expose.
 */
internal fun groupIconButton(onClick: () -> Unit): @Composable AnimatedVisibilityScope.() -> Unit = {
  IconButton(onClick = onClick, content = groupActionIcon)
}

internal fun primarySettingAction(onClick: () -> Unit): @Composable RowScope.() -> Unit = {
  IconButton(onClick = onClick, content = primaryActionIcon)
}

internal fun secondarySettingAction(onClick: () -> Unit): @Composable RowScope.() -> Unit = {
  IconButton(onClick = onClick, content = secondaryActionIcon)
}

internal fun labeledActionRow(onClick: () -> Unit): @Composable AnimatedVisibilityScope.() -> Unit = {
  Row(
    horizontalArrangement = androidx.compose.foundation.layout.Arrangement.Start,
    verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
  ) {
    // The row is arranged from the start, so this spacer is the only inset before the button.
    Spacer(Modifier.width(dimensionResource(2131165722)))
    // The label uses the same string resource as the content description of the circle icon above.
    LabeledActionButton(onClick = onClick, text = stringResource(2131888773))
  }
}

internal fun tertiarySettingAction(onClick: () -> Unit): @Composable RowScope.() -> Unit = {
  IconButton(onClick = onClick, content = tertiaryActionIcon)
}

internal fun secondarySettingContent(onClick: () -> Unit): @Composable ColumnScope.() -> Unit = {
  SecondarySettingSection(stringResource(2131888976)) {
    // A tap on this single item in the section calls onClick.
    SecondarySettingItem(
      stringResource(2131889266),
      stringResource(2131888992),
      null,
      onClick
    )
  }
}

internal fun auxiliarySettingAction(onClick: () -> Unit): @Composable RowScope.() -> Unit = {
  IconButton(onClick = onClick, content = auxiliaryActionIcon)
}

/**
 * As in the circle button, remember keyed on onClick keeps the click wrapper stable across
 * recompositions.
 */
internal fun vipTopAppBarActions(onClick: () -> Unit): @Composable RowScope.() -> Unit = {
  TextButton(onClick = remember(onClick) { { onClick() } }, content = vipActionLabel)
}

/**
 * composed gives each modified element its own remembered MutableInteractionSource, which lasts
 * across recompositions of that element. Setting indication to null means a press draws no ripple
 * or highlight.
 */
internal fun Modifier.clickableWithoutIndication(onClick: () -> Unit): Modifier = composed {
  clickable(
    interactionSource = remember { MutableInteractionSource() },
    indication = null,
    onClick = onClick
  )
}
