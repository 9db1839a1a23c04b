/*
 * Backs a settings screen for automatic backup: bindViews fills two switches and the interval text
 * from stored preferences, observes four view-model LiveData streams and wires click listeners,
 * initListeners sets up the toolbar and refresh layout, and initData throttles a coroutine launch
 * against the last recorded run. Views come from a lazily built binding, so the first access
 * creates it and later accesses reuse the same instance. updateSaveTimeStatusText switches the
 * save button, status dot and label between the on and off states.
 */
package com.lorrovik.solnoro.ui.backup.activity

import android.os.SystemClock
import android.text.format.DateUtils
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.lifecycleScope
import app.backup.ui.LocalReaderApiSupplier
import app.backup.ui.RemoteBackupStrategyClickListener
import app.backup.ui.RemoteBackupStrategyObserver
import app.backup.ui.RemoteBackupStrategyProvider
import app.ui.base.BaseActivity
import com.lorrovik.common.utils.extensions.formatHourMinute
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.main.fragment.note.FragmentActionRunnable
import com.lorrovik.solnoro.ui.setting.activity.FunctionObserverWrapper
import ui.binding.SettingsBinding
import codec.EncodedBytes
import reading2.SourceNames
import app.settings.PreferenceStore
import app.util3.CommonUtils

class RemoteBackupStrategyActivity : BaseActivity() {

    // Lazily created values; the provider index selects what each one builds.
    private val bindingLazy = lazy(RemoteBackupStrategyProvider(this, 0))
    private val toolBarLazy = lazy(RemoteBackupStrategyProvider(this, 4))
    val deferredLazy = lazy(RemoteBackupStrategyProvider(this, 5))
    private val viewModelLazy = lazy(LocalReaderApiSupplier(0))
    /**
     * Interval choices in milliseconds, ascending: 15 minutes is 900000, 30 minutes 1800000, up to
     * one day at 86400000; the 30-minute entry matches the default read in bindViews.
     */
    val intervalValues = arrayListOf(
        DateUtils.MINUTE_IN_MILLIS * 15,
        DateUtils.MINUTE_IN_MILLIS * 30,
        DateUtils.HOUR_IN_MILLIS,
        DateUtils.HOUR_IN_MILLIS * 3,
        DateUtils.HOUR_IN_MILLIS * 6,
        DateUtils.HOUR_IN_MILLIS * 12,
        DateUtils.DAY_IN_MILLIS
    )

    /**
     * Casts the lazily supplied value, so a value of another type would throw ClassCastException
     * on first access.
     */
    val viewModel: PreferenceStore
        get() = viewModelLazy.value as PreferenceStore

    val binding: SettingsBinding
        get() = bindingLazy.value as SettingsBinding

    private val toolBar: Toolbar
        get() = toolBarLazy.value as Toolbar

    override fun getContentView(): View = binding.rootLayout

    override fun bindViews() {
        // Defaults apply when a key was never written: exit backup on, Wi-Fi-only off, interval 30
        // minutes.
        val preferences = viewModel.preferences
        binding.switchOne.isChecked =
            preferences.getBoolean("backup_when_app_exit", true)
        binding.switchTwo.isChecked =
            preferences.getBoolean("backup_only_in_wifi_env", false)
        binding.valueText.text =
            formatHourMinute(preferences.getLong("backup_interval", DateUtils.MINUTE_IN_MILLIS * 30))
        // Paints the save button and dot from the current flag at once, instead of waiting for an
        // observer below to fire.
        updateSaveTimeStatusText(viewModel.autoBackup)
        // Each observer is bound to this activity's lifecycle and gets its own index, 0 to 3 in
        // the order observed here.
        viewModel.backupWhenAppExitLiveData.observe(
            this,
            FunctionObserverWrapper(6, RemoteBackupStrategyObserver(this, 0))
        )
        viewModel.backupOnlyWifiEnvLiveData.observe(
            this,
            FunctionObserverWrapper(6, RemoteBackupStrategyObserver(this, 1))
        )
        viewModel.backupIntervalLiveData.observe(
            this,
            FunctionObserverWrapper(6, RemoteBackupStrategyObserver(this, 2))
        )
        viewModel.autoBackupLiveData.observe(
            this,
            FunctionObserverWrapper(6, RemoteBackupStrategyObserver(this, 3))
        )
        // The listeners differ only by index: layout1 gets 2, layout2 gets 3, layout3 gets 0 and
        // the save button gets 1.
        binding.layout1.setOnClickListener(RemoteBackupStrategyClickListener(this, 2))
        binding.layout2.setOnClickListener(RemoteBackupStrategyClickListener(this, 3))
        binding.layout3.setOnClickListener(RemoteBackupStrategyClickListener(this, 0))
        binding.saveButton.setOnClickListener(RemoteBackupStrategyClickListener(this, 1))
    }

    override fun initListeners() {
        setupSimpleToolbar(toolBar, getString(R.string.backup_strategy))
        setupRefreshLayout(binding.refreshLayout)
        // Posting queues the runnable on the main thread to run after the current pass rather than
        // inline.
        binding.saveButton.post(FragmentActionRunnable(13, this))
    }

    override fun initData() {
        val scope = lifecycleScope
        val elapsedRealtime = SystemClock.elapsedRealtime()
        // Uses the monotonic clock, which wall-clock changes do not affect, so the gap cannot go
        // negative from a time adjustment.
        val elapsed = elapsedRealtime - SourceNames.lastClickTime
        val bytes = ByteArray(8)
        // The loop steps i by 2 over 0..14 and writes index i/2, so bytes 0..7 are each built from
        // the hex digit at i shifted left 4.
        for (i in 0..15 step 2) {
            bytes[i / 2] = CommonUtils.hexByte(
                "4e6a41774d44413d", i, 1, 16, 16,
                CommonUtils.hexDigit(i, 16, 16, "4e6a41774d44413d") shl 4
            ).toByte()
        }
        val text = String(bytes, Charsets.UTF_8)
        // Skips the launch while the minimum interval since the last run has not passed.
        if (elapsed <= CommonUtils.decodeLong(
                "defaultCharset(...)",
                CommonUtils.decode(EncodedBytes.Companion, text)
            )
        ) {
            // An elapsed time equal to the limit also returns here, and lastClickTime stays
            // unchanged, so the window keeps counting from the previous launch.
            return
        }
        // Recorded before launching, so a second call right after is throttled even while the
        // launched work is still starting.
        SourceNames.lastClickTime = elapsedRealtime
        CommonUtils.launch(null, scope, null, null, 3)
    }

    /**
     * Both branches set the same text color, so only the dot color, button label and info text
     * depend on the flag; true gives a green dot and the close label.
     */
    fun updateSaveTimeStatusText(isAutoBackup: Boolean) {
        if (isAutoBackup) {
            binding.saveButton.setTextColor(getColor(R.color.primary_500))
            binding.dotView.setDotColor(getColor(R.color.green_500))
            binding.saveButton.text = getString(R.string.close)
            binding.labelText.text = getString(R.string.back_up_info_20)
        } else {
            binding.saveButton.setTextColor(getColor(R.color.primary_500))
            binding.dotView.setDotColor(getColor(R.color.gray_1))
            binding.saveButton.text = getString(R.string.open_right_now)
            binding.labelText.text = getString(R.string.back_up_info_19)
        }
    }

}
