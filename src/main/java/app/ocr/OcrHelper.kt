package app.ocr

import android.app.Application
import android.content.Context
import app.ocr.text.recognition.engine.TimelineView
import com.baidu.ocr.sdk.OCR
import com.baidu.ocr.sdk.OnResultListener
import com.baidu.ocr.sdk.exception.OCRError
import com.baidu.ocr.sdk.model.AccessToken
import com.baidu.ocr.sdk.model.GeneralBasicParams
import com.baidu.ocr.sdk.model.GeneralResult
import io.reactivex.Maybe
import io.reactivex.Single
import java.io.File

/** Text recognition of an image through the OCR service, as one Rx answer. */
object OcrHelper {

    /**
     * Recognizes the text in the image at [imagePath] in [languageType]; [accurate] asks for the
     * service's high-precision recognition. The result, or the service's error, arrives once.
     */
    @JvmStatic
    fun recognize(context: Context, imagePath: String, languageType: String, accurate: Boolean): Single<GeneralResult> =
        // The general recognition is the first commit's (engine.TimelineView.recognize: a token, then the request).
        if (!accurate) Maybe.create<GeneralResult> { TimelineView.recognize(context, imagePath, languageType, it) }.toSingle()
        else Single.create { emitter ->
            val params = GeneralBasicParams()
            params.imageFile = File(imagePath)
            params.languageType = languageType
            val listener = object : OnResultListener<GeneralResult> {
                override fun onResult(result: GeneralResult) {
                    emitter.onSuccess(result)
                }

                override fun onError(error: OCRError) {
                    emitter.tryOnError(error)
                }
            }
            val ocr = OCR.getInstance(context)
            // The service answers a request only once a token is had.
            ocr.initAccessToken(object : OnResultListener<AccessToken> {
                override fun onResult(result: AccessToken) = ocr.recognizeAccurateBasic(params, listener)

                override fun onError(error: OCRError) {
                    emitter.tryOnError(error)
                }
            }, context)
        }

    /**
     * The text recognized for a request in [languageType]: the result's paragraphs, one a line, with the OCR
     * settings' punctuation and mixed Chinese and English options applied (the first commit's parse,
     * engine.TimelineView.parseResult); an empty string when nothing was recognized.
     */
    @JvmStatic
    fun resultToText(result: GeneralResult, context: Context, languageType: String): String =
        TimelineView.parseResult(result, context.applicationContext as Application, languageType)
}
