/*
 * Builds a settings list from three string-resource labels plus the callbacks, passing them
 * through buildSettingsItems into ComposeHelpers.SettingsList.
 */
package com.lorrovik.solnoro.ui.note.compose

import androidx.compose.runtime.Composable
import callback.Callback
import com.lorrovik.solnoro.R
import app.ui.util3.ComposeHelpers

// Shows the settings list only when there is something to list.
@Composable
fun NoteComposeSwitch(
  whetherToShow: Boolean,
  notEmpty: Int,
  enabled: Boolean,
  onItemSetClick: Callback,
  subtitleProvider: Callback,
  onItemSwitchChange: Callback,
  onDismiss: Callback
) {
  // A zero or negative count composes nothing, so the dismiss callback is never wired up.
  if (notEmpty <= 0) return
  // whetherToShow only sets expand, so a collapsed list is still composed whenever notEmpty is
  // positive.
  ComposeHelpers.SettingsList(
    expand = whetherToShow,
    notEmpty = notEmpty,
    settingItems = buildSettingsItems(
      ComposeHelpers.getString(R.string.book_info),
      ComposeHelpers.getString(R.string.source_book_summary),
      ComposeHelpers.getString(R.string.qr),
      enabled,
      onItemSetClick,
      subtitleProvider,
      onItemSwitchChange
    ),
    onDismiss = onDismiss
  )
}
