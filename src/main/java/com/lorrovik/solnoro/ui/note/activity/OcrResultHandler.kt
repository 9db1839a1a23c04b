/*
 * Routes a callback result by callbackType: type 0 posts a fragment action onto the activity's
 * root view, and any other type treats the result as a service outcome. On success it resolves the
 * OCR language and a high-precision flag from preferences, then starts recognition as an RxJava
 * Single whose subscribe, success and error steps each pass through a ReviewTaskDispatcher. The
 * subscription is handed to the presenter. On failure it shows the loading view.
 */
package com.lorrovik.solnoro.ui.note.activity

import android.content.Context
import android.view.View
import androidx.compose.foundation.pager.OcrSuccessStep
import codec.Base64Codec
import com.lorrovik.App
import com.lorrovik.solnoro.mvp.presenter.note.ReviewTaskDispatcher
import com.lorrovik.solnoro.mvp.presenter.note.ScreenShootCallback
import com.lorrovik.solnoro.mvp.presenter.note.ScreenShootPresenter
import com.lorrovik.solnoro.service.FailedResult
import com.lorrovik.solnoro.service.ServiceMarker
import com.lorrovik.solnoro.service.SuccessResult
import com.lorrovik.solnoro.ui.main.fragment.note.FragmentActionRunnable
import io.reactivex.internal.operators.single.SingleDoOnSubscribe
import reading2.SourceNames
import app.ocr.OcrHelper
import app.settings.PreferenceStore
import com.lorrovik.data.repository.SettingsStore
import java.nio.charset.Charset

class OcrResultHandler(
    private val activity: ScreenShootActivity,
    private val callbackType: Int
) : Function1<Any?, Any?> {
    override fun invoke(result: Any?): Any? {
        when (callbackType) {
            0 -> {
                // The cast throws ClassCastException if a type-0 result is anything other than an
                // Int.
                val index: Int = result as Int
                val binding = activity.binding
                // Posting defers the fragment action until the root view's message queue runs it,
                // rather than running it inside this callback.
                binding.rootView.post(FragmentActionRunnable(4, activity))
            }

            else -> {
                // A result that is not a ServiceMarker throws here, and a marker that is neither
                // success nor failure does nothing.
                when (val value = result as ServiceMarker) {
                    is SuccessResult -> {
                        // Throws if the activity's lifecycle observer is not a
                        // ScreenShootPresenter.
                        val pres: ScreenShootPresenter = activity.lifecycleObserver as ScreenShootPresenter
                        val recognitionText: String = value.value
                        // A missing key selects entry 0. A stored index outside
                        // SourceNames.ocrLanguageCodes makes the lookup throw.
                        val language: String = activity.viewModel.preferences.getInt(
                            "languageIndex",
                            0
                        ).let { SourceNames.ocrLanguageCodes[it] }
                        val context: Context = pres.activity
                        // High precision needs both flags set: if the global highPrecisionOCR
                        // preference is false, the second flag is never read.
                        val highPrecision: Boolean = if (PreferenceStore.getInstance(context.applicationContext)
                                .preferences.getBoolean("highPrecisionOCR", false)
                        ) {
                            val storage = App.instance.preferences
                            // The flag's key is kept hex-encoded and Base64-encoded
                            val hex = "61584e4259335270646d46305a513d3d"
                            val bytes = ByteArray(16)
                            // Each pair of hex digits becomes one byte, so the 32 characters fill
                            // all 16 bytes; a pair such as "4f" gives 4*16+15 = 79.
                            for (i in 0 until 32 step 2) {
                                bytes[i / 2] = ((Character.digit(hex[i], 16) shl 4) + Character.digit(hex[i + 1], 16)).toByte()
                            }
                            val encodedKey = String(bytes, Charsets.UTF_8)
                            // The bytes are read as UTF-8 text, Base64-decoded into the key name,
                            // and a missing key reads as false.
                            storage.getBoolean(String(Base64Codec.decode(encodedKey), Charset.defaultCharset()), false)
                        } else {
                            false
                        }
                        val recognition = OcrHelper.recognize(App.instance, recognitionText, language, highPrecision)
                        val onStart = ScreenShootCallback(pres, 0)
                        // doOnSubscribe runs the start callback at the moment of subscription,
                        // before recognition emits.
                        val source = SingleDoOnSubscribe(recognition, ReviewTaskDispatcher(16, onStart))
                        val onSuccess = OcrSuccessStep(pres, language, highPrecision)
                        val onSuccessTask = ReviewTaskDispatcher(17, onSuccess)
                        val onError = ScreenShootCallback(pres, 1)
                        // Success goes through OcrSuccessStep with the same language and flag used
                        // for recognition, and errors go to the callback built with type 1.
                        pres.addDisposable(source.subscribe(onSuccessTask, ReviewTaskDispatcher(18, onError)))
                    }

                    is FailedResult -> {
                        activity.binding.loadingView.setVisibility(View.VISIBLE)
                    }
                }
            }
        }
        // Every branch, including the failure and unmatched cases, returns Unit.
        return Unit
    }
}
