/*
 * Renders the life-week import screen from LoginViewModel's lifeWeekState: new messages become
 * toasts, a queued import list is sent to ImportActivity and cleared, and a progress HUD overlays
 * LifeWeekImportContent while its flag is set.
 */
package com.lorrovik.solnoro.ui.data.activity

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.ui3.BaseActivity
import com.lorrovik.solnoro.ui.compose.components.ProgressHUD
import com.lorrovik.solnoro.ui.data.activity.ImportActivity
import com.lorrovik.solnoro.viewmodel.data.LoginViewModel
import com.lorrovik.solnoro.ui.compose.theme.AppTheme

class LifeWeekImportActivity : BaseActivity() {

    val viewModel: LoginViewModel by viewModels()

    @Composable
    override fun Content() {
        // 显示Toast信息
        val message = viewModel.lifeWeekState.message
        // Keyed on the message, so a toast fires only when the text changes.
        LaunchedEffect(message) {
            ToastMessageSuspend(message = viewModel.lifeWeekState.message)
        }
        // 发送导入指令
        LaunchedEffect(viewModel.lifeWeekState.importList.size) {
            // Keyed on list size; clearing below reruns the effect at size 0, which this guard
            // skips.
            if (viewModel.lifeWeekState.importList.isNotEmpty()) {
                ImportActivity.start(
                    this@LifeWeekImportActivity,
                    viewModel.lifeWeekState.importList.toList(),
                    22
                )
                // A copy was passed via toList(), so clearing leaves ImportActivity's list intact.
                viewModel.lifeWeekState.importList.clear()
            }
        }
        // 显示进度指示器
        if (viewModel.lifeWeekState.showProgressHUD.value) {
            ProgressHUD(viewModel.lifeWeekState.showProgressHUDMessage.value) { finish() }
        }
        AppTheme {
            LifeWeekImportContent(activity = this).Content()
        }
    }

    companion object {
        const val initialIndex = 0
    }
}
