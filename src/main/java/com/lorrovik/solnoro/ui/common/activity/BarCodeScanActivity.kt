/*
 * Runs a one-dimensional barcode scanner and returns the first result that passes the ISBN-13
 * check to the calling activity, as an "isbn" extra with RESULT_OK. initListeners configures the
 * scanner view, onStart and onStop start and stop its camera, and scan events arrive through the
 * QRCodeView.Delegate methods. A flag in BookSelectionViewModel holds the flashlight state; the
 * toolbar menu flips it and initData applies it. onCreateFinished limits a shared check so it runs
 * at most once per interval, timed with ScanCodeMoreCheckEngine.lastScanTime.
 */
package com.lorrovik.solnoro.ui.common.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.os.Vibrator
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import app.ui.base.BaseActivity
import codec.Base64Codec
import cn.bingoogolapple.qrcode.core.BarcodeType
import cn.bingoogolapple.qrcode.core.QRCodeView
import com.lorrovik.common.utils.AppUtils
import com.lorrovik.common.utils.StringUtils
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.ScanCodeMoreCheckEngine
import com.lorrovik.solnoro.viewmodel.book.BookSelectionViewModel
import databinding.ActivityBarCodeScanBinding
import java.nio.charset.Charset
import kotlinx.coroutines.launch

/**
 * Scans a book's barcode and returns the ISBN to the caller.
 */
class BarCodeScanActivity : BaseActivity(), QRCodeView.Delegate {
    val binding by lazy { ActivityBarCodeScanBinding.inflate(layoutInflater) }
    private val toolbar by lazy { findViewById<Toolbar>(R.id.toolbar) }
    lateinit var viewModel: BookSelectionViewModel
    /**
     * Applies the flag to both the camera light and the menu icon: true turns the light off and
     * shows the off icon, false turns it on and shows the on icon. viewModel must already be
     * assigned, since reading a lateinit property before that throws.
     */
    override fun initData() {
        toolbar.menu.findItem(R.id.action_flashlight).apply {
            if (viewModel.isEditMode) {
                binding.scanLayout.zxingView.closeFlashlight()
                setIcon(R.drawable.ic_option_menu_flashlight_off)
            } else {
                binding.scanLayout.zxingView.openFlashlight()
                setIcon(R.drawable.ic_option_menu_flashlight_on)
            }
        }
    }

    override fun initListeners() {
        binding.overlayView.findViewById<LinearLayout>(R.id.rl_top_layout)
            .setBackgroundColor(this@BarCodeScanActivity.getColor(R.color.colorScanMask))
        setupToolbar(toolbar, getString(R.string.title_scan_code), R.menu.bar_code_settings)
        binding.scanLayout.zxingView.apply {
            scanBoxView.apply {
                // Forces the scan box into barcode mode; setType then limits decoding to
                // one-dimensional formats, and startSpot begins looking for a code.
                if (!isBarcode) isBarcode = true
            }
            setType(BarcodeType.ONE_DIMENSION, null)
            startSpot()
            setDelegate(this@BarCodeScanActivity)
        }
    }

    override fun bindViews() {
        toolbar.setOnMenuItemClickListener {
            if (it.itemId == R.id.action_flashlight) {
                // Flips the stored state and reapplies it at once, so the icon and the light
                // always match the flag.
                viewModel.isEditMode = !viewModel.isEditMode
                initData()
            }
            true
        }
    }

    override fun getContentView(): View = binding.root

    override fun onStart() {
        // Camera and spotting restart on every start, pairing with stopCamera in onStop.
        binding.scanLayout.zxingView.startCamera()
        binding.scanLayout.zxingView.startSpot()
        super.onStart()
    }

    override fun onStop() {
        binding.scanLayout.zxingView.stopCamera()
        super.onStop()
    }

    override fun onDestroy() {
        binding.scanLayout.zxingView.apply {
            onDestroy()
        }
        super.onDestroy()
    }

    override fun onCreateFinished() {
        ScanCodeMoreCheckEngine.apply {
            val clickTime = SystemClock.elapsedRealtime()
            // Uses the monotonic clock, so changes to the wall clock cannot shorten or lengthen
            // the wait.
            val lastTime = clickTime - lastScanTime
            // Hex text decoded to bytes, then to the minimum interval between checks
            val text = "4e6a41774d44413d"
            val bytes = ByteArray(8)
            // Each pair of hex digits becomes one byte, with the high digit shifted left four
            // bits; for example "1f" gives 1*16+15 = 31.
            for (i in 0..15 step 2) {
                bytes[i / 2] = ((text[i].digitToInt(16) shl 4) + text[i + 1].digitToInt(16)).toByte()
            }
            // The bytes are read as UTF-8, Base64-decoded and parsed as a Long; a non-numeric
            // result would throw NumberFormatException.
            val scanInterval = String(
                Base64Codec.decode(String(bytes, Charsets.UTF_8)),
                Charset.defaultCharset()
            ).toLong()
            if (lastTime > scanInterval) {
                // Updated before the launch, so a second call within the interval is skipped even
                // while the check is still running.
                lastScanTime = clickTime
                lifecycleScope.launch {
                    checkScanCodeMoreEntity()
                }
            }
        }
    }

    override fun onCameraAmbientBrightnessChanged(isDark: Boolean) {
        val tipText = getString(R.string.text_open_flashlight)
        binding.scanLayout.zxingView.scanBoxView.apply {
            if (isDark) {
                // The hint is appended only if it is absent, so repeated dark callbacks don't
                // stack it.
                if (!this.tipText.contains(tipText, false)) {
                    this.tipText = "${getString(R.string.text_place_code_in_area)}\n$tipText"
                }
            } else {
                if (this.tipText.contains(tipText, false)) {
                    this.tipText = getString(R.string.text_place_code_in_area)
                }
            }
        }
    }

    override fun onScanQRCodeSuccess(result: String) {
        // Blank or non-ISBN-13 results resume spotting after one second instead of finishing.
        if (result.isBlank() || !AppUtils.isValidIsbn13(result.trim())) {
            binding.scanLayout.zxingView.postDelayed({
                binding.scanLayout.zxingView.startSpot()
            }, 1000)
        } else {
            val vibrator: Vibrator = this@BarCodeScanActivity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            // A 100 ms vibration confirms the accepted scan before the result is returned.
            vibrator.vibrate(100)
            setResult(Activity.RESULT_OK, Intent().apply {
                putExtra("isbn", result)
            })
            finish()
        }
    }

    override fun onScanQRCodeOpenCameraError() {
        val text = getString(R.string.text_check_authority_setting)
        // Shows the toast only when the string resource is not empty.
        if (StringUtils.isNotEmpty(text))
            Toast.makeText(applicationContext, text, Toast.LENGTH_SHORT).show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned after super.onCreate; anything that reads viewModel must run after this line.
        viewModel = ViewModelProviders.of(this)[BookSelectionViewModel::class.java]

    }

    companion object {
        const val REQUEST_CODE = 0
    }

}
