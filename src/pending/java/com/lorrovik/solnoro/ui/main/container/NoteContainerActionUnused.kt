package com.lorrovik.solnoro.ui.main.container

import com.jeremyliao.liveeventbus.LiveEventBus
import com.lorrovik.solnoro.ui.main.MainActivity
import com.lorrovik.solnoro.ui.setting.activity.HeatChartSettingActivity
import com.lorrovik.solnoro.ui.setting.activity.PaperSettingActivity

// Branches of NoteContainerAction that no caller constructs (branch 0 only ContainerPageCallback's unused branch did); they need names no file declares and stay out of the build.
internal object NoteContainerActionUnused {
    fun case0(branch: Int, target: Any?, value: Int, extra: Any?): Any? {
        when (branch) {
            0 -> {
                val fragment = target as NoteContainerFragment
                val activity = extra as MainActivity?
                fragment.mainViewModel.tabIndex = value
                activity?.selectTab(2, value)
                // Posting to the search bar defers TabSwitchTask to a later UI pass, after the tab
                // selection above has run.
                fragment.binding.searchBar.post(NoteContainerTasks.TabSwitchTask(value, fragment))
                fragment.binding.searchIcon.setImageResource(
                    if (value == 0) {
                        com.lorrovik.solnoro.R.drawable.ic_magnifying_glass
                    } else {
                        com.lorrovik.solnoro.R.drawable.ic_tab_add
                    }
                )
                return Unit
            }
        }
        return Unit
    }

    fun case4(branch: Int, target: Any?, value: Int, extra: Any?): Any? {
        when (branch) {
            4 -> {
                val activity = target as PaperSettingActivity
                val onDone = extra as () -> Unit
                val viewModel = activity.viewModel
                viewModel.autoSwitchMinutes.setIntValue(value)
                val preferences = viewModel.prefsHelper.sp
                val editor = preferences.edit()
                editor.putInt("paperAutoSwitchMinutes", value)
                editor.apply()
                onDone()
                return Unit
            }
        }
        return Unit
    }
}
