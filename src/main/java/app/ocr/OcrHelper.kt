package app.ocr

import android.content.Context
import com.baidu.ocr.sdk.OCR
import com.baidu.ocr.sdk.OnResultListener
import com.baidu.ocr.sdk.exception.OCRError
import com.baidu.ocr.sdk.model.GeneralBasicParams
import com.baidu.ocr.sdk.model.GeneralResult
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
        Single.create { emitter ->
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
            if (accurate) ocr.recognizeAccurateBasic(params, listener) else ocr.recognizeGeneralBasic(params, listener)
        }

    /**
     * The text recognized in the image at [filePath]: the result's lines in reading order, one a line; an empty
     * string when nothing was recognized.
     */
    @JvmStatic
    fun resultToText(result: GeneralResult, context: Context, filePath: String): String =
        result.wordList.orEmpty().joinToString("\n") { it.words.orEmpty() }
}
