/*
 * When the button becomes checked, stores themeId 1 in the view model's base settings, then sets
 * up two animations on the heat chart with "alpha" going from 1 to 0 and then from 0 to 1. Both
 * halves use the activity's animDuration. Unchecking does nothing.
 */
package com.lorrovik.solnoro.ui.appwidgets.setting

import callbacks.AnimationCallback
import g4.Wwwwwwwwwwwwwwwwwwwwwwwwwww_2

import android.widget.CompoundButton

class HeatChartWidgetAnimListener(private val activity: HeatChartWidgetSettingActivity) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            activity.viewModel.baseSettings.run {
                themeId = 1
            }
            //图表先淡出，再淡入
            val fadeOut = Wwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(activity.getBinding().heatChart)
            fadeOut.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww("alpha", 1f, 0f)
            val animator = fadeOut.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
            val duration = activity.animDuration
            animator.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = duration
            // Only the first animator gets an AnimationCallback, built from 6 and the activity.
            // The second animator has no callback.
            animator.Wwwwwwwwwwwwwwwwwwwwwwwwwwww = AnimationCallback(6, activity)
            animator.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
            // The second animation is obtained from the first animator and targets the same chart
            // view.
            val fadeIn = animator.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(activity.getBinding().heatChart)
            fadeIn.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww("alpha", 0f, 1f)
            fadeIn.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww = duration
            fadeIn.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
        }
    }
}
