package com.lorrovik.solnoro.ui.data.activity.import_note.kindle

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import topbar.BackTopBar

// Kindle OTG import screen: top bar, host state with the vendor guide, and the action row.
@Composable
internal fun ImportGuideScreen(
  uiState: KindleOtgUiState,
  vendorGuide: RomVendor,
  onBack: () -> Unit,
  onRetry: () -> Unit,
  onAllowUsb: () -> Unit,
  onChooseDirectory: () -> Unit,
  onChooseFile: () -> Unit,
  onImport: () -> Unit,
  onOpenSystemSettings: () -> Unit
) {
  /**
   * 是否展开导入指南。
   */
  var showGuide by rememberSaveable { mutableStateOf(true) }
  // navigationBarsPadding keeps the actions clear of the system navigation bar.
  Column(modifier = Modifier.fillMaxSize().navigationBarsPadding()) {
    BackTopBar(
      title = stringResource(2131888062),
      onBack = onBack
    )
    // weight(1f) gives the host state all leftover height, keeping the action row at the bottom.
    showOtgHostState(
      modifier = Modifier.weight(1f),
      uiState = uiState,
      vendorGuide = vendorGuide,
      showGuide = showGuide,
      onOpenSystemSettings = onOpenSystemSettings
    )
    ImportActions(
      uiState = uiState,
      showGuide = showGuide,
      onRetry = onRetry,
      onAllowUsb = onAllowUsb,
      onChooseDirectory = onChooseDirectory,
      onChooseFile = onChooseFile,
      onImport = onImport
    )
  }
  // Any state other than Idle reopens a hidden guide. The write runs in SideEffect, after the
  // composition is applied, so state is not changed while composing; it triggers one more
  // recomposition.
  if (!showGuide && uiState != KindleOtgUiState.Idle) {
    SideEffect {
      showGuide = true
    }
  }
}
