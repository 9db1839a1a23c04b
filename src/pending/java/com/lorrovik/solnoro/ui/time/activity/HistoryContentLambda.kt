/*
 * Builds the composable content for the reading-history screen as extension functions on
 * ReadingTimeRecordHistoryActivity. historyContentLambda returns a lazy-list item that animates an
 * empty-history placeholder in and out depending on whether the given list is empty.
 * HistoryContentLambda groups stat items into pairs through chunkHistoryDataList, remembered per
 * dataList so grouping reruns only when the list changes. It then stacks the pairs vertically,
 * each pair as a row of equal sections.
 */
package com.lorrovik.solnoro.ui.time.activity

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource

/**
 * 列表为空时显示的占位项内容，带有出现和消失动画。
 */
internal fun ReadingTimeRecordHistoryActivity.historyContentLambda(
    dataList: List<Any?>
): @Composable LazyItemScope.() -> Unit = {
    AnimatedVisibility(
        visible = dataList.isEmpty(),
        modifier = Modifier.animateItem(
            fadeInSpec = tween(180, easing = FastOutSlowInEasing),
            placementSpec = tween(260, easing = FastOutSlowInEasing),
            fadeOutSpec = tween(120)
        ),
        enter = fadeIn(tween(180, easing = FastOutSlowInEasing)) +
            expandVertically(tween(220, easing = FastOutSlowInEasing)),
        exit = shrinkVertically(tween(180, easing = FastOutSlowInEasing)) +
            fadeOut(tween(120))
    ) {
        // Composed while the list is empty; once it fills, the exit animation shrinks and fades it
        // out before removal.
        EmptyHistoryContent()
    }
}

/**
 * 生成阅读历史的统计项内容，每行最多两项；单独一项时占满整行。
 */
internal fun ReadingTimeRecordHistoryActivity.HistoryContentLambda(
    dataList: List<HistoryStatItem>
): @Composable BoxWithConstraintsScope.() -> Unit = {
    val singleColumnDataList = remember(dataList) { chunkHistoryDataList(dataList) }
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(2131165748))
    ) {
        // Each chunk holds one or two items; five items give sizes [2, 2, 1], so only the last
        // takes the single branch.
        singleColumnDataList.forEach { recordLabelEntity ->
            if (recordLabelEntity.size == 1) {
                // A lone item spans the full width so an odd count leaves no empty half-slot.
                DrawRecordSection(
                    Modifier.fillMaxWidth(),
                    recordLabelEntity.first().icon,
                    recordLabelEntity.first().label,
                    recordLabelEntity.first().value
                )
            } else {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(dimensionResource(2131165416)),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) splits the width left after spacing equally between the two
                    // sections.
                    recordLabelEntity.forEach {
                        DrawRecordSection(
                            Modifier.weight(1f),
                            it.icon,
                            it.label,
                            it.value
                        )
                    }
                }
            }
        }
    }
}

/**
 * Keeps item order; an empty input yields no chunks, so the Column draws nothing.
 */
private fun chunkHistoryDataList(dataList: List<HistoryStatItem>): List<List<HistoryStatItem>> {
    return dataList.chunked(2)
}
