package com.lorrovik.solnoro.ui.book.activity.reading_detail.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ext.panelBorder
import ext.pressClickable
import ext.resColor
import shape.PanelShape

private val LocalSecondaryTheme = compositionLocalOf { BookReadingDetailScreenTheme() }

/**
 * Static local: providing a new theme recomposes the whole subtree below the provider, not only
 * readers. Without a provider, a default theme is used.
 */
val LocalTheme = staticCompositionLocalOf { BookReadingDetailScreenTheme() }

// Top bar of the reading detail screen: a single button on the left and a
// panel with three icon buttons on the right.
@Composable
fun ReadingDetailSection(
    modifier: Modifier,
    onFirst: () -> Unit,
    onSecond: () -> Unit,
    onThird: () -> Unit,
    onFourth: () -> Unit
) {
    val theme = LocalTheme.current
    val buttonSize = dimensionResource(2131165702)

    // The caller's modifier is applied to the inner Row, so it sits inside this top padding.
    Box(Modifier.fillMaxWidth().padding(top = dimensionResource(2131165416))) {
        Row(
            modifier.padding(horizontal = dimensionResource(2131165483)),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The clip comes before background and clickable, so both the fill and the press
            // ripple take the panel shape. This left button calls onFourth.
            Box(
                Modifier.clip(PanelShape)
                    .background(theme.backgroundColor)
                    .panelBorder(PanelShape, 2.dp)
                    .size(buttonSize)
                    .clickable { onFourth() },
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    painterResource(2131230974),
                    "",
                    Modifier.size(dimensionResource(2131165508)),
                    tint = resColor(2131100096)
                )
            }

            // Takes all spare width, pushing the three-button panel to the end.
            Spacer(Modifier.weight(1F))

            // The height matches the icon buttons' size, so each button fills the panel
            // vertically.
            Row(
                Modifier.height(buttonSize)
                    .clip(PanelShape)
                    .background(theme.backgroundColor)
                    .panelBorder(PanelShape, 2.dp)
                    .padding(horizontal = dimensionResource(2131165439)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The padding comes after clip and pressClickable, so the touch area stays a full
                // buttonSize circle. Only the drawn icon is inset by the padding.
                Icon(
                    painterResource(2131231346),
                    "",
                    Modifier.size(buttonSize)
                        .clip(CircleShape)
                        .pressClickable { onFirst() }
                        .padding(dimensionResource(2131165416)),
                    tint = resColor(2131100096)
                )
                Spacer(Modifier.width(dimensionResource(2131165416)))
                Icon(
                    painterResource(2131231105),
                    "",
                    Modifier.size(buttonSize)
                        .clip(CircleShape)
                        .pressClickable { onSecond() }
                        .padding(dimensionResource(2131165416)),
                    tint = resColor(2131100096)
                )
                Spacer(Modifier.width(dimensionResource(2131165416)))
                Icon(
                    painterResource(2131231094),
                    "",
                    Modifier.size(buttonSize)
                        .clip(CircleShape)
                        .pressClickable { onThird() }
                        .padding(dimensionResource(2131165416)),
                    tint = resColor(2131100096)
                )
            }
        }
    }
}
