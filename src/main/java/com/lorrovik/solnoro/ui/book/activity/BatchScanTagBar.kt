package com.lorrovik.solnoro.ui.book.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorrovik.common.model.vo.Book
import com.lorrovik.common.model.vo.Tag

/** The tags every scanned book will carry, as a row of chips; nothing shows without tags. */
@Composable
fun BatchScanTagBar(tags: MutableState<List<Tag>>) {
    val list = tags.value
    if (list.isEmpty()) return
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 6.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        for (tag in list) {
            Text(
                text = tag.name,
                modifier = Modifier
                    .clip(RoundedCornerShape(percent = 50))
                    .background(Color(0x33FFFFFF))
                    .padding(horizontal = 10.dp, vertical = 4.dp),
                color = Color.White,
                fontSize = 12.sp,
            )
        }
    }
}

/** A scanned book counts as found when its lookup gave it a name. */
internal val Book.scanSuccess: Boolean
    get() = name.isNotBlank()

/** The text shown for a scanned book: its name. */
internal val Book.scanText: String
    get() = name
