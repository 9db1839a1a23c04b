package widgetsetting

import android.view.MenuItem
import com.lorrovik.solnoro.ui.appwidgets.setting.NoteWidgetSettingActivity
import app.util6.Pair2
import com.lorrovik.common.helper.setting.SpSettingHelper

/**
 * Handles a menu choice on the note widget settings screen.
 * [option] holds the label to show and the value to store.
 * [kind] selects the setting it applies to:
 * 0 refresh interval, 1 passed to the activity, 2 sort type, else display elements.
 */
class MenuOptionHandler(
    val activity: NoteWidgetSettingActivity,
    val option: Pair2<String, Int>,
    val kind: Int
) : (MenuItem) -> Unit {
    override fun invoke(item: MenuItem) {
        when (kind) {
            0 -> {
                // The label and model are updated without refreshing the preview.
                activity.binding.tvRefreshInterval.text = option.first
                activity.viewModel.editModel.refreshInterval = option.second
            }
            1 -> activity.applyOptionValue(option.second)
            2 -> {
                // Must run before sortType is assigned below; after that assignment the values
                // would always match, so no change would be reported.
                if (activity.viewModel.editModel.sortType != option.second) {
                    // only a widget that already has an id is told about the new sort order
                    if (activity.viewModel.editModel.id != 0L) {
                        SpSettingHelper.getInstance(activity.context)
                            .onSortChanged(activity.viewModel.editModel.widgetId)
                    }
                }
                activity.viewModel.editModel.sortType = option.second
                activity.binding.tvSortType.text = option.first
            }
            else -> {
                // Reselecting the current value changes nothing and skips the preview refresh.
                if (activity.viewModel.editModel.displayElements != option.second) {
                    activity.binding.tvDisplayElements.text = option.first
                    activity.viewModel.editModel.displayElements = option.second
                    activity.updatePreview(activity.viewModel.editModel)
                }
            }
        }
    }
}
