/*
 * Drives a settings screen that combines a presenter with a CloudSyncViewModel. initView throttles
 * validSync against a shared last-trigger time, observes cosConfigState to clear loading and
 * launch the edit dialog action, then calls the presenter's launchInScope. Content renders the
 * flow value, or itemsState when that is null, and wires the callbacks below. Loading, item and
 * pending-time values sit in Compose state, so writing them recomposes the screen.
 */
package com.lorrovik.solnoro.ui.setting.activity

import android.os.SystemClock
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.lorrovik.common.utils.StringUtils
import com.lorrovik.solnoro.viewmodel.setting.CloudSyncViewModel
import com.lorrovik.solnoro.viewmodel.setting.CosConfigState
import app.ui3.BaseActivity
import app.presenter.lifecycle.NotePresenter
import app.setting.SettingsPresenter
import reading2.SourceNames as SyncTimeHolder
import fragment.TextListener
import kotlinx.coroutines.launch
import okio.ByteString.Companion.decodeBase64
import java.nio.charset.Charset

class CosConfigActivity : BaseActivity(), NotePresenter, TextListener {
    /**
     * Built lazily on first use and registers this activity as the presenter's listener.
     */
    val cosViewModel by lazy { SettingsPresenter(this).also { it.listener = this } }
    val settingViewModel by lazy { ViewModelProvider(this)[CloudSyncViewModel::class.java] }
    var loadingDialog: MaterialDialog? = null
    val itemsState = mutableStateOf<List<Any>>(emptyList())
    val loadingState = mutableStateOf(false)
    val pendingTimeState = mutableStateOf<Long?>(null)

    override fun initView() {
        val scope = lifecycleScope
        // elapsedRealtime is monotonic and counts deep sleep, so wall-clock changes do not affect
        // the gap.
        val now = SystemClock.elapsedRealtime()
        val elapsed = now - SyncTimeHolder.lastTriggerTime
        // The threshold is kept as hex of an encoded text and decoded at runtime
        val hex = "4e6a41774d44413d"
        val bytes = ByteArray(8)
        // Each pair of hex digits becomes one byte: i runs 0, 2, …, 14 and fills bytes[0..7], so
        // the string must hold exactly 16 hex digits.
        for (i in 0..15 step 2) {
            bytes[i / 2] = ((Character.digit(hex[i], 16) shl 4) or Character.digit(hex[i + 1], 16)).toByte()
        }
        val encodedThreshold = String(bytes, Charsets.UTF_8)
        // If the text is not valid Base64, decodeBase64 returns null and !! throws; a non-numeric
        // result makes toLong throw.
        val threshold = encodedThreshold.decodeBase64()!!.string(Charset.defaultCharset()).toLong()
        // Validation starts only after more than threshold milliseconds; for example, with the
        // last trigger at 1000 and now at 1500, a threshold of 400 passes and 600 does not.
        if (elapsed > threshold) {
            // The time is stored before launching, so a second entry inside the window skips
            // validation even if the first call has not finished.
            SyncTimeHolder.lastTriggerTime = now
            scope.launch { settingViewModel.validSync() }
        }
        settingViewModel.cosConfigState.observe(this) { state: CosConfigState? ->
            if (state != null) {
                // Any non-null state ends the loading indicator, while null leaves it unchanged.
                setLoading(false)
            }
            // The edit dialog opens on a config to add or edit, and closes once the state is cleared.
            scope.launch(block = CosEditDialogAction(state, this))
        }
        cosViewModel.launchInScope()
    }

    fun setLoading(isLoading: Boolean) {
        loadingState.value = isLoading
    }

    @Composable
    override fun Content() {
        val uiState = settingViewModel.cosConfigFlow.value
        // Keyed on uiState, so the effect reruns only when the flow value changes.
        LaunchedEffect(uiState) {
            if (uiState != null) {
                setLoading(false)
            }
        }
        // The trailing callbacks are positional, so their order must match the parameter list of
        // settingsPresenterContent.
        settingsPresenterContent(
            items = uiState ?: itemsState.value,
            isLoading = loadingState.value,
            pendingTime = pendingTimeState.value,
            { finish() },
            { cosViewModel.launchInScope() },
            settingViewModel::refresh,
            ::setLoading,
            ::onLoadError,
            ::showToast,
        )
    }

    override fun onLoadError(error: String) {
        // A set pendingTime triggers one reload and is then cleared, so a later error with no
        // pending time only shows the toast.
        val shouldReload = pendingTimeState.value != null
        pendingTimeState.value = null
        if (shouldReload) {
            cosViewModel.launchInScope()
        }
        // Empty error text can still reload but shows no toast.
        if (StringUtils.isNotEmpty(error)) {
            showToast(error)
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0

        fun bindInputField(
            inputView: TextInputEditText,
            inputLayout: TextInputLayout,
            initialValue: String,
            onTextChanged: (String) -> Unit,
            onClearClick: () -> Any?,
        ) {
            inputView.setText(initialValue)
            // The length is read back from the view rather than from initialValue, so the cursor
            // lands at the end of whatever text the field holds.
            val size = inputView.text.toString().length
            if (size > 0) {
                inputView.setSelection(size)
            }
            // The watcher is attached after setText, so the initial value never reaches
            // onTextChanged.
            inputView.addTextChangedListener(
                WebDavTextWatcher(
                    target = onTextChanged,
                    layout = inputLayout,
                    inputView = onClearClick, caseIndex = 0
                )
            )
        }
    }

}
