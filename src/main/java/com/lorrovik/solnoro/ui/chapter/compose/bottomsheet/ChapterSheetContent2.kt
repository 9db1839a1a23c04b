/*
 * Builds composable lambdas for the trailing slot of a selection list item or for the inside of a
 * sync button. The radio and checkbox builders pass a null click callback, so each control only
 * shows the given state and taps reach the enclosing item's own handler. The button builder
 * returns a spaced, vertically centred row whose spinner and label both follow the loading flag.
 * Each lambda captures its arguments, so callers must rebuild it when the state changes.
 */
package com.lorrovik.solnoro.ui.chapter.compose.bottomsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material3.Checkbox
import androidx.compose.material3.RadioButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.lorrovik.solnoro.ui.compose.components.appCheckboxColors
import com.lorrovik.solnoro.ui.compose.components.appRadioButtonColors
import com.lorrovik.solnoro.ui.compose.theme.appColors

/** 选择列表项尾部的单选按钮，点击由列表项自身处理。 */
internal fun radioTrailing(
  selected: Boolean,
  enabled: Boolean,
): @Composable RowScope.() -> Unit = {
  RadioButton(
    selected = selected,
    onClick = null,
    enabled = enabled,
    colors = appRadioButtonColors(),
  )
}

/** 选择列表项尾部的复选框，点击由列表项自身处理。 */
internal fun checkboxTrailing(
  checked: Boolean,
  enabled: Boolean,
): @Composable RowScope.() -> Unit = {
  Checkbox(
    checked = checked,
    onCheckedChange = null,
    enabled = enabled,
    colors = appCheckboxColors(),
  )
}

/**
 * 按钮内容：[loading] 时在文字前显示进度圈，文案按 [loading] 与 [useAlternateLabel] 的组合选取。
 */
internal fun syncButtonContent(
  loading: Boolean,
  useAlternateLabel: Boolean,
): @Composable RowScope.() -> Unit = {
  Row(
    horizontalArrangement = Arrangement.spacedBy(dimensionResource(2131165748)),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // The spinner is added only while loading, so the row's spacing matters only when it has two
    // children.
    if (loading) {
      CircularProgressIndicator(
        modifier = Modifier.size(dimensionResource(2131165483)),
        color = appColors().onPrimary,
        strokeWidth = dimensionResource(2131165507),
      )
    }
    // Four labels cover every pair of flags: loading without the alternate label picks 2131886569,
    // and both flags off pick 2131886564.
    Text(
      text = stringResource(
        if (loading && useAlternateLabel) 2131886582
        else if (loading) 2131886569
        else if (useAlternateLabel) 2131886577
        else 2131886564,
      ),
      fontWeight = FontWeight.Medium,
    )
  }
}
