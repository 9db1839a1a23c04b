package scan

import cn.bingoogolapple.qrcode.core.QRCodeView

/**
 * What a screen that scans codes hears from the scanner: each decoded text, the ambient light
 * turning dark or bright, and a camera that could not open.
 */
interface ScanDelegate : QRCodeView.Delegate {
    fun onTextChanged(result: String)

    fun updateScanTip(isDark: Boolean)

    fun showScanError()

    override fun onScanQRCodeSuccess(result: String?) = onTextChanged(result.orEmpty())

    override fun onCameraAmbientBrightnessChanged(isDark: Boolean) = updateScanTip(isDark)

    override fun onScanQRCodeOpenCameraError() = showScanError()
}
