/*
 * Builds a lambda for a lazy grid's content that adds one cell per entry in items, in list order.
 * Each cell reads only isSelected, isSetupIcon, menuIcon and menuTitle from its item, and tapping
 * it calls slot.
 */
package com.lorrovik.solnoro.ui.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.cache2.MenuItem2
import com.lorrovik.solnoro.ui.compose.theme.FontSizes
import com.lorrovik.solnoro.ui.compose.theme.appColors

/**
 * The cells of a sheet's menu grid: each item's icon (when it has one) over its title on a rounded tile,
 * highlighted while selected; a tap hands the slot the item's position and the item.
 */
fun GridItemsContent(items: List<MenuItem2>, slot: (Int, MenuItem2) -> Unit): LazyGridScope.() -> Unit = {
    items(items.size) { index ->
        val item = items[index]
        // Modifier order matters: clip comes before background and clickable, so the fill and the
        // ripple keep the rounded corners. Padding comes last, so the padded area is tinted and
        // tappable too. A selected tile uses the primary color at 12% alpha.
        Column(
            Modifier.fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                .background(if (item.isSelected) appColors().primary.copy(alpha = 0.12f) else appColors().surfaceVariant)
                .clickable { slot(index, item) }
                .padding(vertical = 12.dp, horizontal = 8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            // No check is made on menuIcon here, so when this flag is true it must hold a valid
            // drawable resource id.
            if (item.isSetupIcon) {
                Icon(painterResource(item.menuIcon), null, Modifier.size(24.dp), tint = appColors().iconPrimary)
            }
            // The title is limited to one line with an ellipsis, so long titles cannot make a cell
            // taller.
            Text(
                item.menuTitle,
                color = if (item.isSelected) appColors().primary else appColors().textPrimary,
                fontSize = FontSizes.body,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}
