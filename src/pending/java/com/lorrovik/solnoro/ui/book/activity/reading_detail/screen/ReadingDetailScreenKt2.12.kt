package com.lorrovik.solnoro.ui.book.activity.reading_detail.screen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import app.compose.ui.GlassStyle
import app.compose.ui.LiquidGlassState
import glass.liquidGlass
import icons.rememberIconPainter
import material.GlassMaterials
import app.ui.style.GlassShadow
import spacing.HorizontalSpacer
import tint.GlassTint
import app.network2.AppUtils
import utils.noRippleClickable

// Top bar of the reading detail panel: a single glass button on the left and a glass pill
// holding three action icons on the right.
@Composable
fun ReadingDetailActions(
    modifier: Modifier,
    glassState: LiquidGlassState,
    onMarkregister: () -> Unit,
    onMoregister: () -> Unit,
    onEditregister: () -> Unit,
    onSyncregister: () -> Unit,
) {
    val buttonSize = androidx.compose.ui.res.dimensionResource(2131165702)
    val shadowRadius = androidx.compose.ui.res.dimensionResource(2131165552)
    // Built once per composition entry with no keys, so the shadow radius and tint color read on
    // the first pass stay fixed even if the dimension or color values change later.
    val glassStyle = remember {
        GlassStyle(
            material = GlassMaterials.Default,
            tint = GlassTint(1, color = androidx.compose.ui.res.colorResource(2131100840).copy(alpha = 0.1f)),
            shadow = GlassShadow.Default.copy(
                radius = shadowRadius,
                color = Color.Black.copy(alpha = 0.1f),
            ),
        )
    }

    // Status-bar inset is applied first, then the extra top gap, so the bar always starts below
    // the system bar.
    Box(
        modifier = Modifier
            .statusBarsPadding()
            .padding(top = androidx.compose.ui.res.dimensionResource(2131165416)),
    ) {
        // The caller's modifier goes on this inner Row, not the outer Box, so it works inside the
        // status-bar inset.
        Row(
            modifier = modifier.padding(horizontal = androidx.compose.ui.res.dimensionResource(2131165483)),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The left glass button triggers onSyncregister. It is a square of buttonSize, so it
            // matches the pill's height.
            Box(
                modifier = Modifier
                    .size(buttonSize)
                    .liquidGlass(glassState, glassStyle)
                    .clickable(onClick = { onSyncregister() }),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    painter = rememberIconPainter(2131230974),
                    contentDescription = "",
                    modifier = Modifier.size(androidx.compose.ui.res.dimensionResource(2131165508)),
                    tint = androidx.compose.ui.res.colorResource(2131100096),
                )
            }

            // Takes all remaining width, pushing the pill to the right edge.
            Spacer(Modifier.weight(1f))

            // The pill's height equals buttonSize, so the full-size icons fill it vertically and
            // line up with the left button.
            Row(
                modifier = Modifier
                    .height(buttonSize)
                    .liquidGlass(glassState, glassStyle)
                    .padding(horizontal = androidx.compose.ui.res.dimensionResource(2131165439)),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Padding comes after the click modifier, so the touch target stays buttonSize
                // while only the glyph is inset.
                Icon(
                    painter = rememberIconPainter(2131231346),
                    contentDescription = "",
                    modifier = Modifier
                        .size(buttonSize)
                        .clip(CircleShape)
                        .noRippleClickable { onMarkregister() }
                        .padding(androidx.compose.ui.res.dimensionResource(2131165416)),
                    tint = androidx.compose.ui.res.colorResource(2131100096),
                )
                HorizontalSpacer(2131165722, Modifier)
                Icon(
                    painter = rememberIconPainter(2131231103),
                    contentDescription = "",
                    modifier = Modifier
                        .size(buttonSize)
                        .clip(CircleShape)
                        .noRippleClickable { onMoregister() }
                        .padding(androidx.compose.ui.res.dimensionResource(2131165416)),
                    tint = androidx.compose.ui.res.colorResource(2131100096),
                )
                HorizontalSpacer(2131165722, Modifier)
                Icon(
                    painter = rememberIconPainter(2131231094),
                    contentDescription = "",
                    modifier = Modifier
                        .size(buttonSize)
                        .clip(CircleShape)
                        .noRippleClickable { onEditregister() }
                        .padding(androidx.compose.ui.res.dimensionResource(2131165416)),
                    tint = androidx.compose.ui.res.colorResource(2131100096),
                )
            }
        }
    }
}
