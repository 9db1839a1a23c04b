package com.lorrovik.solnoro.ui.setting.activity

import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.WebServerHelper
import com.lorrovik.solnoro.service.RunningState
import com.lorrovik.solnoro.service.WebServerService
import flags.MathUtils

/**
 * Desktop client: switches the desktop web server on or off and shows the address a browser on the
 * same network opens.
 */
class DesktopClientActivity : AppCompatActivity() {

    private lateinit var serviceSwitch: Switch
    private lateinit var addressView: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.desktop_client_title)
        val padding = (16 * resources.displayMetrics.density).toInt()
        serviceSwitch = Switch(this).apply {
            id = R.id.desktop_client_switch
            setText(R.string.desktop_client_switch)
            isChecked = MathUtils.sharedFlag
            setOnCheckedChangeListener { _, enabled -> handleClientResult(enabled) }
        }
        addressView = TextView(this).apply { id = R.id.desktop_client_address }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(serviceSwitch, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            addView(addressView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        })
        WebServerService.stateLiveData.observe(this) { state ->
            addressView.text = when (state) {
                is RunningState -> getString(R.string.desktop_client_address, state.primaryAddress ?: state.fallbackAddress)
                else -> getString(if (MathUtils.sharedFlag) R.string.desktop_client_starting else R.string.web_server_offline_state)
            }
        }
    }

    /** Turns the desktop web client on or off; the service runs while it or agent access needs it. */
    fun handleClientResult(enabled: Boolean) {
        MathUtils.sharedFlag = enabled
        WebServerHelper.refreshServiceState(applicationContext)
    }
}
