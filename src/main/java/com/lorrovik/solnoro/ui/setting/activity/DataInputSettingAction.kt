/*
 * Maps the actionId fixed at construction to one activity callback; invoke returns the ViewModel
 * for id 0 and Unit otherwise, so one Function0<Any> type serves every action.
 */
package com.lorrovik.solnoro.ui.setting.activity

import android.content.Intent
import androidx.lifecycle.ViewModelProviders
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.group.activity.GroupManageActivity
import com.lorrovik.solnoro.viewmodel.setting.ImportGroupViewModel

/** 数据导入设置页面的回调。 */
class DataInputSettingAction(private val activity: DataInputSettingActivity, private val actionId: Int) : Function0<Any> {
    override fun invoke(): Any {
        return when (actionId) {
            // ViewModelProviders scopes the instance to the activity, so repeated calls return the
            // same ViewModel.
            0 -> ViewModelProviders.of(activity).get(ImportGroupViewModel::class.java)
            1 -> activity.startActivity(Intent(activity, GroupManageActivity::class.java))
            2 -> activity.onBackPressedDispatcher.onBackPressed()
            3 -> {
                activity.getViewModel().loading.value = true
                Unit
            }
            else -> {
                // Any other id, for example 4 or -1, saves group id 0 with the localized default
                // title.
                activity.getViewModel().saveImportTargetGroup(
                    id = 0L,
                    groupTitle = activity.getString(R.string.import_group_default_name)
                )
                Unit
            }
        }
    }
}
