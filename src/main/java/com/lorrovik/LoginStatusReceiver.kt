/*
 * Relays login broadcasts into the app-wide shared LiveData so observers can react to login
 * results. The intent's action string must name a NotifyAction constant. Five of those constants
 * are posted as they are, and any other is ignored.
 */
package com.lorrovik

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.mivano.databox.opensdk.NotifyAction

class LoginStatusReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        intent?.let {
            // An intent with no action is dropped before any lookup.
            val action = it.action ?: return
            it.getStringExtra("message")
            // valueOf throws IllegalArgumentException when the action names no NotifyAction
            // constant.
            val notifyAction = NotifyAction.valueOf(action)
            when (notifyAction) {
                // postValue hands the value to the main thread, so if several posts come before it
                // runs, observers see only the last one.
                NotifyAction.NOTIFY_LOGIN_SUCCESS -> App.sharedLiveData.postValue(NotifyAction.NOTIFY_LOGIN_SUCCESS)
                NotifyAction.NOTIFY_LOGOUT -> App.sharedLiveData.postValue(NotifyAction.NOTIFY_LOGOUT)
                NotifyAction.NOTIFY_LOGIN_CANCEL -> App.sharedLiveData.postValue(NotifyAction.NOTIFY_LOGIN_CANCEL)
                NotifyAction.NOTIFY_LOGIN_FAILED -> App.sharedLiveData.postValue(NotifyAction.NOTIFY_LOGIN_FAILED)
                NotifyAction.NOTIFY_RESET_STATUS -> App.sharedLiveData.postValue(NotifyAction.NOTIFY_RESET_STATUS)
                else -> {}
            }
        }
    }
}
