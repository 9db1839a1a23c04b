package com.lorrovik.solnoro.ui.book.activity.reading_detail.screen

import IIl.Wwwwwwwwwwwwwwwwwwwwwww
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.sp
import com.lorrovik.solnoro.R

/** Count and title side by side, aligned on their first baseline. */
@Composable
fun DetailStatText(count: Int, title: String) {
  val theme = LocalBookReadingDetailScreenTheme.current
  Row {
    // Both texts need alignByBaseline; without it the Row top-aligns them and the 12sp title sits
    // above the 24sp count's baseline.
    Text(count.toString(), Modifier.alignByBaseline(), color = theme.textColor, fontSize = 24.sp, fontWeight = Wwwwwwwwwwwwwwwwwwwwwww.Illllll)
    Text(title, Modifier.alignByBaseline(), color = theme.textColor, fontSize = 12.sp, fontWeight = Wwwwwwwwwwwwwwwwwwwwwww.Illllllll)
  }
}

/**
 * A null contentDescription marks the icon as decorative, so screen readers skip it.
 */
@Composable
fun Statistics2Icon() = Image(
  painter = painterResource(R.drawable.ic_statistics2), contentDescription = null
)

@Composable
fun Statistics3Icon() = Image(
  painter = painterResource(R.drawable.ic_statistics3), contentDescription = null
)
