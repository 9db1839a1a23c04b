package com.lorrovik.solnoro.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.lorrovik.solnoro.helper.HelperUtils
import theme.AppTokens
import app.theme4.Palette

val Sheets = listOf<BottomSheetEntry<*>>()

// Clickable card for one playground demo: title and summary on the left, a launch button on the right.
@Composable
fun BottomSheetPlaygroundDemo(
    demo: BottomSheetDemoSpec,
    onClick: () -> Unit
) {
    // One shape is shared by clip and border so the outline follows the same corners as the
    // clipped background.
    val shape = HelperUtils.roundedShape(AppTokens.cornerRadius)
    // Modifier order matters: clip comes before background so the fill gets rounded corners, and
    // clickable comes before padding so the padded area also responds to taps.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(shape)
            .background(Palette.colors().surface)
            .border(
                width = 1.dp,
                color = Palette.colors().outline,
                shape = shape
            )
            .clickable(onClick = onClick)
            .padding(dimensionResource(2131165439))
            .testTag("bottom_sheet_playground_demo_${demo.type.key}"),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text column all leftover width, keeping the button at the right
        // edge.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = demo.title,
                color = Palette.colors().textPrimary,
                fontSize = AppTokens.fontSizeMedium,
                fontWeight = FontWeight.Medium
            )
            Spacer(modifier = Modifier.height(dimensionResource(2131165619)))
            Text(
                text = demo.summary,
                color = Palette.colors().textSecondary,
                fontSize = AppTokens.fontSizeSmall
            )
        }
        Spacer(modifier = Modifier.width(dimensionResource(2131165416)))
        // Shares onClick with the card, so tapping either one launches the same demo.
        Button(onClick = onClick) {
            Icon(Icons.Filled.PlayArrow, contentDescription = null)
        }
    }
}
