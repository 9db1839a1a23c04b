package com.lorrovik.solnoro.ui.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

/**
 * Tabs over a pager: one title per page, the current page's title in selectedTextColor with a
 * short indicator under it. A tap scrolls the pager to that page.
 */
@Composable
fun PagerTabRow(
    pagerState: PagerState,
    backgroundColor: Color,
    indicatorColor: Color,
    indicatorWidth: Dp,
    indicatorHeight: Dp,
    fontSize: TextUnit,
    selectedTextColor: Color,
    unselectedTextColor: Color,
    titles: List<String>,
    modifier: Modifier = Modifier,
) {
    val scope = rememberCoroutineScope()
    Row(
        modifier = modifier.fillMaxWidth().clip(RoundedCornerShape(8.dp)).background(backgroundColor),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        titles.forEachIndexed { index, title ->
            val selected = pagerState.currentPage == index
            Column(
                modifier = Modifier
                    .weight(1f)
                    .clickable { scope.launch { pagerState.animateScrollToPage(index) } }
                    .padding(vertical = 8.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(text = title, fontSize = fontSize, color = if (selected) selectedTextColor else unselectedTextColor)
                Spacer(Modifier.height(4.dp))
                Box(
                    modifier = Modifier
                        .size(indicatorWidth, indicatorHeight)
                        .clip(RoundedCornerShape(indicatorHeight))
                        .background(if (selected) indicatorColor else Color.Transparent),
                )
            }
        }
    }
}
