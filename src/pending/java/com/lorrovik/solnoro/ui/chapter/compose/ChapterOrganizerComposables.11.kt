package com.lorrovik.solnoro.ui.chapter.compose

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import com.lorrovik.solnoro.ui.compose.theme.AppTheme
import com.lorrovik.solnoro.ui.compose.theme.appColors
import apptheme.titleFontSize
import appshape.cardShape
import apptext.compactTextStyle
import com.lorrovik.solnoro.ui.compose.components.BadgeEmphasis
import com.lorrovik.solnoro.ui.compose.components.ChapterNoteCountBadge
import com.lorrovik.solnoro.ui.compose.components.ChapterStarIcon
import com.lorrovik.solnoro.viewmodel.chapter.ChapterOrganizerDropAccepted
import com.lorrovik.solnoro.viewmodel.chapter.ChapterOrganizerDropIdle
import com.lorrovik.solnoro.viewmodel.chapter.ChapterOrganizerDropRejected
import com.lorrovik.solnoro.viewmodel.chapter.ChapterOrganizerEvent
import com.lorrovik.solnoro.viewmodel.chapter.ChapterOrganizerVisibleItem

// Draws the chapter row that follows the pointer while it is dragged: a handle with the number of
// dragged rows, the indented title, star and note-count badge, and an expand icon for parents.
// The border colour follows the current drop state.
@Composable
fun renderDragItem(
    visibleItem: ChapterOrganizerVisibleItem,
    draggedCount: Int,
    dropState: ChapterOrganizerEvent,
    accessibilityLabel: String,
    modifier: Modifier,
) {
    val shape = AppTheme.cardShape
    val elevation = dimensionResource(2131165748)
    val indentStep = dimensionResource(2131165483)
    val depth = visibleItem.depth
    val hasChildren = visibleItem.hasChildren
    val chapter = visibleItem.chapter
    // Top-level chapters (depth 1) are not indented.
    val indent = indentStep * (depth - 1).coerceAtLeast(0)
    // A rejected drop swaps the handle icon and tints it with the error colour. The border turns
    // to the error colour too.
    val isForbidden = dropState is ChapterOrganizerDropRejected
    // The when covers every drop state and needs no else branch. While a drop is rejected, the
    // accessibility description becomes the rejection message instead of the row label, so
    // assistive tools announce why the drop is refused.
    val description = when (dropState) {
        is ChapterOrganizerDropRejected -> errorMessage(dropState.reason)
        ChapterOrganizerDropIdle, is ChapterOrganizerDropAccepted -> accessibilityLabel
    }
    val borderTarget = when (dropState) {
        is ChapterOrganizerDropAccepted -> appColors().primary.copy(alpha = 0.72f)
        ChapterOrganizerDropIdle -> appColors().onSurfaceVariant.copy(alpha = 0.28f)
        is ChapterOrganizerDropRejected -> appColors().error.copy(alpha = 0.78f)
    }
    // Animating over 120 ms makes the border fade between the idle, accepted and rejected colours
    // as the drop target changes, instead of jumping.
    val borderColor by animateColorAsState(
        targetValue = borderTarget,
        animationSpec = tween(durationMillis = 120, easing = FastOutSlowInEasing),
        label = "chapter_organizer_drag_border",
    )
    // The shadow is drawn with clip = false before clip(shape), so it falls outside the card's
    // rounded outline. The clip then keeps the background and border inside that outline. Swapping
    // the two calls would clip the shadow away.
    Box(
        modifier = modifier
            .shadow(elevation = elevation, shape = shape, clip = false)
            .clip(shape)
            .background(appColors().surface)
            .border(dimensionResource(2131165392), borderColor, shape)
            .semantics(mergeDescendants = false) { contentDescription = description }
            .testTag("chapter_organizer_drag_overlay"),
        contentAlignment = Alignment.TopStart,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(
                modifier = Modifier.size(dimensionResource(2131165707)),
                contentAlignment = Alignment.CenterStart,
            ) {
                Box(
                    modifier = Modifier.padding(start = dimensionResource(2131166161)),
                    contentAlignment = Alignment.Center,
                ) {
                    val handleIconModifier = Modifier
                        .size(dimensionResource(2131165508))
                        .testTag("chapter_organizer_drag_handle_icon")
                    Icon(
                        painterResource(if (isForbidden) 2131231438 else 2131231144),
                        null,
                        handleIconModifier,
                        tint = if (isForbidden) appColors().error else appColors().onSurfaceVariant,
                    )
                }
                // The count bubble appears only when more than one row is dragged. A single row
                // shows the handle alone.
                if (draggedCount > 1) {
                    Box(
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .size(dimensionResource(2131165461))
                            .clip(CircleShape)
                            .background(appColors().secondaryContainer),
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(
                            text = draggedCount.toString(),
                            color = appColors().onSecondaryContainer,
                            fontSize = 9.sp,
                            fontWeight = FontWeight.Bold,
                            style = compactTextStyle(),
                        )
                    }
                }
            }
            // The indent grows one step per level below the top. For example, depth 3 gives 2 ×
            // indentStep and depth 1 gives none.
            Row(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = indent)
                    .padding(vertical = dimensionResource(2131165722)),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = chapter.title,
                    modifier = Modifier.weight(1f),
                    color = appColors().onSurface,
                    fontSize = AppTheme.titleFontSize,
                    fontWeight = if (visibleItem.depth == 1) FontWeight.SemiBold else FontWeight.Normal,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = compactTextStyle(),
                )
                if (chapter.isStarred) {
                    ChapterStarIcon(
                        Modifier.padding(start = dimensionResource(2131165722)),
                        dimensionResource(2131165450),
                    )
                }
                // Parents show the notes of their whole subtree when there are any.
                val noteCount = chapter.descendantNoteCount.takeIf { it > 0 } ?: chapter.noteCount
                // No badge is drawn when the chosen count is zero.
                if (noteCount > 0) {
                    val badgeModifier = Modifier
                        .padding(start = dimensionResource(2131165722))
                        .testTag("chapter_organizer_drag_note_count")
                    ChapterNoteCountBadge(
                        stringResource(2131887341, noteCount),
                        stringResource(if (hasChildren) 2131887343 else 2131887339, noteCount),
                        badgeModifier,
                        BadgeEmphasis.Standard,
                    )
                }
            }
            // The trailing box keeps its size even without children, so the title column has the
            // same width with or without the expand icon.
            Box(
                modifier = Modifier.size(dimensionResource(2131165707)),
                contentAlignment = Alignment.CenterEnd,
            ) {
                if (hasChildren) {
                    Box(
                        modifier = Modifier.padding(end = dimensionResource(2131166161)),
                        contentAlignment = Alignment.Center,
                    ) {
                        val expandIconModifier = Modifier
                            .size(dimensionResource(2131165483))
                            .graphicsLayer { rotationZ = -90f }
                            .testTag("chapter_organizer_drag_expand_icon")
                        Icon(
                            painterResource(2131231044),
                            null,
                            expandIconModifier,
                            tint = appColors().onSurfaceVariant,
                        )
                    }
                }
            }
        }
    }
}
