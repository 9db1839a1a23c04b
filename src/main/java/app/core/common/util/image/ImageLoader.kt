package app.core.common.util.image

import android.widget.ImageView
import app.image.transform.ResourceKind
import app.image.transform.ScaleType
import imageloader.ViewFinder

/** Shows an image in a view through the app's image loader ([ViewFinder]). */
class ImageLoader {
    enum class ImageType { BOOK }

    enum class ImageScaleType { CENTER_CROP }

    companion object {
        fun display(url: String?, target: ImageView, type: ImageType, scaleType: ImageScaleType) =
            ViewFinder.loadImage(url, target, ResourceKind.valueOf(type.name), ScaleType.valueOf(scaleType.name))
    }
}
