/*
 * Responds when a theme or font-size button on the widget setting screen becomes checked, writing
 * the choice into the activity's view model edit model and refreshing the preview. Each instance
 * serves one button, chosen by action. Only the checked transition acts, so unchecking a button
 * does nothing.
 */
package app.widget.setting

import android.util.TypedValue
import android.widget.CompoundButton
import com.lorrovik.solnoro.ui.appwidgets.setting.UnProtectedNoteWidgetSettingActivity

class WidgetSettingCheckedListener(
    private val activity: UnProtectedNoteWidgetSettingActivity,
    // 0: light theme, 1: dark theme, 2: small font, 3: medium font, otherwise: large font
    private val action: Int
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (action) {
            0 -> {
                if (isChecked) {
                    activity.viewModel.editModel.themeId = 0
                    // A "noAnimation" tag asks for a one-time preview refresh without animation.
                    // The tag is then cleared, so later checks animate. A null or any other tag
                    // takes the animated updatePreview path.
                    if ((activity.binding.themeLightView.tag?.toString() ?: "") == "noAnimation") {
                        activity.updatePreviewNoAnimation(activity.viewModel.editModel)
                        activity.binding.themeLightView.tag = ""
                    } else {
                        activity.updatePreview(activity.viewModel.editModel)
                    }
                }
            }

            1 -> {
                if (isChecked) {
                    activity.viewModel.editModel.themeId = 1
                    // Same one-shot tag handling as the light theme branch, read from the dark
                    // theme view instead.
                    if ((activity.binding.themeDarkView.tag?.toString() ?: "") == "noAnimation") {
                        activity.updatePreviewNoAnimation(activity.viewModel.editModel)
                        activity.binding.themeDarkView.tag = ""
                    } else {
                        activity.updatePreview(activity.viewModel.editModel)
                    }
                }
            }

            // Font codes 0, 1 and 2 map to 14, 16 and 18 sp. Only the preview text size changes
            // here; updatePreview is not called.
            2 -> {
                if (isChecked) {
                    activity.viewModel.editModel.fontSize = 0
                    activity.binding.previewText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
                }
            }

            3 -> {
                if (isChecked) {
                    activity.viewModel.editModel.fontSize = 1
                    activity.binding.previewText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16F)
                }
            }

            else -> {
                // Any action other than 0 to 3 lands here. For example, action 7 also selects the
                // large font, code 2.
                if (isChecked) {
                    activity.viewModel.editModel.fontSize = 2
                    activity.binding.previewText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18F)
                }
            }
        }
    }
}
