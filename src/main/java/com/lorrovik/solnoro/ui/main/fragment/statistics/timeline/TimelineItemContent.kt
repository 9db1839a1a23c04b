/*
 * Renders one reading-time record as a full-width row holding the book item, then adds a
 * collapsible header with the trimmed insight text when the record reports one. The caller
 * supplies the line limit and the expanded flag. Clicks and long clicks on the header are passed
 * back with the whole record, so the caller can tell which item was tapped.
 */
package com.lorrovik.solnoro.ui.main.fragment.statistics.timeline

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import com.lorrovik.common.model.vo.ReadTimeRecord

/**
 * Book row of a timeline item, followed by the insight header when the record has one.
 */
@Composable
internal fun ColumnScope.TimelineItemContent(
    item: ReadTimeRecord,
    maxLines: Int,
    expanded: Boolean,
    onClick: (ReadTimeRecord) -> Unit,
    onLongClick: (ReadTimeRecord) -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1f lets the book item fill all the width the row has left, and its size dimension
        // comes from a resource id.
        BookTimelineItem(
            modifier = Modifier.weight(1f),
            book = item.book,
            false,
            dimensionResource(2131166161),
            avatar = {
                Box(
                    modifier = Modifier.size(56.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // A null book or an empty name gives an empty string, so the avatar shows no
                    // letter; the name "Dune" shows "D".
                    Text(text = item.book?.name.orEmpty().take(1))
                }
            }
        )
    }
    if (item.hasInsight) {
        TimelineHeader(
            text = item.insight.trim(),
            maxLines = maxLines,
            expanded = expanded,
            onClick = { onClick(item) },
            onLongClick = { onLongClick(item) }
        )
    }
}
