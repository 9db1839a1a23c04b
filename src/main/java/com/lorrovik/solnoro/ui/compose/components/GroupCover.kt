package com.lorrovik.solnoro.ui.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.lorrovik.common.model.vo.Group
import com.lorrovik.solnoro.ui.compose.theme.appColors

/** A group's thumbnail: the cover of its first book with one, else a plain tile. */
@Composable
fun GroupCover(group: Group) {
    val cover = group.books.firstOrNull { it.cover.isNotBlank() }?.cover
    Box(
        modifier = Modifier
            .size(width = 36.dp, height = 50.dp)
            .clip(RoundedCornerShape(4.dp))
            .background(appColors().surfaceVariant),
    ) {
        if (cover != null) {
            AsyncImage(model = cover, contentDescription = null, contentScale = ContentScale.Crop, modifier = Modifier.size(width = 36.dp, height = 50.dp))
        }
    }
}
