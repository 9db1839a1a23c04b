package com.lorrovik.solnoro.ui.book.activity.reading_detail.screen

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.lorrovik.common.model.vo.ReadSession

/**
 * 阅读数据统计信息
 */
@Composable
fun ReadingDetailPanel(
    readSession: ReadSession,
    writeClick: () -> Unit,
) {
    // 第一行统计信息
    Row(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(2131165416))
    ) {
        TopStartStat(
            Modifier.weight(1f),
            readSession.topStartPrimary,
            readSession.topStartSecondary
        )
        // Equal weights split the row in half; this start padding is taken from the end half as
        // the column gap.
        TopEndStat(
            Modifier
                .weight(1f)
                .padding(start = dimensionResource(2131165552)),
            readSession.topEndValue,
            writeClick
        )
    }

    // Nothing wraps both rows, so they stack only inside a caller's Column; the gap reuses the
    // side inset.
    Spacer(Modifier.height(dimensionResource(2131165416)))

    // 第二行统计信息
    Row(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(2131165416))
    ) {
        BottomStartStat(
            Modifier.weight(1f),
            readSession.bottomStartPrimary,
            readSession.bottomStartSecondary
        )
        // Same weights and padding as above, so both rows' columns line up.
        BottomEndStat(
            Modifier
                .weight(1f)
                .padding(start = dimensionResource(2131165552)),
            readSession.bottomEndPrimary,
            readSession.bottomEndSecondary
        )
    }
}
