package imageloader

import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.ImageView
import app.image.transform.ResourceKind
import app.image.transform.ScaleType
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import android.graphics.drawable.BitmapDrawable
import androidx.palette.graphics.Palette
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import android.graphics.drawable.Drawable
import com.lorrovik.common.widget.glide.BlurTransformation
import java.io.File
import android.view.ViewGroup
import com.lorrovik.common.utils.extensions.showTooltip as showTooltipOn
import it.sephiroth.android.library.xtooltip.Tooltip

/**
 * Loads a cover or picture from a URL or file path into an ImageView with Glide. A book cover
 * shows a plain placeholder while it loads and when it fails; other kinds show nothing. A radius
 * above zero rounds the picture's corners by that many pixels.
 */
object ViewFinder {

    /**
     * The bubble tip over [anchor] (the compiled form of the ViewGroup.showTooltip extension that the
     * timing screen calls): [msg] at [gravity]; [callback] runs once the tip hides.
     */
    @JvmStatic
    fun showTooltip(anchor: ViewGroup, gravity: Tooltip.Gravity, msg: String, callback: kotlin.jvm.functions.Function0<*>?) {
        anchor.showTooltipOn(gravity, msg, callback?.let { action -> { action.invoke(); Unit } })
    }

    @JvmStatic
    @JvmOverloads
    fun loadImage(url: String?, target: ImageView, kind: ResourceKind, scaleType: ScaleType, radius: Int = 0) {
        request(url, target, kind, scaleType, radius).into(target)
    }

    /**
     * As [loadImage]; once the picture has loaded, [callback] gets the palette of its colours (the collection
     * list tints its card's background with it). A failed load calls nothing.
     */
    @JvmStatic
    fun loadImage(url: String?, target: ImageView, kind: ResourceKind, scaleType: ScaleType, radius: Int = 0, callback: (Palette) -> Any?) {
        request(url, target, kind, scaleType, radius).listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean) = false

            override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                val bitmap = (resource as? BitmapDrawable)?.bitmap ?: return false
                Palette.from(bitmap).generate { palette -> palette?.let { callback(it) } }
                return false
            }
        }).into(target)
    }

    /** As [loadImage], for a drawable resource of the app ([resId]). */
    @JvmStatic
    fun loadImage(resId: Int, target: ImageView, kind: ResourceKind, scaleType: ScaleType) {
        request(resId, target, kind, scaleType).into(target)
    }

    /** As [loadImage], for a local file, with corners rounded by [radius] pixels when above zero. */
    @JvmStatic
    @JvmOverloads
    fun load(file: File, target: ImageView, kind: ResourceKind, scaleType: ScaleType, radius: Int = 0) {
        request(file, target, kind, scaleType, radius).into(target)
    }

    @JvmStatic
    fun load(url: String?, target: ImageView, kind: ResourceKind, scaleType: ScaleType, radius: Int) {
        loadImage(url, target, kind, scaleType, radius)
    }

    /** As [loadImage], decoding the picture at [size] pixels square. */
    @JvmStatic
    fun loadImageWithSize(url: String?, target: ImageView, kind: ResourceKind, scaleType: ScaleType, size: Int) {
        request(url, target, kind, scaleType).override(size).into(target)
    }

    /** As [loadImageWithSize], for a local file. */
    @JvmStatic
    fun loadImageWithSize(file: File, target: ImageView, kind: ResourceKind, scaleType: ScaleType, size: Int) {
        request(file, target, kind, scaleType).override(size).into(target)
    }

    /**
     * A blurred backdrop: the picture scaled by [scaleType] to fill [target], then blurred the way a picture
     * shrunk [sampling] times and blurred over [radius] pixels looks; with [tinted] a translucent layer (dark in
     * night mode, light otherwise) lies over it.
     */
    @JvmStatic
    fun loadSquareBlur(
        url: String?, target: ImageView, kind: ResourceKind, scaleType: ScaleType, radius: Int, sampling: Int,
        tinted: Boolean,
    ) {
        val context = target.context
        val night = (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
            Configuration.UI_MODE_NIGHT_YES
        val overlay = when {
            !tinted -> Color.TRANSPARENT
            night -> Color.argb(100, 0, 0, 0)
            else -> Color.argb(60, 255, 255, 255)
        }
        request(url, target, kind, ScaleType.NONE)
            .transform(*listOfNotNull(scaleTransform(scaleType), BlurTransformation(context, (radius * sampling).toFloat(), overlay)).toTypedArray())
            .into(target)
    }

    private fun scaleTransform(scaleType: ScaleType) = when (scaleType) {
        ScaleType.CENTER_CROP -> CenterCrop()
        ScaleType.FIT_CENTER -> FitCenter()
        ScaleType.CENTER_INSIDE -> CenterInside()
        ScaleType.NONE -> null
    }

    private fun request(model: Any?, target: ImageView, kind: ResourceKind, scaleType: ScaleType, radius: Int = 0): RequestBuilder<Drawable> {
        var builder = Glide.with(target).load(model)
        if (kind == ResourceKind.BOOK) {
            val placeholder = ColorDrawable(Color.rgb(0xDD, 0xDD, 0xDD))
            builder = builder.placeholder(placeholder).error(placeholder)
        }
        val scale = when (scaleType) {
            ScaleType.CENTER_CROP -> CenterCrop()
            ScaleType.FIT_CENTER -> FitCenter()
            ScaleType.CENTER_INSIDE -> CenterInside()
            ScaleType.NONE -> null
        }
        val transforms = listOfNotNull(scale, if (radius > 0) RoundedCorners(radius) else null)
        return if (transforms.isEmpty()) builder else builder.transform(*transforms.toTypedArray())
    }
}
