/*
 * Draws a tappable score badge, hiding it when the clamped score is 0, and hands a fractional
 * value to RatingScoreContent inside a translucent BottomSheetContainer.Surface. Accessibility is
 * set by one remembered semantics block that supplies the formatted score, a fixed label, the
 * button role and a click action calling the same onClick as touch.
 */
package com.lorrovik.solnoro.ui.note.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.stateDescription
import com.lorrovik.solnoro.ui.RatingScoreContent
import com.lorrovik.solnoro.ui.compose.components.BottomSheetContainer
import app.theme4.ThemeHolder

// Score badge: a clamped score (0..50, shown divided by 10) inside a clickable
// rounded surface; nothing is drawn when the score is 0.
@Composable
fun ScoreBadge(
    score: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Negative scores clamp to 0 and hide the badge too; 73 becomes 50.
    val currentScore = score.coerceIn(0, 50)
    if (currentScore == 0) {
        return
    }

    // For example 35 becomes 3.5f, used both in the formatted text and in RatingScoreContent.
    val contentScore = currentScore / 10f
    val badgeText = stringResource(2131886213, contentScore)
    val badgeLabel = stringResource(2131888412)

    // Keyed on both strings and onClick, so a new onClick instance on each recomposition rebuilds
    // the block.
    val badgeSemantics: SemanticsPropertyReceiver.() -> Unit = remember(badgeText, badgeLabel, onClick) {
        {
            stateDescription = badgeText
            contentDescription = badgeLabel
            role = Role.Button
            // Returning true reports the accessibility click as handled.
            this.onClick(action = {
                onClick()
                true
            })
        }
    }

    // Padding comes before clip, so the circle and ripple sit inside the padded area;
    // clearAndSetSemantics replaces the semantics of the badge's content, so its inner text is not
    // announced separately.
    val badgeClickModifier = Modifier
        .padding(start = dimensionResource(2131165707), top = dimensionResource(2131165707))
        .clip(CircleShape)
        .clickable(
            role = Role.Button,
            onClick = onClick
        )
        .clearAndSetSemantics(badgeSemantics)
    Box(modifier = badgeClickModifier) {
        // Both colours are primary at different alphas, 0.12 and 0.28.
        BottomSheetContainer.Surface(
            Modifier.padding(dimensionResource(2131165574)),
            ThemeHolder.colorScheme.primary.copy(alpha = 0.12F),
            ThemeHolder.colorScheme.primary.copy(alpha = 0.28F),
            dimensionResource(2131165391),
            PaddingValues(horizontal = dimensionResource(2131165748))
        ) {
            RatingScoreContent(score = contentScore)
        }
    }
}
