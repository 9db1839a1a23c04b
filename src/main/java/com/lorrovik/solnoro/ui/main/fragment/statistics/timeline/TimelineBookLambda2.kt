/*
 * Builds the timeline content for one check-in record. When timelineItem is 0, it shows only the
 * check-in time as HH:mm. For any other value, it shows the record's book at full width, with
 * inner content built from the record.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics.timeline

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.compose.internal.ComposeLayoutHelper
import com.lorrovik.common.model.vo.CheckInRecord
import com.lorrovik.solnoro.ui.compose.components.ComposeCallbackLambda
import app.ui.util2.DateFormatter as TimeFormatter

/**
 * 打卡记录的时间轴内容：timelineItem 为 0 时渲染时间行，否则渲染书籍条目。
 */
class TimelineBookLambda2(
    val item: CheckInRecord,
    val timelineItem: Int,
) : @Composable (Any) -> Unit {

    @Composable
    override fun invoke(scope: Any) {
        when (timelineItem) {
            0 -> {
                TimelineLabel(TimeFormatter.format("HH:mm", item.dateTimeInTimeline))
            }

            else -> {
                // Unlike the ReadRecordTimelineLambda book entry, this one passes a full-width
                // modifier.
                BookTimelineItem(
                    ComposeLayoutHelper.fillWidth(Modifier, 1f),
                    item.book,
                    content = ComposeCallbackLambda(26, item),
                )
            }
        }
    }
}
