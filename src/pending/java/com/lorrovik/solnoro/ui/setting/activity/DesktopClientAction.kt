/*
 * Routes one callback per instance by the actionId fixed at construction. Ids 0 to 4 cast the
 * argument to Boolean for the page toggles, and any other id treats it as a ServiceState. The
 * state branch updates the viewModel, refreshes UI and server info, and may post a message.
 */
package com.lorrovik.solnoro.ui.setting.activity

import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.WebServerHelper
import com.lorrovik.solnoro.service.RunningServiceState
import com.lorrovik.solnoro.service.ServiceState
import flags.MathUtils

/** 桌面客户端页面的开关与服务状态回调。 */
class DesktopClientAction(private val activity: DesktopClientActivity, private val actionId: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (actionId) {
            0 -> {
                // A non-Boolean argument throws ClassCastException here, as in each Boolean
                // branch.
                val enabled = p1 as Boolean
                activity.handleClientResult(enabled)
            }
            1 -> {
                val enabled = p1 as Boolean
                activity.viewModel.setAccessAuthEnabled(enabled)
            }
            2 -> {
                val enabled = p1 as Boolean
                // The offline message shows only when switching off, but access mode is enabled
                // and the state refreshed in both cases.
                if (!enabled) {
                    activity.viewModel.message.show(activity.viewModel.getStringRes(R.string.web_server_offline_state))
                }
                MathUtils.active = true
                WebServerHelper.enableWebServerAccessMode(WebServerHelper.accessModeLiveData, true)
                WebServerHelper.refreshServiceState(activity.applicationContext)
            }
            3 -> {
                val enabled = p1 as Boolean
                activity.viewModel.setAutoStartEnabled(enabled)
            }
            4 -> {
                val enabled = p1 as Boolean
                val viewModel = activity.viewModel
                viewModel.message.serviceEnabled.value = enabled
                viewModel.refreshUiState()
            }
            else -> {
                val state = p1 as ServiceState
                val viewModel = activity.viewModel
                val message = viewModel.message
                // This is read before the update so the transition can be detected after
                // refreshUiState recomputes it.
                val previousState = message.currentServiceState()
                viewModel.serviceState = state
                viewModel.refreshUiState()
                val initialized = viewModel.serviceStateInitialized
                val currentState = message.currentServiceState()
                // 仅在状态刚切换为该状态时提示一次
                if (initialized) {
                    if (currentState == RunningServiceState && previousState != RunningServiceState) {
                        message.show(viewModel.getStringRes(2131887606))
                    }
                }
                viewModel.serviceStateInitialized = true
                viewModel.refreshServerInfo()
            }
        }
    }
}
