/*
 * Implements an image engine on top of Glide. Thumbnail loads fill an ImageView with a square,
 * center-cropped image over a placeholder. Full-size loads fit the image into a zoomable
 * ImageViewTouch at high priority, and one variant decodes animated GIFs. Each load builds a fresh
 * request from the context, sets the uri, applies an ImageRequestOptions and passes the target
 * view in the final call. The companion object holds static helpers: alpha packing, identity-based
 * debug strings, a cached Compose color set, and mappers that turn model objects into entities
 * while stamping times.
 */
package kotlinx.coroutines

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import androidx.compose.material.Kkkkkkk_2
import androidx.compose.material.Kkkkkkkkkkkk_2
import androidx.compose.material.Kkkkkkkkkkkkkkkkkkk_2
import androidx.compose.material.Kkkkkkkkkkkkkkkkkkkk_2
import androidx.compose.runtime.Wwwwwwwwwwwwwwwwwwwwwwww_2
import androidx.compose.ui.graphics.Www_2
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.lorrovik.common.model.config.CosConfig
import com.lorrovik.common.model.vo.Note3
import app.model2.CosConfigEntity
import app.model2.NoteEntity
import gif.AnimatedGifDrawable
import it.sephiroth.android.library.imagezoom.ImageViewTouch
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.internal.Wwwwwwwwwwwwwwwwwwwwwwwwww_2
import picker.PickerImageEngine
import request.ImageRequestOptions
import scale.ScaleTarget
import transform.CenterCropTransformation
import transform.FitCenterTransformation
import transform.ScaleStrategy

/**
 * Declares no fields, so one instance can serve every load; all per-request state lives in the
 * Glide builder that each method creates.
 */
open class Kkkkkkkkkkkkkkkkkkkkkkk_2 : coil.network.Wwwwwwwwwwwwwwwwwwwwwwwwwwwww_2,
    com.google.gson.internal.Wwwwwwwwwwwwwwwwwwwwwwwww_2, PickerImageEngine {
    open fun Wwwwwwwwwwwwwwwwwwwwwwwwww(setScale: Float, setScale_: Float, target: ScaleTarget) {
        throw NullPointerException()
    }

    override fun Wwwwwwwwwwwwwwwwwwwwwwwwwww(): Any {
        // Creates a new, empty ConcurrentHashMap on every call, so two callers share a map only if
        // they pass the returned one around.
        return ConcurrentHashMap<Any, Any>()
    }

    override fun Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(): Boolean {
        return true
    }


    /**
     * Uses visible for both width and height, so the result is always a square, and shows load
     * until the image arrives. The crop strategy with CenterCropTransformation fills that square
     * rather than letting the image sit inside it.
     */
    override fun Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww(context: Context, visible: Int, load: Drawable?, d: ImageView, Url: Uri) {
        val requestBuilder = Glide.with(context).Wwwwwwwwwwwwwwwwwwwwwww()
        requestBuilder.IIllll = Url
        requestBuilder.IIll = true
        val requestOptions = ImageRequestOptions().overrideSize(visible, visible).placeholderImage(load)
        requestBuilder
            .Wwwwwwwwww(
                requestOptions.applyTransform(ScaleStrategy.CROP, CenterCropTransformation())
            )
            .Wwwwwwww(d)
    }

    /**
     * Repeats the request chain of the method above step for step, so any change to thumbnail
     * size, placeholder or cropping has to be made in both.
     */
    override fun Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
        context: Context,
        visible: Int,
        load: Drawable?,
        d: ImageView,
        Url: Uri
    ) {
        val requestBuilder = Glide.with(context).Wwwwwwwwwwwwwwwwwwwwwww()
        requestBuilder.IIllll = Url
        requestBuilder.IIll = true
        val requestOptions = ImageRequestOptions().overrideSize(visible, visible).placeholderImage(load)
        requestBuilder
            .Wwwwwwwwww(
                requestOptions.applyTransform(ScaleStrategy.CROP, CenterCropTransformation())
            )
            .Wwwwwwww(d)
    }

    override fun Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
        context: Context,
        visible: Int,
        load: Int,
        imageTouch: ImageViewTouch,
        url: Uri
    ) {
        // Requests a Drawable rather than the default type used by the thumbnail methods.
        val requestBuilder = Glide.with(context).Wwwwwwwwwwwwwwwwwwwwwwwwwwww(Drawable::class.java)
        requestBuilder.IIllll = url
        requestBuilder.IIll = true
        // Unlike the thumbnails, width and height come from separate arguments (visible, then
        // load) and no placeholder is set. Priority.HIGH lets Glide start this load ahead of
        // normal-priority requests.
        val requestOptions = ImageRequestOptions()
            .overrideSize(visible, load)
            .withPriority(Priority.HIGH)
        requestBuilder
            .Wwwwwwwwww(
                requestOptions.applyScaleTransform(ScaleStrategy.FIT, FitCenterTransformation(), true)
            )
            .Wwwwwwww(imageTouch)
    }

    override fun Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
        context: Context,
        visible: Int,
        load: Int,
        imageTouch: ImageViewTouch,
        url: Uri
    ) {
        // Same chain as the method above, but the builder is typed to AnimatedGifDrawable and gets
        // one extra option before the uri is set.
        val requestBuilder = Glide.with(context)
            .Wwwwwwwwwwwwwwwwwwwwwwwwwwww(AnimatedGifDrawable::class.java)
            .Wwwwwwwwww(com.bumptech.glide.Wwwwwwwwwwwwwwwwwwwwwwwwww_2.Illllllllllllll)
        requestBuilder.IIllll = url
        requestBuilder.IIll = true
        val requestOptions = ImageRequestOptions()
            .overrideSize(visible, load)
            .withPriority(Priority.HIGH)
        requestBuilder
            .Wwwwwwwwww(
                requestOptions.applyScaleTransform(ScaleStrategy.FIT, FitCenterTransformation(), true)
            )
            .Wwwwwwww(imageTouch)
    }

    override fun shutdown() {

    }

    companion object {

        @JvmStatic
        fun Wwwwwwwwwwwwwwwwwwwwwwwwwwwww(a: Float, i: Int): Int {
            return ((a * 255.0f).toInt().coerceAtLeast(0).coerceAtMost(255) shl 24) or
                    (i and 0x00ffffff)
        }

        @JvmStatic
        fun Wwwwwwwwwwwwwwwwwwwwwwwww(value: Any): String {
            // Uses the identity hash, not an overridden hashCode, so two equal objects still get
            // different strings; the result is lowercase hex without leading zeros.
            return Integer.toHexString(System.identityHashCode(value))
        }

        @JvmStatic
        fun Wwwwwwwwwwwwwwwwwwwwwwwwwwww(param: Long,
                                         param2: Long,
                                         DisabledContainerColor: Long,
                                         composer: Wwwwwwwwwwwwwwwwwwwwwwww_2,
                                         allocatedSpanInput: Int,
                                         ui: Int): Kkkkkkk_2 {
            var bgColor: Long = param
            var contentColor: Long = param2
            var containerColor: Long = DisabledContainerColor
            // The two disabled colors have no parameter of their own. They stay 0 unless bits 8
            // and 0x10 of ui are set.
            var disabledContainerColor: Long = 0
            var disabledContentColor: Long = 0

            // Bits of ui mark the arguments that take their default value
            if (ui and 1 != 0) {
                // Bit 1 replaces param with a color from the colors object that the composer
                // returns for the local.
                bgColor = (composer.Kkkkkkkkkkkkkkkkkkkkk(Kkkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_6) as Kkkkkkkkkkkkkkkkkkkk_2)
                    .Wwwwwwwwwwwwwwwwwwwwwwwwwwwww()
            }
            if (ui and 2 != 0) {
                // Bit 2 derives the content color from another color of the same local, passing
                // factor 0.60 to Www_2.
                contentColor = Www_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(
                    (composer.Kkkkkkkkkkkkkkkkkkkkk(Kkkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_6) as Kkkkkkkkkkkkkkkkkkkk_2)
                        .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(),
                    0.60f
                )
            }
            if (ui and 4 != 0) {
                containerColor =
                    (composer.Kkkkkkkkkkkkkkkkkkkkk(Kkkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_6) as Kkkkkkkkkkkkkkkkkkkk_2)
                        .Wwwwwwwwwwwwwwwwwwwwwwwwwwww()
            }
            if (ui and 8 != 0) {
                val colorsLocal = Kkkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_6
                val baseColor = (composer.Kkkkkkkkkkkkkkkkkkkkk(colorsLocal) as Kkkkkkkkkkkkkkkkkkkk_2)
                    .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwww()
                val localContentColor = (composer.Kkkkkkkkkkkkkkkkkkkkk(Kkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_6) as Www_2)
                    .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                if ((composer.Kkkkkkkkkkkkkkkkkkkkk(colorsLocal) as Kkkkkkkkkkkkkkkkkkkk_2).Wwwwwwwwwwwwwwwwwwwwwwwwwww()) {
                    Kkkkkkkkkkkkkkkkkkkkkk.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwww(localContentColor)
                } else {
                    Kkkkkkkkkkkkkkkkkkkkkk.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwww(localContentColor)
                }
                // Bit 8 sets the disabled container color to baseColor with factor 0.38.
                disabledContainerColor = Www_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(baseColor, 0.38f)
            }
            if (ui and 0x10 != 0) {
                val localContentColor = (composer.Kkkkkkkkkkkkkkkkkkkkk(Kkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_6) as Www_2)
                    .Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww
                if ((composer.Kkkkkkkkkkkkkkkkkkkkk(Kkkkkkkkkkkkkkkkkkk_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_6) as Kkkkkkkkkkkkkkkkkkkk_2)
                        .Wwwwwwwwwwwwwwwwwwwwwwwwwww()) {
                    Kkkkkkkkkkkkkkkkkkkkkk.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwww(localContentColor)
                } else {
                    Kkkkkkkkkkkkkkkkkkkkkk.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwww(localContentColor)
                }
                // Reads bgColor after bit 1 has been handled, so it starts from the local's color
                // when bit 1 is set and from param otherwise.
                disabledContentColor =
                    Www_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(bgColor, 0.38f)
            }
            // Bits of allocatedSpanInput tell which arguments changed since the last composition
            val changed = (((allocatedSpanInput and 0xe) xor 6) > 4 && composer.Wwwwwwwwwwwwwwwwwwwwwwww(bgColor)
                    || (allocatedSpanInput and 6) == 4) or
                    (((allocatedSpanInput and 0x70) xor 0x30) > 32 && composer.Wwwwwwwwwwwwwwwwwwwwwwww(contentColor)
                            || (allocatedSpanInput and 0x30) == 32) or
                    (((allocatedSpanInput and 0x380) xor 0x180) > 256 && composer.Wwwwwwwwwwwwwwwwwwwwwwww(containerColor)
                            || (allocatedSpanInput and 0x180) == 256) or
                    (((allocatedSpanInput and 0x1c00) xor 0xc00) > 2048 && composer.Wwwwwwwwwwwwwwwwwwwwwwww(disabledContainerColor)
                            || (allocatedSpanInput and 0xc00) == 2048) or
                    (((allocatedSpanInput and 0xe000) xor 0x6000) > 16384 && composer.Wwwwwwwwwwwwwwwwwwwwwwww(disabledContentColor)
                            || (allocatedSpanInput and 0x6000) == 16384)
            // Reads the object stored by an earlier call.
            var remembered = composer.Wwwwwwwwwwwwwwwwwwwwwwwwwww()
            // A new set is built when any input changed or the slot still holds the composer's
            // empty marker; otherwise the stored object is returned unchanged.
            if (changed || remembered === Wwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww) {
                // Each of the first three colors is passed twice, once as-is and once with factor
                // 0.0f, followed by the disabled pair and the remaining colors.
                remembered = Kkkkkkk_2(
                    containerColor,
                    Www_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(containerColor, 0.0f),
                    bgColor,
                    Www_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(bgColor, 0.0f),
                    disabledContainerColor,
                    Www_2.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww(disabledContainerColor, 0.0f),
                    disabledContentColor,
                    bgColor,
                    contentColor,
                    disabledContainerColor,
                    disabledContentColor
                )
                // Stores the new set so the next call with unchanged inputs reads it back instead
                // of building another.
                composer.Wwwww(remembered)
            }
            return remembered as Kkkkkkk_2
        }

        @JvmStatic
        fun Wwwwwwwwwwwwwwwwwwwwwwww(c: sm.Wwwwwwwwwwwwwwwwwwwwwwwwwwwwww_2<*>): String {
            // Values of type Wwwwwwwwwwwwwwwwwwwwwwwwww_2 use their own toString. Any other value
            // is rendered as its toString plus "@" and the identity hex. If that toString throws,
            // the class name takes its place.
            return if (c is Wwwwwwwwwwwwwwwwwwwwwwwwww_2) c.toString() else kotlin.runCatching {
                "${c}@${Wwwwwwwwwwwwwwwwwwwwwwwww(c)}"
            }.getOrElse {
                "${c.javaClass.name}@${Wwwwwwwwwwwwwwwwwwwwwwwww(c)}"
            }
        }

        @JvmStatic
        fun Wwwwwwwwwwwwwwwwwwwwww(entity: CosConfig): CosConfigEntity {
            val cosConfigEntity = CosConfigEntity()
            cosConfigEntity.id = entity.id
            cosConfigEntity.bucket = entity.bucket
            cosConfigEntity.secretId = entity.secretId
            cosConfigEntity.secretKey = entity.secretKey
            cosConfigEntity.region = entity.region
            cosConfigEntity.using = if (entity.isUsing) 1 else 0
            // An id of 0 marks a record that was never stored: it gets the current time as its
            // creation time and no update time. Any other id keeps its creation time and stamps
            // the update time with now.
            if (cosConfigEntity.id != 0L) {
                cosConfigEntity.createdDateTime = entity.createdDateTime
                cosConfigEntity.updatedDateTime = System.currentTimeMillis()
            } else {
                cosConfigEntity.createdDateTime = System.currentTimeMillis()
            }
            cosConfigEntity.deleted = entity.isDeleted
            return cosConfigEntity
        }


        @JvmStatic
        fun Wwwwwwwwwwwwwwwwwwwwwww(entity: Note3): NoteEntity {
            val noteEntity = NoteEntity()
            if (entity.isEdit) {
                noteEntity.updatedDateTime = System.currentTimeMillis()
                noteEntity.createdDateTime = entity.createdDateTime
            } else {
                // Writes the new creation time back onto the input object too, so the caller's
                // Note3 and the returned entity carry the same value.
                entity.createdDateTime = System.currentTimeMillis()
                noteEntity.createdDateTime = entity.createdDateTime
            }
            noteEntity.id = entity.id
            noteEntity.title = entity.title
            noteEntity.content = entity.content
            noteEntity.url = entity.url
            noteEntity.bookId = entity.bookId
            noteEntity.categoryId = entity.categoryId
            noteEntity.bookId = entity.bookId
            // Reads contentBookId through its getter, unlike the plain property copies around it.
            noteEntity.contentBookId = entity.getContentBookId()
            return noteEntity
        }

    }

}
