/*
 * Builds the timeline content for one reading-status record, chosen by recordType. Type 0 draws a
 * row with the change time as HH:mm, an icon and the status name. Any other value draws the
 * record's book, with inner content built from the record.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics.timeline

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.lorrovik.common.model.vo.BookReadStatusRecord
import com.lorrovik.solnoro.helper.HelperUtils
import com.lorrovik.solnoro.ui.compose.components.ComposeCallbackLambda
import app.ui.util2.DateFormatter as TimeFormatter
import java.util.Date

/**
 * 阅读状态记录的时间轴内容：recordType 为 0 时渲染时间行，否则渲染书籍条目。
 */
class ReadRecordTimelineLambda(
    val item: BookReadStatusRecord,
    val recordType: Int,
) : @Composable (Any) -> Unit {

    @Composable
    override fun invoke(scope: Any) {
        when (recordType) {
            0 -> {
                // Type 0 requires the caller to pass a TimelineRowScope, since the status label
                // needs its weight.
                val rowScope = scope as TimelineItemComposables.TimelineRowScope
                TimelineLabel(TimeFormatter.format("HH:mm", Date(item.changedDate)))
                HelperUtils.DrawableIcon(2131166161, Modifier)
                // The status name gets weight 1f, so it takes the room left after the time and
                // icon.
                TimelineLabel(item.getReadStatusName(), rowScope.weight(1f, Modifier, true))
            }

            else -> {
                BookTimelineItem(book = item.book, content = ComposeCallbackLambda(25, item))
            }
        }
    }
}
