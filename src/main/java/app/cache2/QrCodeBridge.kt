/*
 * Receives page HTML through a JavaScript interface and reports one of three things to a Cacheable
 * screen: an expired QR code, a decoded QR bitmap, or a load error. The expiry text is checked
 * before any image is extracted.
 */
package app.cache2

import android.graphics.BitmapFactory
import android.util.Base64
import android.webkit.JavascriptInterface
import java.util.regex.Pattern

class QrCodeBridge() {

    var activityRef: Cacheable? = null

    /** A bridge that reports to the screen [activity] refers to. */
    constructor(activity: java.lang.ref.WeakReference<out Cacheable>) : this() {
        // The reference is dereferenced once here; if it is already cleared, activityRef stays
        // null and every later report is dropped.
        activityRef = activity.get()
    }

    @JavascriptInterface
    fun loadPageContent(html: String) {
        // 检测页面中的二维码是否失效
        if (html.contains("二维码已失效")) {
            activityRef?.markQrExpired()
            return
        }

        // 匹配页面中的二维码
        val pattern = Pattern.compile("<img .*? src=\"data:image/png;base64,(.*?)\"")
        val matcher = pattern.matcher(html)

        if (matcher.find()) {
            try {
                val decodedString = Base64.decode(matcher.group(1), Base64.DEFAULT)
                val decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
                // A malformed Base64 payload throws, and so does a null bitmap from BitmapFactory
                // hitting !!; the catch reports either case as a load error.
                activityRef?.showQrCode(decodedByte!!)
            } catch (exception: Exception) {
                activityRef?.markLoadError()
            }
        }
    }

}
