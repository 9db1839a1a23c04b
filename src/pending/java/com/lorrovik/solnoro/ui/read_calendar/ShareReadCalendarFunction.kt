/*
 * Handles one of three share-screen edits, chosen by mode: the flag value, the excluded book ids,
 * or the color template, with the two-argument constructor always choosing the template. Each
 * writes a copied UI state, also updating the config copy when a config exists.
 */
package com.lorrovik.solnoro.ui.read_calendar

import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.viewmodel.read_calendar.CalendarColor
import com.lorrovik.solnoro.viewmodel.read_calendar.ReadCalendarUtils
import androidx.core.math.MathUtils

/**
 * mode 0: flag value, mode 1: excluded book ids (returns whether it was applied), otherwise: template.
 */
internal class ShareReadCalendarFunction(
  private val isPremium: Boolean,
  private val activity: ShareReadCalendarActivity,
  private val mode: Int,
) : (Any?) -> Any {

  constructor(activity: ShareReadCalendarActivity, isPremium: Boolean) : this(isPremium, activity, 2)

  @Suppress("UNCHECKED_CAST")
  override fun invoke(value: Any?): Any {
    when (mode) {
      0 -> {
        val flag = value as Int
        // Non-premium users may set flags up to 5 only; for example, 7 shows the upgrade dialog
        // and leaves the state unchanged.
        if (!isPremium && flag > 5) {
          activity.showDialog(R.string.dialog_msg_year_pro_tips)
          return Unit
        }
        val viewModel = activity.viewModel
        // Values are clamped into 0..10, so 12 becomes 10 and -3 becomes 0.
        val clampedFlag = MathUtils.clamp(flag, 0, 10)
        val uiState = viewModel.uiState
        val config = viewModel.uiState.config
        viewModel.updateUiState(
          uiState.copy(flag = clampedFlag, config = config?.copy(flag = clampedFlag))
        )
        return Unit
      }

      1 -> {
        val excludedBookIds = value as Set<Long>
        // False tells the caller the selection was refused; any non-empty set from a non-premium
        // user is refused.
        if (!isPremium && excludedBookIds.isNotEmpty()) {
          activity.showDialog(R.string.dialog_msg_group_book_pro_tips)
          return false
        }
        val viewModel = activity.viewModel
        val newExcludedIds =
          ReadCalendarUtils.normalizeExcludedBookIds(viewModel.uiState.books, excludedBookIds)
        // State update and refresh happen only on a real change, yet true is returned either way.
        if (viewModel.uiState.excludedBookIds != newExcludedIds) {
          viewModel.updateUiState(
            viewModel.uiState.copy(
              excludedBookIds = newExcludedIds,
              visibleBooks = ReadCalendarUtils.filterBooks(viewModel.uiState.books, newExcludedIds),
            )
          )
          viewModel.refresh(activity)
        }
        return true
      }

      else -> {
        val template = value as CalendarColor
        val viewModel = activity.viewModel
        val uiState = viewModel.uiState
        val config = viewModel.uiState.config
        viewModel.updateUiState(
          uiState.copy(template = template, config = config?.copy(template = template))
        )
        val templateName = template.name
        // The template name is persisted under readCalendarShareTemplate via apply, which writes
        // asynchronously.
        val editor = viewModel.settings.sp.edit()
        editor.putString("readCalendarShareTemplate", templateName)
        editor.apply()
        if (ReadCalendarUtils.isTemplateAvailable(template, isPremium)) {
          activity.showToast(activity.getString(R.string.title_for_pro_template))
        }
        return Unit
      }
    }
  }

}
