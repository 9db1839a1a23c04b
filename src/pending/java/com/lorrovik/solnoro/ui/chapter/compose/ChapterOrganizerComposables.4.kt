package com.lorrovik.solnoro.ui.chapter.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import app.theme4.Palette
import app.theme4.ThemeHolder
import com.lorrovik.solnoro.helper.HelperUtils

/**
 * The caller's modifier is applied first, so its size and click bounds sit outside the vertical
 * padding. The test tag comes last, and UI tests find the status text by that tag string.
 */
@Composable
/**
 * 说明：目标状态副标题。
 */
fun TargetStatusText(
  text: String,
  modifier: Modifier = Modifier
) {
    // Bordered surface with a semi-transparent outline around the status text.
    Surface(
      modifier = modifier
        .padding(vertical = dimensionResource(2131165597))
        .testTag("chapter_organizer_target_status"),
      shape = HelperUtils.shapeOf(Palette.CORNER),
      color = ThemeHolder.current().surface,
      border = BorderStroke(
        dimensionResource(2131165392),
        ThemeHolder.current().outline.copy(alpha = 0.56f)
      ),
      elevation = dimensionResource(2131165694)
    ) {
      Text(text = text)
    }
}
