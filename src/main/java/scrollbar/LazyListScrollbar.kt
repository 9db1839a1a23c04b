package scrollbar

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.lorrovik.solnoro.ui.compose.theme.appColors

/**
 * The list [content] with a thin scroll thumb along its end edge while the list scrolls past one
 * page; the thumb's length and place follow the visible share of [listState]'s items. The list itself
 * takes [overscrollEffect].
 */
@Composable
fun LazyListScrollbar(
    listState: LazyListState,
    overscrollEffect: OverscrollEffect?,
    content: @Composable () -> Unit,
) = BoxWithConstraints(Modifier.fillMaxSize()) {
    content()
    val info = listState.layoutInfo
    val total = info.totalItemsCount
    val visible = info.visibleItemsInfo.size
    if (total > 0 && visible in 1 until total && listState.isScrollInProgress) {
        val trackHeight = maxHeight
        val thumbHeight = trackHeight * (visible.toFloat() / total)
        val thumbTop = (trackHeight - thumbHeight) * (listState.firstVisibleItemIndex.toFloat() / (total - visible)).coerceIn(0f, 1f)
        Box(
            Modifier
                .align(Alignment.TopEnd)
                .offset(y = thumbTop)
                .padding(end = 2.dp)
                .width(3.dp)
                .height(thumbHeight)
                .background(appColors().textHint, RoundedCornerShape(2.dp))
        )
    }
}
