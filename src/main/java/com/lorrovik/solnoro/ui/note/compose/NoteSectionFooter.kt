/*
 * Draws one tinted icon centered in a circular tap target that calls the caller's onClick, with
 * its spacing, icon and color all taken from resource ids.
 */
package com.lorrovik.solnoro.ui.note.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource

// Clipped, clickable icon button with padding outside and inside the click area.
@Composable
fun NoteSectionFooter(onClick: () -> Unit) {
    // The outer padding comes before clip and clickable, so that margin takes no taps. Clipping
    // before clickable keeps the press ripple inside the circle, and the inner padding sets the
    // icon's inset.
    Box(
        modifier = Modifier
            .padding(dimensionResource(2131165664))
            .clip(CircleShape)
            .clickable(onClick = onClick)
            .padding(dimensionResource(2131165722)),
        contentAlignment = Alignment.Center
    ) {
        // fillMaxSize(1f) makes the icon take all the space left after the inner padding.
        Icon(
            painter = painterResource(2131231190),
            contentDescription = "",
            modifier = Modifier.fillMaxSize(1f),
            tint = colorResource(2131100098)
        )
    }
}
