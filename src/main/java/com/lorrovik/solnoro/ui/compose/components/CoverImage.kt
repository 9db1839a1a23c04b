package com.lorrovik.solnoro.ui.compose.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

/**
 * An editable picture (a cover, a logo, an avatar) from its upload state: a stored or remote
 * picture (NormalState) shows its url, an upload in progress or a failed one shows the local file
 * with a progress ring while it uploads. A blank url shows the placeholder. A click hands the shown
 * address to onClick (preview), a long click hands the state itself to onLongClick, and a picture
 * that fails to load calls onError.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CoverImage(
    cover: NamedBase,
    size: Dp,
    placeholder: Int,
    onClick: (String) -> Unit,
    onLongClick: (NamedBase) -> Unit,
    onError: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val address = cover.name ?: ""
    Box(
        modifier = modifier
            .size(size)
            .clip(RoundedCornerShape(8.dp))
            .combinedClickable(onClick = { onClick(address) }, onLongClick = { onLongClick(cover) }),
        contentAlignment = Alignment.Center,
    ) {
        if (address.isBlank()) {
            Image(
                painter = painterResource(placeholder),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
            )
        } else {
            AsyncImage(
                model = address,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
                error = painterResource(placeholder),
                onError = { onError() },
            )
        }
        if (cover is UploadingState) {
            CircularProgressIndicator(modifier = Modifier.size(24.dp), strokeWidth = 2.dp)
        }
    }
}
