/*
 * Handles the results of an image-parse step, choosing its behaviour from the action code fixed at
 * construction. Codes 0 and 1 treat the argument as a Throwable and show its mapped message, and
 * code 1 also hides the loading indicator. Any other code treats the argument as the captured
 * image File and runs text recognition through OcrHelper. That result goes through the presenter's
 * parseResult and then to showResult, or to showRecognizeError on failure. Remote recognition is
 * requested only when two stored flags are both true.
 */
package app.camera.action

import android.graphics.Bitmap
import bytes.ByteData.Companion.decodeBase64
import app.ocr.OcrHelper
import app.settings.PreferenceStore
import com.lorrovik.common.helper.setting.SpSecuritySettingHelper
import com.lorrovik.App
import com.lorrovik.common.utils.extensions.errorMessage
import com.lorrovik.solnoro.mvp.presenter.note.ImageParsePresenter
import com.lorrovik.solnoro.ui.camera.fragment.ImageParseFragment
import java.io.File
import java.nio.charset.Charset

class ImageParseCallback(val fragment: ImageParseFragment, val action: Int) : Function1<Any, Any> {

    override fun invoke(any: Any): Any {
        when (action) {
            0 -> {
                // The cast throws ClassCastException if the caller passes anything other than a
                // Throwable for this code.
                any as Throwable
                val message = any.message
                // A Throwable with no message shows nothing.
                if (message != null) {
                    fragment.showMessage(message.errorMessage())
                }
            }
            1 -> {
                any as Throwable
                // Loading is hidden before the message is shown, even when the message is null.
                fragment.hideLoading()
                val message = any.message
                if (message != null) {
                    fragment.showMessage(message.errorMessage())
                }
            }
            else -> {
                any as File
                val presenter = fragment.presenter as ImageParsePresenter
                val languageType = fragment.selectedLabel
                val preferences = PreferenceStore.getInstance(App.instance).preferences
                var remoteOcr = false
                // A missing key reads as false, so the secure store is consulted only after this
                // flag has been switched on.
                if (preferences.getBoolean("highPrecisionOCR", false)) {
                    val securePreferences = SpSecuritySettingHelper.getInstance(App.instance).sp
                    val hex = "61584e4259335270646d46305a513d3d"
                    // turn the hex constant into bytes, two digits per byte
                    val keyBytes = ByteArray(16)
                    // The indices 0, 2, …, 30 give 16 pairs, and pair index/2 fills one byte; a
                    // pair such as 'a','3' gives 10 shl 4 + 3 = 163.
                    for (index in 0..31 step 2) {
                        keyBytes[index / 2] =
                            ((hex[index].digitToInt(16) shl 4) + hex[index + 1].digitToInt(16)).toByte()
                    }
                    // The bytes are read as UTF-8 text, then Base64-decoded below to form the key
                    // name looked up in the secure preferences.
                    val encodedKey = String(keyBytes, Charsets.UTF_8)
                    if (securePreferences.getBoolean(
                            encodedKey.decodeBase64().string(Charset.defaultCharset()),
                            false
                        )
                    ) {
                        remoteOcr = true
                    }
                }
                val app = App.instance
                val path = any.path
                // Registering the subscription lets the presenter dispose of it, so recognition
                // results stop arriving once it clears its disposables.
                presenter.addDisposable(
                    OcrHelper.recognize(app, path, languageType, remoteOcr)
                        .map { presenter.parseResult(it) }
                        .subscribe(
                            { presenter.showResult(it, remoteOcr, languageType) },
                            { presenter.showRecognizeError(it) }
                        )
                )
            }
        }
        // Every action returns Unit, so callers get no value back.
        return Unit
    }

}
