package com.lorrovik.solnoro.ui.setting.activity

import android.content.Intent
import com.lorrovik.common.utils.AppUtils
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.read_calendar.compose.ReadCalendarLambda2
import com.lorrovik.solnoro.ui.vip.VipUpgradeActivity

// Ids of SkillsActivityAction that no control of the Skills page reaches: the first commit's page draws no install
// dialog (1, 5), no VIP button (3) and no share action (the rest); its switch and row already ask for the opposite
// access state (2) through handleInstallResult, as its top bar's back already finishes the page (0).
internal object SkillsActivityActionUnused {
    fun SkillsActivityAction.invokeUnused() {
        when (actionId) {
            1 -> activity.viewModel.markedText.installDialogVisible.value = false
            // Passes the inverse of the current enabled flag, so each call asks for the opposite
            // state.
            2 -> activity.handleInstallResult(granted = !activity.viewModel.markedText.isEnabled.value)
            3 -> if (!activity.viewModel.markedText.isVip.value) {
                activity.startActivity(Intent(activity, VipUpgradeActivity::class.java))
            }

            5 -> activity.viewModel.markedText.installDialogVisible.value = false
            else -> {
                // The install dialog is closed first, so the notice is never stacked on top of it.
                activity.viewModel.markedText.installDialogVisible.value = false
                AppUtils.showMessageDialog(
                    activity,
                    activity.getString(R.string.title_skill_agent_share_notice),
                    ReadCalendarLambda2(11, activity),
                )
            }
        }
    }
}
