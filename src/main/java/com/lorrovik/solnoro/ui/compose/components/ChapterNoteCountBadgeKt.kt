/*
 * Draws a short label inside a rounded badge whose background is the theme's primary color at a
 * low alpha. The alpha depends on the emphasis variant and on whether the theme is dark. Color
 * changes are animated rather than applied at once. The emphasis is also written into the
 * semantics tree through a custom key, so it can be read from the node alongside the caller's
 * description.
 */
package com.lorrovik.solnoro.ui.compose.components

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.lorrovik.solnoro.R
import app.theme4.ThemeHolder
import typography.AppTypography

internal val ChapterNoteCountBadgeEmphasisKey =
    SemanticsPropertyKey<ChapterNoteCountBadgeEmphasis>("ChapterNoteCountBadgeEmphasis")

internal enum class ChapterNoteCountBadgeEmphasis {
  /** 普通状态，使用 primary 色作为容器色。 */
  Standard,

  /** 弱化版本，容器色透明度更低。 */
  Subtle,
}

/**
 * 章节目录笔记数量标签（胶囊样式）。
 */
@Composable
internal fun ChapterNoteCountBadge(
  text: String,
  contentDescription: String,
  modifier: Modifier = Modifier,
  emphasis: ChapterNoteCountBadgeEmphasis = ChapterNoteCountBadgeEmphasis.Standard,
) {
  val isDarkTheme = ThemeHolder.isDarkTheme()
  // Alpha table: Standard uses 0.36 in dark theme and 0.28 in light; Subtle uses 0.16 and 0.10.
  // For example, Subtle in a light theme gives the primary color at 10% opacity.
  val containerAlpha =
    when (emphasis) {
      ChapterNoteCountBadgeEmphasis.Standard -> if (isDarkTheme) 0.36f else 0.28f
      ChapterNoteCountBadgeEmphasis.Subtle -> if (isDarkTheme) 0.16f else 0.10f
    }
  // When emphasis or theme changes, the new target is reached over 160 ms instead of jumping.
  val containerColor by
    animateColorAsState(
      targetValue = ThemeHolder.getColorScheme().primary.copy(alpha = containerAlpha),
      animationSpec = tween(durationMillis = 160, easing = LinearOutSlowInEasing),
      label = "chapter_note_count_badge_container",
    )
  // Modifier order matters here. Min size comes before clip, so the shape covers at least that
  // area. When the text is wider, CircleShape yields a capsule. The background follows the clip,
  // so it stays inside the shape. Padding comes last, so it adds colored space on either side of
  // the text.
  Box(
    modifier =
      modifier
        .defaultMinSize(
          minWidth = dimensionResource(R.dimen.chapter_note_count_badge_min_size),
          minHeight = dimensionResource(R.dimen.chapter_note_count_badge_min_size),
        )
        .clip(CircleShape)
        .background(containerColor)
        .semantics(mergeDescendants = true) {
          // With mergeDescendants set, the child Text's semantics fold into this node, which also
          // carries the emphasis and the caller's description.
          this[ChapterNoteCountBadgeEmphasisKey] = emphasis
          this.contentDescription = contentDescription
        }
        .padding(horizontal = dimensionResource(R.dimen.xm_space_2)),
    contentAlignment = Alignment.Center,
  ) {
    // The explicit 11.sp overrides the font size from labelStyle. maxLines = 1 keeps the badge a
    // single row.
    Text(
      text = text,
      color = ThemeHolder.getColorScheme().onSurface.copy(alpha = if (isDarkTheme) 0.96f else 0.90f),
      fontSize = 11.sp,
      textAlign = TextAlign.Center,
      maxLines = 1,
      style = AppTypography.labelStyle(),
    )
  }
}
