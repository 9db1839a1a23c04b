package dimens

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Paddings and gaps of the book shelf's list and grid: 12dp each, as the group book list uses for its
 * side padding and the gap between items.
 */
object BookListDimens {
    val listStartPadding: Dp = 12.dp
    val listEndPadding: Dp = 12.dp
    val listTopPadding: Dp = 12.dp
    val listBottomPadding: Dp = 12.dp
    val itemSpacing: Dp = 12.dp
    val gridPaddingStart: Dp = 12.dp
    val gridPaddingTop: Dp = 12.dp
    val gridPaddingEnd: Dp = 12.dp
    val gridPaddingBottom: Dp = 12.dp
    val gridVerticalSpacing: Dp = 12.dp
    val gridHorizontalSpacing: Dp = 12.dp
    /** The padding inside a source card, and the gap between its covers (the source list). */
    val cardPadding: Dp = 12.dp
    val coverSpacing: Dp = 12.dp
}
