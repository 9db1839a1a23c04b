/*
 * Applies a menu choice fixed at construction, a label and value pair, to the widget setting
 * activity. The MenuItem argument is never read. The action value picks which edit model field and
 * label text the pair updates.
 */
package app.widget.setting

import android.view.MenuItem
import com.lorrovik.solnoro.ui.appwidgets.setting.UnProtectedNoteWidgetSettingActivity
import app.settings.PreferenceStore

class WidgetSettingMenuClickHandler(
    private val activity: UnProtectedNoteWidgetSettingActivity,
    private val values: Pair<CharSequence, Int>,
    // 0: display elements menu, 1: sort menu, otherwise: selection menu
    private val action: Int
) : Function1<MenuItem, Unit> {
    override fun invoke(item: MenuItem) {
        when (action) {
            0 -> {
                val displayName = values.first
                val displayValue = values.second
                val currentDisplayElements = activity.viewModel.editModel.displayElements
                // Reselecting the current display value leaves the label, model and preview
                // unchanged.
                if (currentDisplayElements != displayValue) {
                    activity.binding.displayText.setText(displayName)
                    activity.viewModel.editModel.displayElements = displayValue
                    activity.updatePreview(activity.viewModel.editModel)
                }
            }

            1 -> {
                val displayName = values.first
                val displayValue = values.second
                if (activity.viewModel.editModel.sortType != displayValue) {
                    // When the sort type changes and the model id is non-zero, the stored note
                    // index for this widget is removed from PreferenceStore.
                    if (activity.viewModel.editModel.id != 0L) {
                        val widgetConfig = PreferenceStore.getInstance(activity.context)
                        widgetConfig.removeAppWidgetNoteIndex(activity.viewModel.editModel.widgetId)
                    }
                }
                // Unlike the display branch, this runs even when the sort type is unchanged. It
                // also does not refresh the preview.
                activity.viewModel.editModel.sortType = displayValue
                activity.binding.sortText.setText(displayName)
            }

            else -> {
                // Only the integer is used; the label in values.first is ignored.
                activity.setSelectedIndex(values.second)
            }
        }

    }
}
