/*
 * Serves ImageParseFragment in three roles, all reading and writing the fragment's state. A
 * language menu pick updates the selected index, label and menu title together. As the Maybe
 * source, it maps the crop view's marked rectangle into source bitmap pixels through scaleX and
 * scaleY, crops it, writes a JPEG cache file and emits that file or one error. Window insets are
 * passed on to a posted ApplyInsetsRunnable.
 */
package app.camera.action

import analytics.ApplyInsetsRunnable
import android.graphics.Bitmap
import android.view.View
import androidx.appcompat.widget.Toolbar.OnMenuItemClickListener
import android.view.MenuItem
import geometry.absHeight
import geometry.minVertical
import com.lorrovik.common.utils.PathUtils
import com.lorrovik.solnoro.R
import com.lorrovik.solnoro.ui.camera.fragment.ImageParseFragment
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import io.reactivex.MaybeEmitter
import java.io.File
import java.io.FileNotFoundException
import kotlin.math.abs
import reading2.SourceNames
import io.reactivex.MaybeOnSubscribe

/**
 * @desc   : 语言菜单项点击处理，按裁剪区域从原图截取并保存图片，以及窗口 insets 处理
 */
class ImageParseHandler(
    private val fragment: ImageParseFragment
) : MaybeOnSubscribe<File>, OnApplyWindowInsetsListener ,OnMenuItemClickListener {

    override fun onMenuItemClick(inputMode: MenuItem): Boolean {
        with(fragment) {
            // 未找到对应的语言时（如语言展示项本身）保留当前语言
            val selectedIndex = languageIds.indexOfFirst { inputMode.itemId == it }
            if (selectedIndex < 0) return true
            // One index is used for languageIds, ocrLanguageCodes and ocrLanguageNameResIds, so
            // the three must stay in the same order; returning true marks the click handled.
            viewModel.selectedIndex = selectedIndex
            selectedLabel = SourceNames.ocrLanguageCodes[selectedIndex]
            languageMenuItem.setTitle(SourceNames.ocrLanguageNameResIds[selectedIndex])
        }
        return true
    }

    @Throws(FileNotFoundException::class)
    override fun subscribe(emitter: MaybeEmitter<File>) {
        with(fragment) {
            val markRect = binding.cropView.markRect
            if (markRect.width().toInt() == 0 || markRect.absHeight.toInt() == 0) {
                return emitter.onError(Exception(getString(R.string.text_crop_illegal_8)))
            }
            // Taking the smaller of left and right gives the leftmost edge even when the rectangle
            // was dragged right to left; for example, left 50 with scaleX 2.0 gives pixel 100, and
            // toInt truncates fractions.
            var left = ((if (markRect.left <= markRect.right) markRect.left else markRect.right) * scaleX).toInt()
            var top = (markRect.minVertical * scaleY).toInt()
            var width = (abs(markRect.width().toFloat()) * scaleX).toInt()
            var height = (markRect.absHeight * scaleY).toInt()
            // Scaling and truncation can turn a nonzero view size into 0, e.g. a width of 0.4
            // times scaleX 1.5 is 0.6, which becomes 0.
            if (width == 0 || height == 0) {
                return emitter.onError(Exception(getString(R.string.text_crop_illegal_7)))
            }
            if (width < 0) {
                // 宽度小于0，矩形区域最左侧点往左移动 width
                left += width
                width = abs(width)
            }
            if (height < 0) {
                // 高度小于0，矩形区域最上面的点往上移动 height
                top += height
                height = abs(height)
            }
            val bitmap = sourceBitmap ?: return emitter.onError(Exception(getString(R.string.text_load_failed_1)))
            // Bitmap.createBitmap throws if the region leaves the bitmap, so this case is reported
            // as an error instead; e.g. left 900 plus width 200 exceeds a width of 1000.
            if (left + width > bitmap.width || top + height > sourceBitmap!!.height) {
                return emitter.onError(Exception(getString(R.string.text_crop_illegal_5)))
            }
            val createBitmap = Bitmap.createBitmap(sourceBitmap!!, left, top, width, height)

            val file = PathUtils.getCacheFile(context, ext = "jpg")
            // use closes the stream even if compress throws; compress returns false when it cannot
            // write the JPEG at quality 60.
            if (file.outputStream().use { createBitmap.compress(Bitmap.CompressFormat.JPEG, 60, it) }) {
                emitter.onSuccess(file)
            } else {
                emitter.onError(Exception(getString(R.string.text_crop_illegal_4)))
            }
        }
    }

    override fun onApplyWindowInsets(v: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
        with(windowInsets.getInsets(1)) {
            val navigationBarInsets = windowInsets.getInsets(2)
            // post defers the runnable to the view's message queue, and the insets are returned
            // unconsumed so they still reach child views.
            fragment.binding.layoutContainer.post(ApplyInsetsRunnable(fragment, this, navigationBarInsets, 23))
        }
        return windowInsets
    }
}
