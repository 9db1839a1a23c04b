package com.lorrovik.solnoro.ui.compose.bottomsheet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.cache2.MenuItem2
import com.lorrovik.solnoro.ui.compose.theme.FontSizes
import com.lorrovik.solnoro.ui.compose.theme.appColors

/** One row of a sheet's menu list: the item's icon (when it has one) and title; a tap calls onClick. */
@Composable
fun RowItem(item: MenuItem2, onClick: () -> Unit) {
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (item.isSetupIcon) {
            Icon(painterResource(item.menuIcon), null, Modifier.size(22.dp), tint = appColors().iconPrimary)
            Spacer(Modifier.width(12.dp))
        }
        Text(
            item.menuTitle,
            color = if (item.isSelected) appColors().primary else appColors().textPrimary,
            fontSize = FontSizes.body,
        )
    }
}
