package com.lorrovik.solnoro.ui.design.mosaic.bookselector.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import res.colorRes
import res.dimenRes

/**
 * Small round badge with a shadow and an icon, marking an item as selected.
 */
@Composable
fun SelectedIndicator() {
    // Shadow comes before background so it is drawn beneath the filled circle; both use
    // CircleShape so the shadow outline matches the fill.
    Box(
        modifier = Modifier
            .size(dimenRes(2131165552))
            .shadow(dimenRes(2131165694), CircleShape)
            .background(colorRes(2131100696), CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        // Screen readers announce this fixed literal label for the selected state, since it is not
        // a localized string resource.
        Icon(
            painter = painterResource(2131231033),
            contentDescription = "已选中",
            modifier = Modifier.size(dimenRes(2131165439)),
            tint = colorRes(2131100565),
        )
    }
}
