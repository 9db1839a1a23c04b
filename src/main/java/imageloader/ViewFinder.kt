package imageloader

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.ImageView
import app.image.transform.ResourceKind
import app.image.transform.ScaleType
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.FitCenter
import android.graphics.drawable.Drawable

/**
 * Loads a cover or picture from a URL or file path into an ImageView with Glide. A book cover
 * shows a plain placeholder while it loads and when it fails; other kinds show nothing.
 */
object ViewFinder {

    @JvmStatic
    fun loadImage(url: String?, target: ImageView, kind: ResourceKind, scaleType: ScaleType) {
        request(url, target, kind, scaleType).into(target)
    }

    /** As [loadImage], decoding the picture at [size] pixels square. */
    @JvmStatic
    fun loadImageWithSize(url: String?, target: ImageView, kind: ResourceKind, scaleType: ScaleType, size: Int) {
        request(url, target, kind, scaleType).override(size).into(target)
    }

    private fun request(url: String?, target: ImageView, kind: ResourceKind, scaleType: ScaleType): RequestBuilder<Drawable> {
        var builder = Glide.with(target).load(url)
        if (kind == ResourceKind.BOOK) {
            val placeholder = ColorDrawable(Color.rgb(0xDD, 0xDD, 0xDD))
            builder = builder.placeholder(placeholder).error(placeholder)
        }
        return when (scaleType) {
            ScaleType.CENTER_CROP -> builder.transform(CenterCrop())
            ScaleType.FIT_CENTER -> builder.transform(FitCenter())
            ScaleType.CENTER_INSIDE -> builder.transform(CenterInside())
            ScaleType.NONE -> builder
        }
    }
}
