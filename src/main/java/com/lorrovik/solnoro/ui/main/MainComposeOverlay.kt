package com.lorrovik.solnoro.ui.main

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.lifecycle.Observer
import com.lorrovik.solnoro.ui.compose.bottomsheet.AnnouncementContent

/**
 * The compose layer over the main screen's tabs: the start's new-feature announcement
 * (MainStartupHelper.checkNewFeatures), the latest feature with the list of new features, until it
 * is read or dismissed.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MainComposeOverlay(activity: MainActivity) {
    val viewModel = activity.viewModel
    var visible by remember { mutableStateOf(viewModel.showNewFeatureDialog.value == true) }
    DisposableEffect(viewModel) {
        val observer = Observer<Boolean> { visible = it == true }
        viewModel.showNewFeatureDialog.observeForever(observer)
        onDispose { viewModel.showNewFeatureDialog.removeObserver(observer) }
    }
    val latest = viewModel.latestFeature.value
    if (visible && latest != null) {
        val dismiss = {
            viewModel.showNewFeatureDialog.value = false
            activity.onNewFeatureDismiss?.invoke()
            Unit
        }
        AnnouncementContent(
            latest, viewModel.newFeatures.value.orEmpty(), { dismiss() }, dismiss, rememberModalBottomSheetState(),
        )
    }
}
