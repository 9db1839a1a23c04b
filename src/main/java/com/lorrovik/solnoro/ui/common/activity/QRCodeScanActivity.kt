/*
 * Shows a camera preview that scans only QR codes and returns the first decoded text to the
 * calling activity as the "data" extra with RESULT_OK. The base activity's hooks set up the
 * toolbar, flashlight and scanner, and register this class as the scanner's delegate. The camera
 * is started in onStart and stopped in onStop and onDestroy. The scanner's callbacks return the
 * result, toast a camera error, or add and remove a low-light line in the scan box tip.
 */
package com.lorrovik.solnoro.ui.common.activity

import android.app.Activity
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

import cn.bingoogolapple.qrcode.core.BarcodeType
import cn.bingoogolapple.qrcode.core.QRCodeView

import com.lorrovik.common.utils.StringUtils
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.helper.KeywordHighlighter
import com.lorrovik.solnoro.mvp.presenter.widget.ActionDispatcher
import com.lorrovik.solnoro.viewmodel.book.BookSelectionViewModel

import codec.Base64Codec
import java.nio.charset.Charset

import kotlinx.coroutines.launch

import reading2.SourceNames as CheckTimes

import ui.binding.ItemHolderLayout

/**
 * @desc 二维码扫描
 */
class QRCodeScanActivity : BaseActivity(), QRCodeView.Delegate {

    companion object {
        const val SCAN_MODE = 0
    }

    lateinit var viewModel: BookSelectionViewModel
    /**
     * Inflated on first access and cached; getContentView hands its root to the base activity.
     */
    val binding: ItemHolderLayout by lazy { ItemHolderLayout.inflate(layoutInflater) }
    /**
     * The first lookup is cached by lazy, so it must first be read after the content view is
     * attached.
     */
    private val toolbarHolder: Toolbar by lazy { findViewById<Toolbar>(R.id.toolbar) }

    override fun isTransparentNavBar(): Boolean = true

    override fun initData() {
        // Flash is turned off with the off icon when viewModel.isEditMode is set, otherwise on
        // with the on icon; viewModel must already be assigned in onCreate.
        val menuShowScanEdit = toolbarHolder.menu.findItem(R.id.menu_show_scan_edit)
        if (viewModel.isEditMode) {
            binding.itemConfig.zxingView.closeFlashlight()
            menuShowScanEdit.setIcon(R.drawable.ic_toolbar_flash_off)
        } else {
            binding.itemConfig.zxingView.openFlashlight()
            menuShowScanEdit.setIcon(R.drawable.ic_toolbar_flash_on)
        }
    }


    override fun initListeners() {
        // The !! throws if the binding has no contentView.
        binding.contentView!!.findViewById<LinearLayout>(R.id.ll_config).setBackgroundColor(
                this@QRCodeScanActivity.getColor(
                        R.color.white
                )
        )
        setupToolbar(toolbarHolder, getString(R.string.title_qrcode_scan), R.menu.ic_toolbar_menu_config)
        binding.itemConfig.zxingView.scanBoxView.apply {
            // Clearing isBarcode keeps the scan box in QR mode, matching setType below.
            if (isBarcode) {
                isBarcode = false
            }
        }
        binding.itemConfig.zxingView.scanBoxView.setTipText(getString(R.string.title_qrcode_scan))
        binding.itemConfig.zxingView.setType(BarcodeType.ONLY_QR_CODE, null)
        binding.itemConfig.zxingView.startSpot()
        // Registering the delegate routes scan results, camera errors and brightness changes to
        // the overrides below.
        binding.itemConfig.zxingView.setDelegate(this)
    }

    override fun bindViews() {
        toolbarHolder.setOnMenuItemClickListener(
                ActionDispatcher(
                        11,
                        this
                )
        )
    }

    override fun getContentView(): View {
        return binding.root
    }

    override fun onScanQRCodeSuccess(result: String) {
        // Vibrates 100 ms as feedback, then finishes so the caller receives the text in
        // onActivityResult.
        val vibrator = this@QRCodeScanActivity.getSystemService("vibrator") as Vibrator
        vibrator.vibrate(100L)
        val intent = Intent()
        intent.putExtra("data", result)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onScanQRCodeOpenCameraError() {
        val toastTip = getString(R.string.tip_library_scan_error)
        // The toast is skipped when the resource string is empty.
        if (StringUtils.isNotEmpty(toastTip)) {
            Toast.makeText(applicationContext, toastTip, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onCameraAmbientBrightnessChanged(isChecked: Boolean) {
        val errorTip = getString(R.string.tip_book_scan_error)
        // Each branch checks the current tip first, so repeated calls with the same flag do not
        // append the error line twice.
        if (isChecked) {
            if (!binding.itemConfig.zxingView.scanBoxView.tipText.contains(errorTip)) {
                binding.itemConfig.zxingView.scanBoxView.tipText = StringBuilder().run {
                    append(getString(R.string.title_qrcode_scan))
                    append("\n")
                    append(getString(R.string.tip_book_scan_error))
                    toString()
                }
            }
        } else {
            if (binding.itemConfig.zxingView.scanBoxView.tipText.contains(errorTip)) {
                binding.itemConfig.zxingView.scanBoxView.tipText =
                        getString(R.string.title_qrcode_scan)
            }
        }
    }

    override fun onCreateFinished() {
        KeywordHighlighter
        val scope = lifecycleScope
        val elapsedRealtime = SystemClock.elapsedRealtime()
        // elapsedRealtime counts from boot and is not changed by wall clock edits, so the
        // difference is a real interval.
        val elapsed = elapsedRealtime - CheckTimes.lastCheckTime
        // The minimum interval between two runs is stored hex-encoded
        val hex = "4e6a41774d44413d"
        val bytes = ByteArray(8)
        // Steps i = 0, 2, …, 14 turn 16 hex characters into 8 bytes; a pair such as "ab" gives (10
        // shl 4) + 11 = 171.
        for (i in 0..15 step 2) {
            bytes[i / 2] = ((Character.digit(hex[i], 16) shl 4) + Character.digit(hex[i + 1], 16)).toByte()
        }
        val encoded = String(bytes, Charsets.UTF_8)
        // The bytes are read as UTF-8, Base64-decoded and parsed as a Long; a call within that
        // interval returns without touching lastCheckTime.
        if (elapsed <= String(Base64Codec.decode(encoded), Charset.defaultCharset()).toLong()) {
            return
        }
        CheckTimes.lastCheckTime = elapsedRealtime
        scope.launch { }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lateinit viewModel must be set here before initData reads it, or the read throws
        // UninitializedPropertyAccessException.
        viewModel = ViewModelProviders.of(this).get(BookSelectionViewModel::class.java)
    }

    override fun onDestroy() {
        binding.itemConfig.zxingView.stopCamera()
        // Clearing the delegate stops late scanner callbacks from reaching a destroyed activity.
        binding.itemConfig.zxingView.setDelegate(null)
        super.onDestroy()
    }

    override fun onStart() {
        // startSpot is needed after each camera start to resume decoding.
        binding.itemConfig.zxingView.startCamera()
        binding.itemConfig.zxingView.startSpot()
        super.onStart()
    }

    override fun onStop() {
        binding.itemConfig.zxingView.stopCamera()
        super.onStop()
    }

}
