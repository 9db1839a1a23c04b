package com.lorrovik.solnoro.ui.setting.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.WebServerHelper
import com.lorrovik.solnoro.service.RunningState
import com.lorrovik.solnoro.service.WebServerService
import com.lorrovik.solnoro.ui.setting.viewmodel.DesktopWebViewModel
import flags.MathUtils

/**
 * Desktop client: switches the desktop web server on or off, shows the address a browser on the
 * same network opens, and the first commit's access checking (with the access code) and auto-start switches.
 */
class DesktopClientActivity : AppCompatActivity() {

    /** The first commit's view model of this page: the access code, access checking and auto-start. */
    val viewModel by lazy { ViewModelProvider(this)[DesktopWebViewModel::class.java] }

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
        // The access code a browser enters, shown while access checking is on (DesktopWebViewModel reads it).
        val codeView = TextView(this).apply { id = R.id.desktop_client_access_code }
        val showCode = { enabled: Boolean ->
            codeView.text = getString(R.string.desktop_client_access_code, viewModel.uiState.passwordText.value)
            codeView.visibility = if (enabled) View.VISIBLE else View.GONE
        }
        val authSwitch = Switch(this).apply {
            id = R.id.desktop_client_access_auth
            setText(R.string.desktop_client_access_auth)
            isChecked = viewModel.uiState.authEnabled.value as Boolean
            setOnCheckedChangeListener { _, enabled ->
                viewModel.setAccessAuthEnabled(enabled)
                showCode(enabled)
            }
        }
        showCode(authSwitch.isChecked)
        val autoStartSwitch = Switch(this).apply {
            id = R.id.desktop_client_auto_start
            setText(R.string.desktop_client_auto_start)
            isChecked = viewModel.uiState.isEnabled.value as Boolean
            setOnCheckedChangeListener { _, enabled -> viewModel.setAutoStartEnabled(enabled) }
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            for (view in listOf(serviceSwitch, addressView, authSwitch, codeView, autoStartSwitch)) {
                addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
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
