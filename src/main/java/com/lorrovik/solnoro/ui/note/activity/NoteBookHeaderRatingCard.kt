package com.lorrovik.solnoro.ui.note.activity

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorrovik.solnoro.ui.compose.theme.appColors

/**
 * The book's rating in the note manager's header: five stars for a score of 0 to 50 (ten points a star), a tap on
 * a star rates the book with that many stars through [onScoreChanged]; [today] labels the moment it is shown.
 */
@Composable
internal fun NoteBookHeaderRatingCard(
    score: Int,
    currentScore: () -> Int,
    today: () -> String,
    onScoreChanged: (Int) -> Unit,
) {
    val stars = (if (score > 0) score else currentScore()) / 10
    Column {
        Row {
            for (star in 1..5) {
                Icon(
                    imageVector = Icons.Filled.Star,
                    contentDescription = "$star",
                    tint = if (star <= stars) appColors().primary else appColors().divider,
                    modifier = Modifier.size(18.dp).clickable { onScoreChanged(star * 10) },
                )
            }
        }
        Text(today(), color = appColors().secondaryText, fontSize = 10.sp)
    }
}
