package com.lorrovik.solnoro.ui.main.activity.book

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui3.BaseActivity
import theme.captionTextStyle

class GroupBooksActivity : BaseActivity() {

    // A clickable full-width bar with an icon followed by the title text.
    @Composable
    fun TitleBar(title: String, titleColor: Color, iconRes: Int, iconTint: Color, onActionClick: () -> Unit) {
        // The whole bar is the tap target, and the 56dp minimum height keeps it easy to hit even
        // though its content is only about 18dp tall.
        Box(
            modifier = Modifier
                .clickable { onActionClick() }
                .fillMaxWidth()
                .heightIn(min = 56.dp),
            contentAlignment = Alignment.Center
        ) {
            // The Row wraps its content, so the Box centres the icon and title together as one
            // group.
            Row(
                modifier = Modifier,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(iconRes),
                    contentDescription = "",
                    modifier = Modifier.size(18.dp),
                    tint = iconTint
                )
                Spacer(Modifier.width(4.dp))
                // The explicit color and fontSize take precedence over the matching values in
                // captionTextStyle().
                Text(title, color = titleColor, fontSize = 12.sp, style = captionTextStyle())
            }
        }
    }
}
