/*
 * Handles the check events of the widget appearance options by writing the chosen font size or
 * theme id into the setting activity's view model edit model and updating the preview. One
 * listener instance serves one option, and the optionIndex given at construction picks the branch
 * that runs. Unchecked events change nothing. The theme branches use a tag on the matching option
 * view to choose between a direct preview update and the animated fadeSwap.
 */
package app.widget.setting

import android.util.TypedValue
import android.widget.CompoundButton
import com.lorrovik.solnoro.ui.appwidgets.setting.NoteWidgetSettingActivity

/**
 * optionIndex 0 and 1 select font sizes 1 and 2, and 2 and 3 select theme ids 0 and 1; any other
 * index, such as 4, falls to the else branch.
 */
class AppearanceOptionListener(
    private val settingActivity: NoteWidgetSettingActivity,
    private val optionIndex: Int
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        when (optionIndex) {
            0 -> {
                // Only the newly checked option writes to the model, so unchecking a button never
                // overwrites the stored choice.
                if (isChecked) {
                    settingActivity.viewModel.editModel.fontSize = 1
                    settingActivity.binding.previewText.setTextSize(
                        TypedValue.COMPLEX_UNIT_SP,
                        16.0f
                    )
                }
            }
            1 -> {
                if (isChecked) {
                    settingActivity.viewModel.editModel.fontSize = 2
                    settingActivity.binding.previewText.setTextSize(
                        TypedValue.COMPLEX_UNIT_SP,
                        18.0f
                    )
                }
            }
            2 -> {
                if (isChecked) {
                    settingActivity.viewModel.editModel.themeId = 0
                    // A null tag becomes an empty string through orEmpty, so an untagged option
                    // always compares false and gets the fadeSwap.
                    val noAnimation = settingActivity.binding.themeOneOption.tag?.toString()
                        .orEmpty() == "noAnimation"
                    if (noAnimation) {
                        // The "noAnimation" tag is consumed once, then cleared
                        settingActivity.applyThemePreview(settingActivity.viewModel.editModel)
                        settingActivity.binding.themeOneOption.tag = ""
                    } else {
                        settingActivity.fadeSwap(settingActivity.viewModel.editModel)
                    }
                }
            }
            3 -> {
                if (isChecked) {
                    settingActivity.viewModel.editModel.themeId = 1
                    val noAnimation = settingActivity.binding.themeTwoOption.tag?.toString()
                        .orEmpty() == "noAnimation"
                    // The second theme option reads and clears its own tag, so its one-shot flag
                    // does not depend on the first option's tag.
                    if (noAnimation) {
                        settingActivity.applyThemePreview(settingActivity.viewModel.editModel)
                        settingActivity.binding.themeTwoOption.tag = ""
                    } else {
                        settingActivity.fadeSwap(settingActivity.viewModel.editModel)
                    }
                }
            }
            else -> {
                if (isChecked) {
                    // The fallback branch stores font size 0 and shows the preview at 14sp, the
                    // smallest of the three sizes.
                    settingActivity.viewModel.editModel.fontSize = 0
                    settingActivity.binding.previewText.setTextSize(
                        TypedValue.COMPLEX_UNIT_SP,
                        14.0f
                    )
                }
            }
        }
    }
}
