/*
 * Routes a checked-state change by type: type 0 resets the heat chart activity's theme id and
 * replays a fade on its chart, and any other type stores the state in a chapter item.
 */
package com.lorrovik.solnoro.ui.appwidgets.setting

import android.widget.CompoundButton
import animation.FadeAnimator
import callback.AnimatorCallback
import com.lorrovik.common.model.vo.ChapterSubItem

/**
 * @desc : 热力图小组件主题切换与章节勾选共用的CheckChangeListener
 */
class WidgetCheckedChangeListener(val type: Int, val target: Any) :
  CompoundButton.OnCheckedChangeListener {

  override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
    when (type) {
      0 -> {
        val activity = target as HeatChartWidgetSettingActivity
        // Only checking acts here; unchecking leaves theme and chart untouched.
        if (isChecked) {
          val changeTheme = activity.viewModel.themeInfo
          changeTheme.themeId = 0
          // 图表先淡出，再淡入
          val hide = FadeAnimator.of(activity.binding.chartView)
          with(hide) {
            setFloat("alpha", 1f, 0f)
          }
          // The fade-out starts first, then thenAnimate on the same chart view yields the fade-in
          // step, and both are timed by activity.chartId.
          val show = with(hide.animator) {
            duration = activity.chartId
            listener = AnimatorCallback(3, activity)
            start()
            thenAnimate(activity.binding.chartView)
          }
          with(show) {
            setFloat("alpha", 0f, 1f)
            animator.duration = activity.chartId
            start()
          }
        }
      }
      else -> {
        (target as ChapterSubItem).setChecked(isChecked)
      }
    }

  }


}
