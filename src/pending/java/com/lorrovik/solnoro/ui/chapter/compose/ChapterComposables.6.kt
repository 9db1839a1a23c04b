package com.lorrovik.solnoro.ui.chapter.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.lorrovik.solnoro.R
import shape.AppShapes
import com.lorrovik.solnoro.ui.compose.theme.plainTextStyle
import com.lorrovik.solnoro.ui.compose.theme.AppTheme

object ChapterComposables {
    /**
     * When enabled is false, clicks are ignored but the pill looks unchanged.
     */
    @Composable
    fun ChapterBottomBar(
        modifier: Modifier,
        onAction: () -> Unit,
        isAllSelected: Boolean,
        enabled: Boolean
    ) {
        // The label reflects the current state, but the same onAction fires either way, so the
        // caller decides whether to select or clear everything.
        val selectAllText = stringResource(if (isAllSelected) R.string.action_unselect_all else R.string.action_select_all)
        // This full-width row only centres the pill. In the pill, clip precedes background and
        // clickable so the square fill and press ripple are cut to the capsule; padding follows
        // clickable so the padded area is tappable too.
        Row(
            modifier = modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Pill-shaped action: translucent background, lighter on light themes
            Row(
                modifier = Modifier
                    .clip(AppShapes.Capsule)
                    .background(
                        AppTheme.colors.primary.copy(alpha = if (AppTheme.isLightTheme()) 0.44f else 0.56f),
                        RectangleShape,
                    )
                    .clickable(enabled = enabled, onClick = onAction)
                    .padding(
                        horizontal = dimensionResource(R.dimen.chapter_action_padding_horizontal),
                        vertical = dimensionResource(R.dimen.chapter_action_padding_vertical),
                    ),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // No content description because the Text beside it already names the action, so
                // screen readers announce it only once.
                Icon(
                    painter = painterResource(R.drawable.ic_select_all),
                    contentDescription = null,
                    modifier = Modifier.size(dimensionResource(R.dimen.chapter_action_icon_size)),
                    tint = AppTheme.colors.primaryText,
                )
                Spacer(Modifier.width(dimensionResource(R.dimen.chapter_action_icon_spacing)))
                Text(
                    text = selectAllText,
                    color = AppTheme.colors.primaryText,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium,
                    style = plainTextStyle(),
                )
            }
        }
    }
}
