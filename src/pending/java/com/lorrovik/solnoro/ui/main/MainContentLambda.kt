/*
 * Dispatches on stateIndex so one class serves as several MainActivity callbacks. Index 0 composes
 * AppTheme around a new instance built with index 2. Index 1 takes two ints, stores them on the
 * view model and reloads records. Any other index composes the bottom sheets whose view model
 * flags are set. The composable branches receive the Composer and the changed-flags int as their
 * two arguments.
 */
package com.lorrovik.solnoro.ui.main

import saveable.MainActionLambda
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.rememberCoroutineScope
import com.lorrovik.solnoro.ui.compose.bottomsheet.FirstSheet
import com.lorrovik.solnoro.ui.compose.bottomsheet.NewFeatureSheet
import com.lorrovik.solnoro.ui.compose.components.BookListCard
import com.lorrovik.solnoro.ui.compose.components.BookListGroup
import com.lorrovik.solnoro.ui.compose.components.BookListItem
import com.lorrovik.solnoro.ui.compose.theme.AppTheme

/**
 * Implements Function2 directly, so the meaning and required types of both arguments depend on
 * stateIndex.
 */
class MainContentLambda(
  val activity: MainActivity,
  val stateIndex: Int,
) : Function2<Any?, Any?, Unit> {
  @OptIn(ExperimentalMaterial3Api::class)
  @Suppress("UNCHECKED_CAST")
  override fun invoke(first: Any?, second: Any?) {
    when (stateIndex) {
      0 -> {
        // Wraps the sheet content (index 2) in the app theme.
        val content: @Composable () -> Unit = {
          AppTheme(content = MainContentLambda(activity, 2) as @Composable () -> Unit)
        }
        // Composable bodies are called through their compiled (Composer, Int) form.
        (content as (Composer, Int) -> Unit)(first as Composer, second as Int)
      }
      1 -> {
        // Both arguments must be Ints here, or the casts throw ClassCastException; the selections
        // are stored before loadRecords is called.
        activity.viewModel.firstSelection = first as Int
        activity.viewModel.secondSelection = second as Int
        activity.loadRecords()
      }
      else -> {
        // The scope and sheetState remembered here are shared by the first sheet's callback and
        // the announcement callbacks.
        val content: @Composable () -> Unit = {
          val scope = rememberCoroutineScope()
          val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
          if (activity.viewModel.showFirstSheet.value) {
            FirstSheet(sheetState, MainLaunchLambda(scope, sheetState, activity, 0))
          }
          if (activity.viewModel.showSecondSheet.value) {
            BookListCard(MainSheetLambda(activity, 5), MainSheetLambda(activity, 6), MainSheetLambda(activity, 7), MainSheetLambda(activity, 8))
          }
          if (activity.viewModel.showThirdSheet.value) {
            BookListGroup(MainSheetLambda(activity, 9), MainSheetLambda(activity, 10), MainSheetLambda(activity, 11))
          }
          if (activity.viewModel.showAnnouncement.value) {
            // Remembered only while showAnnouncement is true, so this sheet gets a fresh state
            // each time the flag turns on.
            val announcementSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
            val announcement = activity.viewModel.announcements.value
            // A null announcement shows nothing even when showAnnouncement is set.
            if (announcement != null) {
              val items = activity.viewModel.items.value
              NewFeatureSheet(
                announcement,
                items,
                MainActionLambda(scope, announcementSheetState, activity, 1),
                MainLaunchLambda(scope, announcementSheetState, activity, 1),
                announcementSheetState,
              )
            }
          }
          val sourceItem = activity.viewModel.sourceItem.value
          if (sourceItem != null) {
            // The item sheet appears only when sourceItem is non-null and showSourceSheet is true.
            if (activity.viewModel.showSourceSheet.value) {
              BookListItem(sourceItem, MainSheetLambda(activity, 1), MainSheetLambda(activity, 2), MainSheetLambda(activity, 4))
            }
          }
        }
        (content as (Composer, Int) -> Unit)(first as Composer, second as Int)
      }
    }
  }
}
