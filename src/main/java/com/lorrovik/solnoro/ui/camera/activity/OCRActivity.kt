/*
 * Shows the OCR camera screen, which closes itself as soon as App.actionTextResult emits. While
 * binding views it shows a usage-tip toast unless the list stored under OCR_CAMERA_USE_TIP already
 * has exactly three entries. On a fresh creation (not restored from saved state) it calls
 * showUseTipCoroutine, which may open another OCRActivity after its interval and camera-permission
 * checks.
 */
package com.lorrovik.solnoro.ui.camera.activity

import android.os.Bundle
import android.view.View
import android.widget.Toast
import app.ui.base.BaseActivity
import com.gyf.immersionbar.ImmersionBar
import com.lorrovik.App
import com.lorrovik.common.utils.StringUtils
import com.lorrovik.solnoro.R
import androidx.lifecycle.observe
import app.ui.util2.TextViewUtils
import ui.binding.LinearRootLayout
import java.util.Collections

class OCRActivity : BaseActivity() {

    companion object {
        /**
         * OCR 相机使用提示对应的键
         */
        private const val OCR_CAMERA_USE_TIP = "OCR_CAMERA_USE_TIP"
    }

    private val binding: LinearRootLayout by lazy { LinearRootLayout.inflate(layoutInflater) }

    private var restoredFromState = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Recorded before super.onCreate, so the flag is already set if the base class calls
        // onCreateFinished during that call.
        restoredFromState = savedInstanceState != null
        super.onCreate(savedInstanceState)
    }

    override fun bindViews() {
        // A missing key gives an empty list, which takes the tip branch below.
        val ocrCameraUseTip = TextViewUtils.restored[OCR_CAMERA_USE_TIP] ?: Collections.emptyList()
        // The tip shows unless the list holds exactly three entries; for example sizes 0, 2 or 4
        // all show it and call addSearchHistory with the key.
        if (ocrCameraUseTip.isEmpty() || ocrCameraUseTip.size != 3) {
            val tip = getString(R.string.ocr_camera_use_tip)
            if (StringUtils.isNotEmpty(tip)) {
                Toast.makeText(applicationContext, tip, Toast.LENGTH_LONG).show()
            }
            TextViewUtils.addSearchHistory(OCR_CAMERA_USE_TIP)
        }
        // The observer is bound to this activity's lifecycle, so any later emission finishes the
        // screen.
        App.actionTextResult.observe(this) {
            finish()
        }
    }

    override fun getContentView(): View = binding.rootLayout

    override fun onCreateFinished() {
        // On first creation only, this can start another OCRActivity, subject to the
        // interval check in showUseTipCoroutine.
        if (!restoredFromState) {
            showUseTipCoroutine(this)
        }
    }

    override fun onResume() {
        // Runs on every resume, before super.onResume, so the status bar uses a light font each
        // time the screen returns.
        ImmersionBar.with(this).statusBarDarkFont(false).init()
        super.onResume()
    }
}
