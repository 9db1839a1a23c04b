package com.lorrovik.solnoro.ui.book.activity.reading_detail.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import coil.compose.AsyncImage
import com.lorrovik.common.model.vo.Book

/**
 * onClick receives this chip's label, so one handler can serve several chips.
 */
@Composable
fun ReadingStatusChip(label: String, onClick: (String) -> Unit) {
    val shape = XmShapes.Pill.toShape()
    // Order matters: the click target spans the whole chip, the height follows the width at 0.68
    // (a 100dp width gives about 147dp), and the shadow comes before the clip so it is drawn
    // outside the pill-shaped content.
    val chipModifier = Modifier
        .width(dimensionResource(2131165417))
        .noRippleClickable { onClick(label) }
        .aspectRatio(0.68f)
        .shadow(dimensionResource(2131165416), shape)
        .clip(shape)

    // Box draws its children in order, so the overlay added second sits on top of the cropped
    // image. Swapping them would put the image over the overlay.
    Box(modifier = chipModifier) {
        ReadingStatusChipContent(
            modifier = Modifier.fillMaxSize(),
            label = label,
            contentScale = ContentScale.Crop
        )
        // Drawable overlay drawn above the image
        AsyncImage(
            model = 2131231005,
            contentDescription = "",
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds
        )
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun ReadingStatusPanel(
    modifier: Modifier,
    book: Book?,
    dateTime: Long,
    onChangeBookReadingStatus: (Int) -> Unit,
) {
    val theme = LocalReadingDetailTheme.current
    // One spacing value serves both the gaps between items in a row and the gaps between wrapped
    // rows.
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(2131165722), Alignment.Start),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(2131165722)),
    ) {
        ReadingStatusPanelContent(
            dateTime = dateTime,
            book = book,
            onChangeBookReadingStatus = onChangeBookReadingStatus,
            theme = theme
        )
    }
}
