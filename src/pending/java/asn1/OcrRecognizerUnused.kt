package asn1

import app.camera.IconSpec
import androidx.camera.view.CameraController
import analytics.RatioRangeZoom
import analytics.ZoomRangeProvider
import analytics.ZoomResultListener
import analytics.ZoomValues
import android.hardware.camera2.CameraCharacteristics
import android.os.Build
import android.util.Range
import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat
import androidx.lifecycle.MutableLiveData
import com.baidu.ocr.sdk.OCR
import com.baidu.ocr.sdk.OnResultListener
import com.baidu.ocr.sdk.exception.OCRError
import com.baidu.ocr.sdk.model.AccessToken
import com.baidu.ocr.sdk.model.GeneralBasicParams
import com.facebook.imagepipeline.producers.Consumer
import com.facebook.imagepipeline.producers.Kkkkkkkkkkkkkkkkkkkkkk_2
import com.facebook.imagepipeline.producers.Producer
import com.facebook.imagepipeline.producers.ProducerContext
import com.lorrovik.App
import com.lorrovik.solnoro.viewmodel.main.personal.OCRRespCreator
import cropregion.CropRegionZoom
import font.PooledBufferFactory
import io.reactivex.internal.operators.maybe.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2
import java.io.File
import java.io.InputStream
import java.util.concurrent.Executor
import logging.CameraLog
import app.ocr.OcrBasicParams
import androidx.camera.core.CameraExecutor
import streams.ClosableStream
import transcode.TranscoderFactory
import upload.FileTooLargeException
import okhttp3.MultipartReader
import upload.PartInputStream
import upload.PartIterator
import upload.PartSkippedException
import upload.SizeCappedStream
import upload.UploadIOException
import zoom.ZoomSnapshot

// Members of OcrRecognizer that nothing calls; they need library internals or names that no file declares, and stay out of the build.
internal object OcrRecognizerUnused {

    // Baidu Ocr 图片路径
    constructor(
        app: App,
        filePath: String,
        languageType: String,
        accurateMode: Boolean,
        emitter: Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2,
    ) {
        this.app = app
        this.imagePath = filePath
        this.languageType = languageType
        this.accurateMode = accurateMode
        this.emitter = emitter
    }

    constructor(
        accurateMode: Executor,
        languageType: PooledBufferFactory,
        usedQueries: Producer,
        imageBytes: Boolean,
        candidateNodes: TranscoderFactory,
    ) {
        this.imagePath = accurateMode
        this.languageType = languageType
        this.app = usedQueries
        this.emitter = candidateNodes
        this.accurateMode = imageBytes
    }

    constructor(
        cameraControl: CameraController,
        node: CameraCharacteristicsCompat,
        executor: CameraExecutor,
    ) {
        val ic = ZoomResultListener(this)
        this.imagePath = cameraControl
        // Devices that report a zoom ratio range use it, others fall back to crop-region zoom
        var range: Range<*>? = null
        if (Build.VERSION.SDK_INT >= 30) {
            // An AssertionError from the lookup is treated as having no ratio range, which selects
            // crop-region zoom.
            range = try {
                node.get(CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE) as Range<*>?
            } catch (e: AssertionError) {
                CameraLog.log(5, "ZoomControl")
                null
            }
        }
        this.emitter = if (range != null) RatioRangeZoom(node) else CropRegionZoom(node)
        this.languageType = ZoomValues(
            (emitter as ZoomRangeProvider).maxZoom(),
            (emitter as ZoomRangeProvider).minZoom()
        )
        (languageType as ZoomValues).setZoomRatio(1.0f)
        // The initial snapshot reflects the 1.0 ratio set just before.
        this.app = MutableLiveData(ZoomSnapshot.create(languageType as IconSpec))
        // The listener is registered only after every field is assigned, so callbacks never see a
        // partly built instance.
        cameraControl.addResultListener(ic)
    }

    @Throws(UploadIOException::class)
    constructor(
        fieldName: PartIterator,
        eol: String,
        fieldValue: String,
        contentTypeStr: String,
        callerAllowsBackpressure: Boolean,
        totalSize: Long,
    ) {
        this.app = eol
        this.languageType = fieldValue
        this.imagePath = contentTypeStr
        this.accurateMode = callerAllowsBackpressure

        val delegate = fieldName.uploadSettings
        val maxSize = delegate.maxFileSize

        // A value of -1 means "no limit" for the cap and "unknown" for the declared size, so
        // either one skips this early check. For example, a cap of 1000 and a declared size of
        // 1500 throws here, while a declared size of -1 defers to the capped stream.
        if (maxSize != -1L && totalSize != -1L && totalSize > maxSize) {
            val ex = FileTooLargeException(
                "The field $fieldValue exceeds its maximum permitted size of ${delegate.maxFileSize} bytes.",
                totalSize,
                delegate.maxFileSize
            )
            ex.setFileName(eol)
            ex.setFieldName(fieldValue)
            throw UploadIOException(ex)
        }

        val body: MultipartReader = fieldName.multipartReader
        val rawFastChannel = PartInputStream(body)

        // The part stream is wrapped only when a cap exists, so undeclared sizes are still limited
        // while reading.
        this.emitter = if (delegate.maxFileSize != -1L) {
            SizeCappedStream(
                this,
                rawFastChannel,
                delegate.maxFileSize,
                rawFastChannel
            )
        } else {
            rawFastChannel
        }
    }

    /**
     * The wrapped producer does the work. Its consumer is wrapped so results pass through the
     * transcoder with the accurateMode flag.
     */
    override fun produceResults(requestIdentifier: Consumer, contextChain: ProducerContext) {
        (app as Producer).produceResults(
            Kkkkkkkkkkkkkkkkkkkkkk_2(
                this,
                requestIdentifier,
                contextChain,
                accurateMode,
                emitter as TranscoderFactory
            ), contextChain
        )
    }

    @Throws(PartSkippedException::class)
    fun openStream(): InputStream {
        val channel = emitter as InputStream
        // A closed stream means the part was already skipped, so it cannot be handed out again.
        if ((channel as ClosableStream).isClosed) throw PartSkippedException()
        return channel
    }

    override fun onError(error: OCRError) {
        (emitter as Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2).onError(error)
    }

    /**
     * Recognition starts only once an access token arrives. Results and errors reach the emitter
     * through the creator.
     */
    override fun onResult(result: AccessToken) {
        val appInstance = app as App
        val ocrClient = OCR.getInstance(appInstance)
        val creator = OCRRespCreator(28, emitter as Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2, appInstance)

        val ocrParams: GeneralBasicParams = OcrBasicParams().apply {
            putParam("detect_direction", "true")
            setImageFile(File(imagePath as String))
            setLanguageType(languageType as String)
            putParam("paragraph", "true")
        }

        // accurateMode selects the accurate-basic endpoint instead of general-basic.
        if (accurateMode) {
            ocrClient.recognizeAccurateBasic(ocrParams, creator)
        } else {
            ocrClient.recognizeGeneralBasic(ocrParams, creator)
        }
    }
}
