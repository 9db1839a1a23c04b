package media.render

import android.content.res.AssetFileDescriptor
import android.graphics.Canvas
import android.graphics.Paint
import android.media.MediaMetadataRetriever
import android.util.Log
import androidx.cardview.widget.CardView
import androidx.compose.ui.graphics.LinearGradient
import buffer.FileWriter
import card.CardShadowPadding
import card.RoundedCardDrawable
import app.dispatch2.ComposeSpec
import y3.Label
import datasource.DataSourceLoader
import com.bumptech.glide.load.ResourceEncoder
import com.bumptech.glide.load.EncodeStrategy
import encoding.EncodeStrategyProvider
import encoding.Options
import image.gif.GifDrawable
import gif.GifFrameSource
import java.io.File
import java.io.IOException
import kotlin.math.ceil
import metrics.SizeHolder
import app.pool.ObjectPool
import recycle.Recyclable
import resource.DataRef
import sizing.SizeProvider

// Members of GifFrameEncoder that nothing calls; they need library internals or names that no file declares, and stay out of the build.
internal object GifFrameEncoderUnused {
    /**
     * SOURCE fits because encode writes the GIF's original buffer rather than re-encoding decoded
     * frames.
     */
    override fun getEncodeStrategy(options: Options): EncodeStrategy {
        return EncodeStrategy.SOURCE
    }

    /**
     * Returns false only on IOException from the write; data of another type throws
     * ClassCastException.
     */
    override fun encode(data: Any, file: File, options: Options): Boolean {
        val drawable = (data as DataRef<*>).get() as GifDrawable
        return try {
            FileWriter.write((drawable.state.frameLoader as GifFrameSource).buffer, file)
            true
        } catch (e: IOException) {
            Log.isLoggable(TAG, Log.WARN)
            false
        }
    }

    override fun setDataSource(retriever: MediaMetadataRetriever, data: AssetFileDescriptor) {
        // Offset and length restrict reading to this asset's slice of the descriptor's file.
        retriever.setDataSource(data.fileDescriptor, data.startOffset, data.length)
    }

    fun applyCardRadius(cs: ComposeSpec, radius: Float) {
        val r = cs.drawable as RoundedCardDrawable
        val cv = cs.cardView as CardView
        val compat = cv.useCompatPadding
        val prevent = cv.preventCornerOverlap
        // The drawable is updated and invalidated only when the radius or a padding flag changed.
        if (radius != r.radius || r.useCompatPadding != compat || r.preventCornerOverlap != prevent) {
            r.radius = radius
            r.useCompatPadding = compat
            r.preventCornerOverlap = prevent
            r.setShadowBounds(null)
            r.invalidateSelf()
        }
        if (!cv.useCompatPadding) {
            cs.setPadding(0, 0, 0, 0)
        } else {
            // After the update above, this radius equals the argument.
            val r = cs.drawable as RoundedCardDrawable
            val radius = r.radius
            val maxShadow = r.realMaxShadowSize
            // Rounded up to whole pixels, e.g. 4.2 becomes 5; hp pads left and right, vp pads top
            // and bottom.
            val hp =
                ceil(CardShadowPadding.horizontalPadding(radius, maxShadow, cv.preventCornerOverlap).toDouble()).toInt()
            val vp =
                ceil(CardShadowPadding.verticalPadding(radius, maxShadow, cv.preventCornerOverlap).toDouble()).toInt()
            cs.setPadding(hp, vp, hp, vp)
        }
    }

    fun drawXLabels(canvas: Canvas, paint: Paint, xLabels: MutableList<Label>) {
        for (item in xLabels) {
            canvas.drawText(item.label, item.screenPositionX, item.screenPositionY, paint)
        }
    }

    override fun getSize(data: Any): Int {
        return (data as SizeHolder<*>).size
    }

    override fun create(): ArrayList<Any?> {
        return ArrayList<Any?>()
    }

    override fun get(): Boolean {
       return true
    }

    companion object {
        @JvmField
        var instance: GifFrameEncoder? = null

        // Offsets are packed into a Long as (x bits shl 32) or (y bits).
        fun createRange(list: List<Any?>, startY: Float = 0f, endY: Float = Float.POSITIVE_INFINITY): LinearGradient {
                // Masking keeps a negative float's sign-extended bits out of the x half; startY =
                // 10f packs to 0x0000000041200000.
                val start = (0.0f.toRawBits().toLong() shl 32) or (startY.toRawBits().toLong() and 0xFFFFFFFFL)
                val end = (0.0f.toRawBits().toLong() shl 32) or
                        (endY.toRawBits().toLong() and 0xFFFFFFFFL)
                return LinearGradient(
                        list,
                        null,
                        start,
                        end
                )
            }


        /**
         * Spans x from 0 to infinity along y = 0, while createRange spans y along x = 0.
         */
        fun createFullRange(list: List<Any?>): LinearGradient {
            val start = (0.0f.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xFFFFFFFFL)
            val end = (Float.POSITIVE_INFINITY.toRawBits().toLong() shl 32) or
                    (0.0f.toRawBits().toLong() and 0xFFFFFFFFL)
            return LinearGradient(
                    list,
                    null,
                    start, end
            )
        }
    }
}
