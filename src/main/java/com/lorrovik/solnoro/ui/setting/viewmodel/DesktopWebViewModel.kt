/*
 * Backs the in-app web server settings screen by keeping a DesktopWebUiState in step with stored
 * preferences and the server state. Construction reads the server's current run state, the auth
 * flag, the auth code and the auto-start flag, then checks the local network. The two setters
 * write a boolean preference, mirror it into the UI state and show a tip. updateWebState derives
 * status and addresses from isRunning and service, and refreshServerAddress sets network
 * availability from the device IP.
 */
package com.lorrovik.solnoro.ui.setting.viewmodel

import android.app.Application
import androidx.annotation.StringRes
import androidx.lifecycle.AndroidViewModel
import com.lorrovik.common.utils.IpAddressUtils as NetworkAddressUtils
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.LocalNetworkAvailableState
import com.lorrovik.solnoro.helper.LocalNetworkUnavailableState
import com.lorrovik.solnoro.helper.WebServerHelper
import com.lorrovik.solnoro.service.RunningState
import com.lorrovik.solnoro.service.ServiceTag
import com.lorrovik.solnoro.service.StoppedState
import kotlin.Lazy
import app.settings.PreferenceStore
import com.lorrovik.solnoro.service.WebServerService
import app.util3.CommonUtils

/**
 * @desc  : 应用内Web服务配置页面。
 */
class DesktopWebViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * The preference store is fetched on first use through the preferences getter.
     */
    val repository: Lazy<PreferenceStore> = kotlin.lazy { PreferenceStore.getInstance(application) }

    /**
     * Type 0 selects the default branch: stopped, no addresses, auth on, empty password.
     */
    val uiState = DesktopWebUiState(0)

    @JvmField
    var autoStartEnabled = false
    /**
     * updateWebState reports this tag only while uiState.isRunning is true.
     */
    var service: ServiceTag = StoppedState
    val preferences: PreferenceStore
        get() = repository.value


    init {
        val accessModeData = WebServerHelper.accessModeData
        // Takes the LiveData value once; later server changes are not observed here.
        val isServerRunning = WebServerService.stateLiveData.value is RunningState
        uiState.isRunning.value = isServerRunning
        uiState.authEnabled.value = preferences.isDesktopWebAccessAuthEnabled()
        // The stored code, or a new one that the store generates and keeps when none is valid.
        uiState.passwordText.value = preferences.getDesktopWebAccessAuthCode()
        // Same key that setAutoStartEnabled writes, defaulting to false when absent.
        uiState.isEnabled.value =
            preferences.preferences.getBoolean("desktop_web_auto_start_enabled", false)
        refreshServerAddress()
    }

    /**
     * 更新自启动配置
     */
    fun setAutoStartEnabled(checked: Boolean) {
        CommonUtils.putBooleanPreference(
            this.preferences.preferences,
            "sp",
            "desktop_web_auto_start_enabled",
            checked
        )
        uiState.isEnabled.value = checked
        // The network check is repeated so the address hint is current after the toggle.
        refreshServerAddress()
        uiState.show(
            if (checked) getStringRes(R.string.vm_tip_desktop_web_in_app_server_will_open_automatically)
            else getStringRes(R.string.vm_tip_desktop_web_in_app_server_cannot_open_automatically)
        )
    }

    /**
     * 更新访问鉴权配置
     */
    fun setAccessAuthEnabled(checked: Boolean) {
        CommonUtils.putBooleanPreference(
            this.preferences.preferences,
            "sp",
            "desktop_web_access_auth_enabled",
            checked
        )
        uiState.authEnabled.value = checked
        uiState.show(
            if (checked) getStringRes(R.string.vm_tip_desktop_web_in_app_access_login_tip)
            else getStringRes(R.string.vm_tip_desktop_web_in_app_access_login_not_tip)
        )
    }

    /**
     * 根据服务运行状态刷新服务信息及访问地址
     */
    fun updateWebState() {
        // For example, when isRunning is false the state is StoppedState whatever service holds;
        // when it is true and service is a RunningState, both addresses are copied.
        val state: ServiceTag = if (uiState.isRunning.value as Boolean) service else StoppedState
        uiState.state.value = state
        val running = state is RunningState
        uiState.isServiceAvailable.value = running
        // The safe cast yields null for any non-running state, which clears the shown addresses.
        uiState.addressText.value = (state as? RunningState)?.primaryAddress
        uiState.fallbackAddressText.value = (state as? RunningState)?.fallbackAddress
    }

    /**
     * 根据本机地址是否可用刷新网络状态
     */
    fun refreshServerAddress() {
        val address = NetworkAddressUtils.getIpAddress(getApplication<Application>())
        // A null, empty or whitespace-only address such as "  " gives the unavailable state.
        val networkState =
            if (!address.isNullOrBlank()) LocalNetworkAvailableState.INSTANCE else LocalNetworkUnavailableState.INSTANCE
        uiState.networkState.value = networkState
    }

    /**
     * Resolves the resource against the application context, so it works without an Activity.
     */
    fun getStringRes(@StringRes resId: Int): String {
        return getApplication<Application>().getString(resId)
    }

}
