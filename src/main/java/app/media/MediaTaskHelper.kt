package app.media

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import app.network2.WhiteNoiseDownloader
import com.lorrovik.common.model.vo.WhiteNoise
import java.io.File
import java.io.IOException
import kotlin.jvm.internal.Ref
import notes.model.TransferState2
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * Takes a photo with the system camera: the picture is written to a new file under the app's
 * pictures folder, and [outputPath] keeps that file's path for the screen's activity result
 * (request code 1011), which then crops it.
 */
class MediaTaskHelper(private val activity: Activity? = null) : Callback {

    private var whiteNoise: WhiteNoise? = null
    private var updateProgress: Ref.ObjectRef<((Long, Long, Long) -> Unit)?>? = null
    private var target: File? = null
    private var canceled: Ref.BooleanRef? = null

    /**
     * The download callback that WhiteNoiseDownloader.download enqueues: the response body is written to
     * [file], and the progress (id, percent, state, message) is posted on the white-noise download bus as it
     * goes. [updateProgress] is read at each chunk, so a listener set later is called too; when [canceled] is
     * set the download stops and the partial file is deleted.
     */
    constructor(
        whiteNoise: WhiteNoise,
        updateProgress: Ref.ObjectRef<((Long, Long, Long) -> Unit)?>,
        file: File,
        canceled: Ref.BooleanRef,
    ) : this(null) {
        this.whiteNoise = whiteNoise
        this.updateProgress = updateProgress
        this.target = file
        this.canceled = canceled
    }

    override fun onFailure(call: Call, e: IOException) {
        val item = whiteNoise ?: return
        WhiteNoiseDownloader.postDownloadProgress(item.id, 0, TransferState2.FAILED, e.message)
    }

    override fun onResponse(call: Call, response: Response) {
        val item = whiteNoise ?: return
        val file = checkNotNull(target)
        val body = response.body
        if (!response.isSuccessful || body == null) {
            response.close()
            WhiteNoiseDownloader.postDownloadProgress(item.id, 0, TransferState2.FAILED, response.message)
            return
        }
        val total = body.contentLength()
        try {
            file.parentFile?.mkdirs()
            body.byteStream().use { input ->
                file.outputStream().use { output ->
                    val buffer = ByteArray(8192)
                    var written = 0L
                    var lastPercent = -1
                    while (true) {
                        if (canceled?.element == true) {
                            output.close()
                            file.delete()
                            return
                        }
                        val read = input.read(buffer)
                        if (read < 0) break
                        output.write(buffer, 0, read)
                        written += read
                        val percent = if (total > 0) (written * 100 / total).toInt() else 0
                        updateProgress?.element?.invoke(written, total, percent.toLong())
                        if (percent != lastPercent) {
                            lastPercent = percent
                            WhiteNoiseDownloader.postDownloadProgress(item.id, percent, TransferState2.TRANSFERRING, null)
                        }
                    }
                }
            }
            WhiteNoiseDownloader.postDownloadProgress(item.id, 100, TransferState2.SUCCESS, null)
        } catch (e: IOException) {
            file.delete()
            WhiteNoiseDownloader.postDownloadProgress(item.id, 0, TransferState2.FAILED, e.message)
        } finally {
            response.close()
        }
    }

    /** Path of the file the camera writes to; null until a capture has been started. */
    var outputPath: String? = null

    /** The captured file's path under the name the review editor reads. */
    val mediaPath: String? get() = outputPath

    /** The captured file's path under the name the excerpt editor reads. */
    val output: String? get() = outputPath

    /** Starts the camera for the activity this helper was made with. */
    fun takePhoto(requestCode: Int = REQUEST_CAMERA) {
        dispatchTakePictureIntent(checkNotNull(activity), requestCode)
    }

    /** Starts the camera for [activity]; its result comes back with request code 1011. */
    fun startCaptureActivity(activity: Activity) {
        dispatchTakePictureIntent(activity, REQUEST_CAMERA)
    }

    /**
     * Creates the output file and starts the camera app with it as EXTRA_OUTPUT, through the app's
     * FileProvider. Nothing starts when no camera app answers the intent.
     */
    fun dispatchTakePictureIntent(activity: Activity, requestCode: Int) {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (intent.resolveActivity(activity.packageManager) == null) return
        val file = createImageFile(activity)
        outputPath = file.absolutePath
        val uri = FileProvider.getUriForFile(activity, AUTHORITY, file)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        activity.startActivityForResult(intent, requestCode)
    }

    private fun createImageFile(context: Context): File {
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.filesDir
        dir.mkdirs()
        return File(dir, "IMG_${System.currentTimeMillis()}.jpg")
    }

    /**
     * A file that an export writes to: [filePath] is set by the caller, and [createStorageFile]
     * makes sure the file and its folder exist before it is written. [kind] and [append] are kept
     * as given.
     */
    class TaskProgress(@JvmField val kind: Int, @JvmField val append: Boolean) {
        var filePath: String? = null

        fun createStorageFile(context: Context): File {
            val file = File(checkNotNull(filePath))
            file.parentFile?.mkdirs()
            if (!file.exists()) file.createNewFile()
            return file
        }
    }

    companion object {
        /** Request code of the camera result. */
        const val REQUEST_CAMERA = 1011

        /** The FileProvider authority the app's screens name. */
        const val AUTHORITY = "com.example.solnoro"
    }
}
