package app.camera.action

import android.content.Context
import android.graphics.Bitmap
import bytes.ByteData.Companion.decodeBase64
import app.compress.ImageChecker
import app.compress.ImageCompressor
import app.compress.ImageSource
import app.compress.engine.CompressEngine
import app.image.PlaceHolder
import app.image.transform.ScaleType
import app.image.ImageLoader
import app.ocr.OcrHelper
import app.settings.PreferenceStore
import com.lorrovik.data.repository.SettingsStore
import com.bumptech.glide.Glide
import com.lorrovik.App
import com.lorrovik.common.utils.extensions.errorMessage
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.mvp.presenter.note.ImageParsePresenter
import com.lorrovik.solnoro.ui.camera.fragment.ImageParseFragment
import java.io.File
import java.nio.charset.Charset

/**
 * The argument type depends on action: a Throwable for 0 and 1, a String path for 3, a Bitmap for
 * 4 and a File for any other value. A mismatched argument throws ClassCastException.
 */
class ImageParseCallback(val fragment: ImageParseFragment, val action: Int) : Function1<Any, Any> {

    override fun invoke(any: Any): Any {
        when (action) {
            0 -> {
                any as Throwable
                val message = any.message
                // An error without a message is dropped, so nothing is shown to the user.
                if (message != null) {
                    fragment.showError(message.errorMessage())
                }
            }
            1 -> {
                any as Throwable
                // Unlike action 0, this path also hides the progress indicator before showing the
                // error.
                fragment.hideProgress()
                val message = any.message
                if (message != null) {
                    fragment.showError(message.errorMessage())
                }
            }
            2 -> {
                fragment.hintText = fragment.buildHint(fragment.getString(R.string.text_ready_to_identify))
            }
            3 -> {
                val path = any as String
                val builder = ImageCompressor.with(fragment.mContext)
                val compressor = builder.build()
                val source = ImageSource(1, path)
                val context = builder.context as Context
                // Action 3 is the only path that returns the compression result. All other actions
                // return Unit.
                return CompressEngine(
                    source,
                    compressor.cacheFile(context, ImageChecker.SINGLE.extSuffix(source))
                ).compress()
            }
            4 -> {
                any as Bitmap
                fragment.bitmap = any
                // Posted tasks run after the container's current layout pass. Task 3 sizes the
                // photo layout from this bitmap, and task 2 is posted after it so the mask is
                // applied last.
                fragment.views().container.post(ImageParseLayoutTask(fragment, 3))
                val view = fragment.views().photoView
                val placeHolder = PlaceHolder.NONE
                val scaleType = ScaleType.NONE
                // The image is only loaded while the application context is valid, but progress is
                // hidden in either case.
                if (ImageLoader.isValidContext(view.context.applicationContext)) {
                    val options = ImageLoader.createOptions(scaleType, 0)
                    val applicationContext = view.context.applicationContext
                    ImageLoader.applyPlaceHolder(applicationContext, placeHolder, options)
                    val requestManager = Glide.with(view.context.applicationContext)
                    requestManager.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(options)
                    requestManager.load(any).into(view)
                }
                fragment.views().container.post(ImageParseLayoutTask(fragment, 2))
                fragment.hideProgress()
            }
            else -> {
                any as File
                val presenter = fragment.presenter as ImageParsePresenter
                val languageType = fragment.currLanguageType
                val preferences = PreferenceStore.getInstance(App.instance).preferences
                var remoteOcr = false
                // Remote OCR is used only when this flag and a second flag in secure preferences
                // are both true.
                if (preferences.getBoolean("highPrecisionOCR", false)) {
                    val securePreferences = SettingsStore.getInstance(App.instance).securePreferences
                    val hex = "61584e4259335270646d46305a513d3d"
                    // turn the hex constant into bytes, two digits per byte
                    val keyBytes = ByteArray(16)
                    // The index goes 0, 2, ..., 30, so 32 hex digits fill 16 bytes. digitToInt(16)
                    // throws on a non-hex character.
                    for (index in 0..31 step 2) {
                        keyBytes[index / 2] =
                            ((hex[index].digitToInt(16) shl 4) + hex[index + 1].digitToInt(16)).toByte()
                    }
                    val encodedKey = String(keyBytes, Charsets.UTF_8)
                    // The secure preference key is the Base64 decoding of those bytes, read as
                    // UTF-8 text.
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
                // Registering the subscription with the presenter lets it be disposed with the
                // presenter. Errors from recognize or parseResult go to showRecognizeError.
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
        return Unit
    }

}
