/*
 * Keeps local agent access and the web server service in step, and publishes the access mode
 * through LiveData. Both access methods read or change the setting through AgentSkillManager, post
 * the outcome to accessModeData and then call refreshServiceState. refreshServiceState uses
 * MathUtils.sharedFlag, the access state and WebServerService.stateLiveData to decide whether to
 * stop, refresh or start the service. Every post goes through postBooleanValue, so callers may be
 * on any thread.
 */
package com.lorrovik.solnoro.helper

import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.lorrovik.web.service.AgentSkillManager
import androidx.core.content.ContextCompat
import com.lorrovik.solnoro.service.RunningState
import com.lorrovik.solnoro.service.WebServerService
import flags.MathUtils

/**
 * @desc 本地连接入口辅助类
 */
object WebServerHelper {
    val serverStateOff = MutableLiveData(false)
    /**
     * Last known access mode; inside this object it is written only through postBooleanValue.
     */
    val accessModeData = MutableLiveData(false)

    fun checkServiceEnabled(context: Context): Boolean {
        val appContext = context.applicationContext
        val accessEnabled = AgentSkillManager.isEnabled(appContext)
        // Enabled but not available counts as unsupported (enabled=true, available=false), which
        // forces access off.
        val isVersionUnsupported = accessEnabled && !AgentSkillManager.isAvailable(appContext)
        if (isVersionUnsupported) {
            val fallbackApplied = setLocalAccessEnabled(appContext, false)
            // If disabling changed nothing, setLocalAccessEnabled posted nothing and refreshed
            // nothing, so both happen here; the result is false either way.
            if (!fallbackApplied) {
                postBooleanValue(accessModeData, false)
                refreshServiceState(appContext)
            }
            return false
        }
        val currentEnabled = AgentSkillManager.isActive(appContext)
        postBooleanValue(accessModeData, currentEnabled)
        refreshServiceState(appContext)
        return currentEnabled
    }

    fun setLocalAccessEnabled(context: Context, enabled: Boolean): Boolean {
        val appContext = context.applicationContext
        val enableChanged = AgentSkillManager.setEnabled(appContext, enabled)
        if (!enableChanged) return false
        postBooleanValue(accessModeData, enabled)
        refreshServiceState(appContext)
        return true
    }

    /**
     * Turns local agent access off, which stops the server unless desktop web still needs it;
     * true once access is off. [clearState] also drops the published server address.
     */
    fun stopServer(context: Context, clearState: Boolean): Boolean {
        val appContext = context.applicationContext
        setLocalAccessEnabled(appContext, false)
        if (clearState) WebServerService.stateLiveData.postValue(null)
        return !AgentSkillManager.isEnabled(appContext)
    }

    fun refreshServiceState(context: Context) {
        val serviceEnabled = MathUtils.sharedFlag
        val appContext = context.applicationContext
        val accessEnabled = AgentSkillManager.isActive(appContext)
        // The service stops only when both the shared flag and access are off; either one being on
        // keeps it alive.
        if (!serviceEnabled && !accessEnabled) {
            context.stopService(Intent(context, WebServerService::class.java))
            return
        }
        val serviceState = WebServerService.stateLiveData.value
        if (serviceState is RunningState) {
            // The service is already running: only ask it to refresh the access mode
            val intent = Intent(context, WebServerService::class.java).apply {
                action = "com.lorrovik.solnoro.action.REFRESH_LOCAL_CONNECTION_ACCESS_MODE"
            }
            context.startService(intent)
        } else {
            // Any state other than RunningState, including the null that stopServer can post,
            // leads to a fresh foreground start.
            ContextCompat.startForegroundService(context, Intent(context, WebServerService::class.java))
        }
    }

    fun postBooleanValue(data: MutableLiveData<Boolean>, value: Boolean) {
        // On the main thread the value is set at once, so reads and observers see it immediately;
        // on other threads postValue queues it for the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            data.value = value
            return
        }
        data.postValue(value)
    }
}
