package imageparse

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.camera.action.ImageParseCallback
import com.lorrovik.common.utils.PathUtils
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.camera.fragment.ImageParseFragment
import java.io.File
import java.io.FileNotFoundException

/**
 * The image parse page's steps around loading its picture; the index picks the step and the
 * argument's type. 1: a failed load (Throwable), handled as ImageParseCallback's error branch does.
 * 2: the checked path: the tip says the picture is ready to identify. 3: the path, made into the
 * smaller copy the page works on (a JPEG in the cache). 4: the loaded bitmap, kept as the page's
 * source and shown.
 */
class ImageParseAction(private val fragment: ImageParseFragment, private val index: Int) : (Any) -> Any {
    override fun invoke(value: Any): Any {
        when (index) {
            1 -> ImageParseCallback(fragment, 1).invoke(value as Throwable)
            2 -> fragment.binding.tipView.setText(R.string.text_ready_to_identify)
            3 -> {
                val path = value as String
                val bitmap = BitmapFactory.decodeFile(path) ?: throw FileNotFoundException(path)
                val file: File = PathUtils.getCacheFile(fragment.requireContext(), ext = "jpg")
                file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 60, it) }
                return file
            }
            else -> {
                val bitmap = value as Bitmap
                fragment.sourceBitmap = bitmap
                fragment.binding.maskOverlay.setImageBitmap(bitmap)
                fragment.hideLoading()
            }
        }
        return Unit
    }
}
