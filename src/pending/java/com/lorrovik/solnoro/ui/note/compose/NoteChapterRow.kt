/*
 * Draws one chapter entry as a full-width Compose row from a ChapterMapEntry, showing its title, a
 * star when the chapter is starred, and a secondary path line when one is available. Only the
 * circular button at the trailing end handles taps and forwards them to onClick, while the dot,
 * text column and padding carry no click handler.
 */
@file:JvmName("NoteChapterRowUtils")

package com.lorrovik.solnoro.ui.note.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorrovik.App
import com.lorrovik.solnoro.ui.compose.components.StarIcon
import shapes.AppShapes
import theme.AppFontSizes
import com.lorrovik.solnoro.ui.compose.theme.AppTheme
import typography.AppTypography as AppTextStyles
import concurrent2.hairlineBorder

// One chapter row: a dot marker, the chapter title with its star,
// the optional disambiguating path and an icon button on the right.
@Composable
fun NoteChapterRow(
    modifier: Modifier,
    entry: ChapterMapEntry,
    onClick: () -> Unit
) {
    val chapter = entry.chapter
    // The caller's modifier is applied before fillMaxWidth, the 68dp minimum height and the
    // padding, so anything it sets wraps outside them; padding has no bottom value, and the row
    // grows past 68dp when a two-line path appears.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 68.dp)
            .padding(
                start = dimensionResource(2131165483),
                top = 16.dp,
                end = dimensionResource(2131165416)
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Clipping to CircleShape before background makes the accent fill round rather than
        // square.
        Box(
            modifier = Modifier
                .size(dimensionResource(2131165735))
                .clip(CircleShape)
                .background(AppTheme.colors().accent)
        )
        Spacer(Modifier.width(dimensionResource(2131165393)))
        // Computed once per composition; a null result means the second text line is left out
        // entirely.
        val pathTitle = chapter.pathTitleForDisambiguation()
        // weight(1f) gives this column all width left between the dot and the button, so long text
        // ellipsizes instead of pushing the button out of the row.
        Column(
            modifier = Modifier.weight(1f)
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // With fill = false the title may shrink to leave room for the star but never
                // stretches, so the star sits right after the text rather than at the far edge;
                // surrounding whitespace is trimmed first.
                Text(
                    text = chapter.title.trim(),
                    modifier = Modifier.weight(1f, fill = false),
                    color = AppTheme.colors().textPrimary,
                    fontSize = AppFontSizes.title,
                    fontWeight = FontWeight.Medium,
                    fontFamily = App.sourceHanSerifFontFamily,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTextStyles.base()
                )
                if (chapter.isStarred()) {
                    StarIcon(
                        modifier = Modifier.padding(start = dimensionResource(2131165722)),
                        size = 16.dp
                    )
                }
            }
            // The path gets up to two lines in smaller secondary text before it is cut with an
            // ellipsis.
            if (pathTitle != null) {
                Text(
                    text = pathTitle,
                    color = AppTheme.colors().textSecondary,
                    fontSize = 12.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = AppTextStyles.base()
                )
            }
        }
        // The layer block is remembered so the same lambda instance is handed to graphicsLayer on
        // each recomposition; it only turns on clipping.
        val buttonLayer = remember<GraphicsLayerScope.() -> Unit> { { clip = true } }
        // Clip comes before clickable, so the bounded ripple stays inside the circle; the
        // interaction source is remembered so it survives recomposition.
        Box(
            modifier = Modifier
                .graphicsLayer(buttonLayer)
                .size(dimensionResource(2131165695))
                .clip(CircleShape)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(bounded = true, color = AppTheme.colors().accent),
                    onClick = onClick
                ),
            contentAlignment = Alignment.Center
        ) {
            // Inner 32dp tile with a hairline outline; its surface fill uses alpha 0.62 in the
            // dark theme and 0.86 otherwise.
            Box(
                modifier = Modifier
                    .size(32.dp)
                    .clip(AppShapes.icon)
                    .hairlineBorder(shape = AppShapes.icon, color = AppTheme.colors().outline)
                    .background(
                        AppTheme.colors().surface.copy(alpha = if (AppTheme.isDarkTheme()) 0.62f else 0.86f),
                        AppShapes.icon
                    ),
                contentAlignment = Alignment.Center
            ) {
                // The vector icon is drawn at 18dp in the theme icon color and gets a content
                // description from a string resource.
                Icon(
                    imageVector = ImageVector.vectorResource(2131231440),
                    contentDescription = stringResource(2131887377),
                    modifier = Modifier.size(18.dp),
                    tint = AppTheme.colors().icon
                )
            }
        }
    }
}
