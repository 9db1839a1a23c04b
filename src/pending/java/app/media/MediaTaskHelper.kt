package app.media

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import java.io.File

/**
 * Takes a photo with the system camera: the picture is written to a new file under the app's
 * pictures folder, and [outputPath] keeps that file's path for the screen's activity result
 * (request code 1011), which then crops it.
 */
class MediaTaskHelper(private val activity: Activity? = null) {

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
