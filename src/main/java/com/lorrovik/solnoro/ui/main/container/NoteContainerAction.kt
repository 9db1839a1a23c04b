/*
 * Bundles several parameterless callbacks in one class: the integer branch picks the work, and
 * target, value and extra are cast to whatever type that branch expects. Branches 1 and 3 write a
 * preference and then refresh their screens. Branch 2 chains two lambdas supplied by the caller.
 * Any other branch, including 5 set by the Regex constructor, returns regex.find on the stored
 * input.
 */
package com.lorrovik.solnoro.ui.main.container

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.solnoro.ui.main.MainActivity
import com.lorrovik.solnoro.ui.main.fragment.statistics.TimelineFragment
import com.lorrovik.solnoro.ui.setting.activity.HeatChartSettingActivity
import notes.model.ExportScope
import prefs.PrefsWriter

/**
 * Several small callbacks sharing one class; [branch] selects which one runs.
 */
class NoteContainerAction : () -> Any? {
    /**
     * Fixed at construction; the casts in invoke throw ClassCastException when target or extra do
     * not match the branch's expected types.
     */
    private val branch: Int
    private val target: Any?
    private val value: Int
    private val extra: Any?

    constructor(target: Any?, value: Int, extra: Any?, branch: Int) {
        this.branch = branch
        this.target = target
        this.value = value
        this.extra = extra
    }

    /**
     * Sets branch 5, which invoke handles in its else arm as regex.find(input, startIndex).
     */
    constructor(regex: Regex, input: CharSequence, startIndex: Int) {
        branch = 5
        target = regex
        extra = input
        value = startIndex
    }

    override fun invoke(): Any? {
        when (branch) {
            1 -> {
                val fragment = target as TimelineFragment
                val filter = extra as ExportScope
                PrefsWriter.putInt(fragment.prefsHelper.sp, "sp", "timelineDataCategory", value)
                // Category 3 also saves the filter's enum name and pushes the filter into the view
                // model; other categories leave the saved filter as it was.
                if (value == 3) {
                    val prefsHelper = fragment.prefsHelper
                    val preferences = prefsHelper.sp
                    val editor = preferences.edit()
                    editor.putString("timelineTimingInsightFilter", filter.name)
                    editor.apply()
                    fragment.viewModel.timelineFilter.value = filter
                }
                // The selected period is updated before refreshData and reloadHome are called.
                fragment.viewModel.selectedPeriod.intValue = value
                fragment.refreshData()
                fragment.reloadHome()
                return Unit
            }

            2 -> {
                val onSelected = target as (Int) -> Unit
                val onDone = extra as () -> Unit
                // The selection callback runs before onDone; for example, with value 2 the handler
                // receives 2 and then the completion lambda runs.
                onSelected(value)
                onDone()
                return Unit
            }

            3 -> {
                val activity = target as HeatChartSettingActivity
                val onDone = extra as () -> Unit
                val preferences = activity.heatChartViewModel.preferences
                val editor = preferences.edit()
                editor.putInt("heat_chart_data_statistics_type_new", value)
                editor.apply()
                // Posts only after the preference edit has been applied, so observers of this key
                // run after the new statistics type is written; the counter bump and onDone
                // follow.
                LiveEventBus.get<Boolean>("action_heat_chart_setting_changed").post(true)
                activity.bumpRefreshCounter()
                onDone()
                return Unit
            }

            else -> return (
                target as Regex).find(
                extra as CharSequence,
                value
            )
        }
    }
}
