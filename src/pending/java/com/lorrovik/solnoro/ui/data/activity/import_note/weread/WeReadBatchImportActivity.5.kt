package com.lorrovik.solnoro.ui.data.activity.import_note.weread

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui3.BaseActivity
import colors.colorRes
import com.lorrovik.solnoro.helper.rowSpacing
import com.lorrovik.solnoro.ui.compose.components.LineDivider
import styles.defaultTextStyle

class WeReadBatchImportActivity : BaseActivity() {
  // Bottom panel: a thin divider above two icon + text rows.
  @Composable
  fun ImportRoute(modifier: Modifier) {
    Column(modifier = modifier) {
      LineDivider(0.5.dp, colorRes(2131100670))
      // The background comes before navigationBarsPadding, so the color fills the navigation-bar
      // inset. The 18dp padding is then added inside that inset.
      Column(
        modifier = Modifier
          .fillMaxWidth()
          .background(colorRes(2131100671))
          .navigationBarsPadding()
          .padding(18.dp, 18.dp)
      ) {
        Row(
          modifier = Modifier.fillMaxWidth(),
          verticalAlignment = Alignment.CenterVertically
        ) {
          Icon(
            painter = painterResource(2131231170),
            contentDescription = "",
            modifier = Modifier.size(20.dp),
            tint = colorRes(2131100672)
          )
          Spacer(Modifier.width(12.dp))
          Text(
            text = stringResource(2131889630),
            modifier = Modifier.weight(1f),
            color = colorRes(2131100674),
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium
          )
        }
        Row(
          modifier = rowSpacing(Modifier, 6, Modifier, 1f),
          verticalAlignment = Alignment.CenterVertically
        ) {
          // Color.Unspecified leaves the painter untinted, so this icon keeps its own colors,
          // unlike the tinted icon above.
          Icon(
            painter = painterResource(2131231170),
            contentDescription = "",
            modifier = Modifier.size(20.dp),
            tint = Color.Unspecified
          )
          Spacer(Modifier.width(12.dp))
          // Line height is 12.sp × 1.5 = 18.sp. The explicit color, size and weight take
          // precedence over the same fields in defaultTextStyle().
          Text(
            text = stringResource(2131886160),
            modifier = Modifier.weight(1f),
            color = colorRes(2131100674),
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 12.sp * 1.5f,
            style = defaultTextStyle()
          )
        }
      }
    }
  }
}
