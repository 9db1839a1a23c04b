/*
 * Reacts to two theme switches, told apart by flag. Checking one writes its themeId into the view
 * model's inkRecord. It then fades the footer preview out and back in, and a TransparencyUpdater
 * rebuilds the preview while it is hidden.
 */
package app.widget.setting

import android.widget.CompoundButton
import android.widget.CompoundButton.OnCheckedChangeListener
import com.github.florent37.viewanimator.ViewAnimator
import com.lorrovik.solnoro.ui.appwidgets.setting.HeatChartWidgetSettingActivity

class ThemeSwitchListener(val activity: HeatChartWidgetSettingActivity, val flag: Int) :
    OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Flag 0 selects themeId 1 and any other flag selects themeId 0. The theme is written
        // before the animation so that the stop listener's applyConfig reads the new value.
        when (flag) {
            0 -> {
                if (isChecked) {
                    val animDuration = activity.animDuration
                    activity.viewModel.inkRecord.themeId = 1
                    // Fade the preview out, refresh it when the fade ends, then fade it back in
                    val fadeOut = ViewAnimator.animate(activity.binding().footerLayout)
                    fadeOut.property("alpha", 1f, 0f)
                    val animator = fadeOut.viewAnimator
                    // The fade-out and fade-in both use animDuration, so a full toggle takes twice
                    // that value; for example, 300 ms each gives 600 ms.
                    animator.duration = animDuration
                    animator.stopListener = TransparencyUpdater(activity, 0)
                    animator.cancel()
                    val fadeIn = animator.thenAnimate(activity.binding().footerLayout)
                    fadeIn.property("alpha", 0f, 1f)
                    fadeIn.viewAnimator.duration = animDuration
                    fadeIn.start()
                }
            }
            else -> {
                // An unchecked event leaves the record and the preview untouched, so only the
                // switch that becomes checked does any work.
                if (isChecked) {
                    val animDuration = activity.animDuration
                    activity.viewModel.inkRecord.themeId = 0
                    // Fade the preview out, refresh it when the fade ends, then fade it back in
                    val fadeOut = ViewAnimator.animate(activity.binding().footerLayout)
                    fadeOut.property("alpha", 1f, 0f)
                    val animator = fadeOut.viewAnimator
                    animator.duration = animDuration
                    animator.stopListener = TransparencyUpdater(activity, 1)
                    animator.cancel()
                    val fadeIn = animator.thenAnimate(activity.binding().footerLayout)
                    fadeIn.property("alpha", 0f, 1f)
                    fadeIn.viewAnimator.duration = animDuration
                    fadeIn.start()
                }
            }
        }
    }
}
